/*
 * Shows a complaint form whose send button only raises a short toast. onAttach keeps the hosting
 * activity and onCreateView inflates the form. onViewCreated binds the five views and then
 * attaches the button's listener.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.student.azhar.R;

/**
 * The complaint form. The web service has no complaints endpoint yet, so sending is not
 * available.
 */
public class SendComplaintFragment extends Fragment {
    @BindView(R.id.recipient_names_spinner)
    Spinner recipientNamesSpinner;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_body)
    EditText edBody;
    @BindView(R.id.btn_send_email)
    FloatingActionButton btnSendEmail;
    @BindView(R.id.send_emails)
    ConstraintLayout sendEmails;

    private Activity activity;

    public SendComplaintFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_complaint, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // setUpAction needs btnSendEmail to be bound, so it must follow ButterKnife.bind.
        setUpAction();
    }

    private void setUpAction() {
        // The lambda reads the activity field when the button is tapped, not when the listener is
        // set.
        btnSendEmail.setOnClickListener(v -> Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here, before onCreateView runs, so the field is ready before any tap can happen.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
