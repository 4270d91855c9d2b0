/*
 * Main screen with a five-item bottom bar whose item ids 1 to 5 swap the calendar, profile, home,
 * news and settings fragments into the R.id.home container. Items 1 to 3 first pass checkIsLogin,
 * which reads the login flag from mSharedPrefrences. When the flag is unset, it sends the user to
 * ContentForLoginActivity and closes this screen. A "skip" extra of 1 opens on the news item
 * instead of home. The bar is kept in a static field so that changeFocus can switch to the
 * calendar item from outside the activity.
 */
package com.student.azhar.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.student.azhar.Fragment.AllNewsFragment;
import com.student.azhar.Fragment.CalenderFragment;
import com.student.azhar.Fragment.HomeFragment;
import com.student.azhar.Fragment.ProfileFragment;
import com.student.azhar.Fragment.SettingFragment;
import com.student.azhar.Modle.Student;
import com.student.azhar.R;
import com.student.azhar.Utils.FragmentUtil;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Static and shared, so it refers to the bar of the latest HomeActivity created; changeFocus
     * needs an onCreate to have run first.
     */
    static MeowBottomNavigation navView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mainTile)
    TextView tvMainTile;
    @BindView(R.id.image_notify)
    ImageView image_notify;

    /**
     * Stays -1 unless the launching intent carries "skip"; only the value 1 changes the start
     * screen.
     */
    private int flag = -1;
    private Context context = this;
    private mSharedPrefrences sharedPrefrences;
    /**
     * Passed to ProfileFragment.newInstance; stays null until getStudentInfo has stored a result.
     */
    private Student student;
    private ArrayList<Student> studentArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getIntent().hasExtra("skip"))
            flag = getIntent().getIntExtra("skip", -1);

        navView = findViewById(R.id.nav_view);
        sharedPrefrences = new mSharedPrefrences();
        navView.add(new MeowBottomNavigation.Model(1, R.drawable.ic_calender));
        navView.add(new MeowBottomNavigation.Model(2, R.drawable.ic_profile));
        navView.add(new MeowBottomNavigation.Model(3, R.drawable.ic_ipad_1));
        navView.add(new MeowBottomNavigation.Model(4, R.drawable.ic_news));
        navView.add(new MeowBottomNavigation.Model(5, R.drawable.ic_setting));

        // The first show call runs before setOnShowListener is set, so it fires no listener, and
        // the first fragment is placed directly here. A recreated activity gets its fragment back
        // from the saved state.
        if (flag == 1) {
            // Unlike the home branch, this replaces the fragment even on a recreated activity, so
            // the news fragment is built again then.
            FragmentUtil.replaceFragment(context, new AllNewsFragment(), R.id.home);
            navView.show(4, true);
        } else {
            if (savedInstanceState == null)
                FragmentUtil.addFragment(this, new HomeFragment(), R.id.home);
            navView.show(3, true);
        }


        // Runs on each later show, whether from a tap or from changeFocus; items 4 and 5 skip the
        // login check.
        navView.setOnShowListener(item -> {
            switch (item.getId()) {
                case 1: {
                    if (checkIsLogin())
                        FragmentUtil.replaceFragment(context, new CalenderFragment(), R.id.home);
                }
                break;
                case 2: {
                    if (checkIsLogin())
                        FragmentUtil.replaceFragment(context, ProfileFragment.newInstance(student), R.id.home);
                }
                break;
                case 3: {
                    if (checkIsLogin())
                        FragmentUtil.replaceFragment(context, new HomeFragment(), R.id.home);
                }
                break;
                case 4:
                    FragmentUtil.replaceFragment(context, new AllNewsFragment(), R.id.home);

                    break;
                case 5:
                    FragmentUtil.replaceFragment(context, new SettingFragment(), R.id.home);

                    break;
            }
            // The bar's listener is a Kotlin function type, so the Java lambda has to return Unit.
            return Unit.INSTANCE;
        });

        studentArrayList = new ArrayList<>();

        image_notify.setOnClickListener(v -> Toast.makeText(context, "قريبا !!", Toast.LENGTH_SHORT).show());
    }

    /**
     * The listener is set by now, so this fires it with id 1, which passes the login check before
     * showing the calendar.
     */
    public static void changeFocus() {
        navView.show(1, true);
    }


    public void setMainTitle(String mainTitle) {
        tvMainTile.setText(mainTitle);
    }


    /**
     * Maps the menu ids of a standard BottomNavigationView to the same fragments as the bar, but
     * applies no login check.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.navigation_home:
                FragmentUtil.replaceFragment(HomeActivity.this, new HomeFragment(), R.id.home);
                break;
            case R.id.navigation_calender:
                FragmentUtil.replaceFragment(HomeActivity.this, new CalenderFragment(), R.id.home);
                break;
            case R.id.navigation_profile:
                FragmentUtil.replaceFragment(HomeActivity.this, ProfileFragment.newInstance(student), R.id.home);
                break;
            case R.id.navigation_news:
                FragmentUtil.replaceFragment(HomeActivity.this, new AllNewsFragment(), R.id.home);
                break;
            case R.id.navigation_setting:
                FragmentUtil.replaceFragment(HomeActivity.this, new SettingFragment(), R.id.home);
                break;
        }
        // Returning true marks the item as selected.
        return true;
    }


    /**
     * Asynchronous: Retrofit delivers the result to student on the main thread some time after
     * this returns, so readers may see the old value meanwhile.
     */
    private void getStudentInfo() {
        GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<List<Student>> call = service.getStudentInfo("123");
        call.enqueue(new Callback<List<Student>>() {
            @Override
            public void onResponse(Call<List<Student>> call, Response<List<Student>> response) {
                if (response.isSuccessful()) {
                    // Only the first element of the list is kept; an empty list throws
                    // IndexOutOfBoundsException here.
                    student = response.body().get(0);
                    Log.e("getStudentInfo", response.body().get(0).getSNAME());
                } else {
                    // Non-2xx answers land here; network and parse failures go to onFailure
                    // instead.
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<Student>> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
            }
        });
    }

    /**
     * Returns false after showing a toast, starting the login screen and finishing this activity,
     * so callers skip the fragment swap.
     */
    private boolean checkIsLogin() {
        if (!sharedPrefrences.getIsLogin(this)) {
            Toast.makeText(context, "الرجاء تسجيل الدخول للإستفادة من الخدمات", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(context, ContentForLoginActivity.class));
            finish();
            return false;
        }
        return true;
    }
}
