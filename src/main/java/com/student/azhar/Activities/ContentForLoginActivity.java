package com.student.azhar.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.student.azhar.Fragment.LoginFragment;
import com.student.azhar.R;
import com.student.azhar.Utils.FragmentUtil;

public class ContentForLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_for_login);

        // The layout must contain a container with id R.id.login to hold the login fragment. A
        // recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null)
            FragmentUtil.addFragment(this, new LoginFragment(), R.id.login);
    }
}
