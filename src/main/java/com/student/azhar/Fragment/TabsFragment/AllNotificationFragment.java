/*
 * Shows the notifications tab as a shimmer recycler list backed by an empty list. onAttach keeps
 * the hosting activity and onCreateView inflates the layout. onViewCreated then binds the
 * annotated view and gives the list a layout manager and an adapter, both built with that stored
 * activity.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.azhar.Adapter.NotificationAdapter;
import com.student.azhar.Modle.Notification;
import com.student.azhar.R;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications tab. The web service has no notifications endpoint yet, so the list starts
 * empty.
 */
public class AllNotificationFragment extends Fragment implements NotificationAdapter.onClick {
    @BindView(R.id.all_notification_recycle)
    ShimmerRecyclerView allNotificationRecycle;

    private Activity activity;
    private List<Notification> notificationList;

    public AllNotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setUpFragment, which reads allNotificationRecycle and would
        // otherwise find it null.
        ButterKnife.bind(this, view);
        setUpFragment();
    }

    private void setUpFragment() {
        // A new list is made each time the view is created, so a recreated view starts empty
        // again; the adapter gets this list object and this fragment as its click callback.
        notificationList = new ArrayList<>();
        allNotificationRecycle.setLayoutManager(new LinearLayoutManager(activity));
        allNotificationRecycle.setAdapter(new NotificationAdapter(activity, notificationList, this));
    }

    @Override
    public void onClickItem(int pos) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is already set when setUpFragment uses
        // it; a context that is not an Activity leaves it null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
