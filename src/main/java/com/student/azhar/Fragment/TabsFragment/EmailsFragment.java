/*
 * Runs the messages tab as two panels in one layout. viewEmails holds the list and a create
 * button; sendEmails holds the compose form with a recipient spinner, title, body and send button.
 * After onAttach keeps the activity, onViewCreated binds all eight views and wires an empty list
 * into the recycler. onViewClicked switches between the panels by hiding one and showing the
 * other.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.student.azhar.Adapter.EmailAdapter;
import com.student.azhar.Modle.Notification;
import com.student.azhar.R;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab: the list of messages and a compose form. The web service has no messages
 * endpoint yet, so the list starts empty and sending is not available.
 */
public class EmailsFragment extends Fragment implements EmailAdapter.onClick {
    @BindView(R.id.emails_recycle)
    ShimmerRecyclerView emailsRecycle;
    @BindView(R.id.btn_create_email)
    FloatingActionButton btnCreateEmail;
    @BindView(R.id.view_emails)
    FrameLayout viewEmails;
    @BindView(R.id.recipient_names_spinner)
    Spinner recipientNamesSpinner;
    @BindView(R.id.btn_send_email)
    FloatingActionButton btnSendEmail;
    @BindView(R.id.send_emails)
    ConstraintLayout sendEmails;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_body)
    EditText edBody;

    private Activity activity;
    private List<Notification> emailList;

    public EmailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emails, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind first, because setUpFragment and onViewClicked both use the bound fields.
        ButterKnife.bind(this, view);
        setUpFragment();
    }

    private void setUpFragment() {
        // Built anew on each view creation and handed to the adapter, so the list always starts
        // with no rows.
        emailList = new ArrayList<>();
        emailsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        emailsRecycle.setAdapter(new EmailAdapter(activity, emailList, this));
    }

    /**
     * Bound to both buttons: create opens the compose form, send goes back to the list.
     */
    public void onViewClicked(View view) {
        // Ids other than the two buttons match no case and change nothing.
        switch (view.getId()) {
            case R.id.btn_create_email:
                // Hiding one panel while showing the other keeps only one visible, as long as the
                // layout starts with a single panel shown.
                viewEmails.setVisibility(View.GONE);
                sendEmails.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_send_email:
                // The toast uses the attached activity as its context, and then the list panel
                // comes back.
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();
                sendEmails.setVisibility(View.GONE);
                viewEmails.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClickItem(int pos) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
