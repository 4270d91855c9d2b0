/*
 * Notification screen with three tabs, for notifications, messages and complaints, each backed by
 * a fragment in a ViewPager. The tabs take their titles from the pager's adapter and their icons
 * from two parallel arrays. A selected tab shows the icon from tabIconsWhite, and an unselected
 * one shows the icon from tabIcons at the same position.
 */
package com.student.azhar.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.student.azhar.Adapter.ViewPagerAdapter;
import com.student.azhar.Fragment.TabsFragment.AllNotificationFragment;
import com.student.azhar.Fragment.TabsFragment.EmailsFragment;
import com.student.azhar.Fragment.TabsFragment.SendComplaintFragment;
import com.student.azhar.R;

import java.util.Objects;

public class NotificationActivity extends AppCompatActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.image_notify)
    ImageView imageNotify;
    @BindView(R.id.tv_mainTile)
    TextView tvMainTile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Unselected icons; index i must match the tab at position i, which is the order in which
     * setupViewPager adds the fragments.
     */
    private int[] tabIcons = {
            R.drawable.ic_notification_blue,
            R.drawable.ic_messege,
            R.drawable.ic_complaint_blue
    };

    /**
     * Selected icons, in the same tab order as tabIcons.
     */
    private int[] tabIconsWhite = {
            R.drawable.ic_notification,
            R.drawable.ic_messege_white,
            R.drawable.ic_complaint_white
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        setUpActivity();
    }

    private void setUpActivity() {

        viewpager.setVisibility(View.VISIBLE);
        tvMainTile.setText("الإشعارات");
        imageNotify.setImageResource(R.drawable.ic_notification_yellow);

        // setupWithViewPager listens for adapter changes, so linking before the adapter is set
        // still builds the tabs from the adapter once setAdapter runs.
        tabLayout.setupWithViewPager(viewpager);
        setupViewPager(viewpager);
        // Must follow setupViewPager: before the adapter is set there are no tabs, getTabAt
        // returns null and requireNonNull throws.
        setupTabIcons();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Adding three pages in this order gives tab positions 0, 1 and 2, which the icon arrays
        // and the listener's switch rely on.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AllNotificationFragment(), getString(R.string.notification));
        adapter.addFragment(new EmailsFragment(), getString(R.string.messegs));
        adapter.addFragment(new SendComplaintFragment(), getString(R.string.complaints));
        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {
        // All three tabs start with the unselected icons.
        Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(tabIcons[0]);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(tabIcons[1]);
        Objects.requireNonNull(tabLayout.getTabAt(2)).setIcon(tabIcons[2]);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position above 2 leaves the icon unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        tab.setIcon(tabIconsWhite[0]);
                        break;
                    case 1:
                        tab.setIcon(tabIconsWhite[1]);
                        break;
                    case 2:
                        tab.setIcon(tabIconsWhite[2]);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tab.setIcon(tabIcons[0]);
                        break;
                    case 1:
                        tab.setIcon(tabIcons[1]);
                        break;
                    case 2:
                        tab.setIcon(tabIcons[2]);
                        break;
                }
            }

            // Reselecting a tab keeps its current icon.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
