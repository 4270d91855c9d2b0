/*
 * Hosts one service screen chosen by the "service" string extra: "Finance", "Plan", "Degrees" or
 * "Courses" each adds its fragment to the R.id.services container, and any other value leaves the
 * container empty. ButterKnife binds the toolbar and the notify icon. The title view is looked up
 * by hand into a static field, so fragments can set the heading through setMainTitle without
 * holding a reference to the activity.
 */
package com.student.azhar.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.azhar.Fragment.FinancialRecordFragment;
import com.student.azhar.Fragment.StudentCoursesFragment;
import com.student.azhar.Fragment.StudentDegreesFragment;
import com.student.azhar.Fragment.StudyPlanFragment;
import com.student.azhar.R;
import com.student.azhar.Utils.FragmentUtil;

public class ContentForServicesActivity extends AppCompatActivity {

    /**
     * Shared by every instance; it points at the title view of the most recently created activity.
     */
    static TextView tv_mainTile;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_notify)
    ImageView imageNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_for_services);
        // Must run before setSupportActionBar, since toolbar stays null until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        tv_mainTile = findViewById(R.id.tv_mainTile);

        // A recreated activity gets its fragment back from the saved state.
        if (getIntent() != null && getIntent().hasExtra("service") && savedInstanceState == null) {
            String serviceName = getIntent().getStringExtra("service");

            switch (serviceName) {
                case "Finance":
                    FragmentUtil.addFragment(this, new FinancialRecordFragment(), R.id.services);
                    break;
                case "Plan":
                    FragmentUtil.addFragment(this, new StudyPlanFragment(), R.id.services);
                    break;
                case "Degrees":
                    FragmentUtil.addFragment(this, new StudentDegreesFragment(), R.id.services);
                    break;
                case "Courses":
                    FragmentUtil.addFragment(this, new StudentCoursesFragment(), R.id.services);
                    break;
            }
        }

        imageNotify.setOnClickListener(v -> {
            Toast.makeText(this, "قريبا !!", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Requires onCreate to have run at least once, since tv_mainTile is null until then.
     */
    public static void setMainTitle(String title) {
        tv_mainTile.setText(title);
    }
}
