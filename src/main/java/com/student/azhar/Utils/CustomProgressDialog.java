package com.student.azhar.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.student.azhar.R;

import java.util.Objects;

public class CustomProgressDialog extends Dialog {
    Context context;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.context = context;
    }

    public CustomProgressDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView. Otherwise Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //this is to hide your title bar
        // A transparent window background means only the layout's own drawing shows, not the
        // default dialog frame.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.my_progress_loading);
        // The window must be sized after setContentView: full width, with height fitted to the
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //this is to set width and height
        //this is to set the gravity of progressDialog layout
        getWindow().setGravity(Gravity.CENTER);
        //you must finish the dialog manually

        setCancelable(false);
        // Binding runs after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
    }
}
