/*
 * Builds the settings screen. Once the view exists, it binds its widgets, retitles and hides parts
 * of the host activity, fills a language spinner from a string array, shows the app version, and
 * labels one item for signing in or out from the stored login flag. Taps on the contact item
 * toggle the social-link row. The social buttons and the about item open a fixed web address
 * through a view intent. The sign-in/out item may start an asynchronous logout call and then
 * switches to the login activity. The host activity captured in onAttach is used by every step
 * that touches host views or starts screens.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.student.azhar.Activities.ContentForLoginActivity;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SettingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SettingFragment extends Fragment {
    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle and under which
     * onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;



    private TextView mainTile;
    private AppBarLayout appBar;
    private CustomProgressDialog progressDialog;
    private GetDataService service;
    private mSharedPrefrences sharedPrefrences;
    private ArrayAdapter<String> arrayAdapter;
    private String[] strings;
    private OnFragmentInteractionListener mListener;
    /**
     * Assigned in onAttach only when the context is an Activity. setUpFragment, the click handlers
     * and logout all dereference it, and they run after attachment.
     */
    private Activity activity;

    /**
     * Filled by ButterKnife.bind in onViewCreated. Before that call, and before the view exists,
     * these fields are null.
     */
    @BindView(R.id.tv_mainTile)
    TextView tvMainTile;

    @BindView(R.id.image_notify)
    ImageView imageNotify;

    @BindView(R.id.parent_constraint)
    RelativeLayout parentConstraint;

    @BindView(R.id.tv_about)
    TextView tvAbout;

    @BindView(R.id.tv_policy)
    TextView tvPolicy;

    @BindView(R.id.sp_language)
    Spinner spLanguage;

    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.btn_facebook)
    ImageButton btnFacebook;

    @BindView(R.id.btn_instegram)
    ImageButton btnInstegram;

    @BindView(R.id.btn_twitter)
    ImageButton btnTwitter;

    @BindView(R.id.btn_youtube)
    ImageButton btnYoutube;

    @BindView(R.id.linear_socials)
    LinearLayout linearSocials;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;

    /**
     * The framework re-creates fragments through this constructor, so any input must travel in the
     * arguments Bundle that newInstance sets, not in constructor parameters.
     */
    public SettingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingFragment.
     */
    public static SettingFragment newInstance(String param1, String param2) {
        // Put values in the arguments rather than in fields so they survive the fragment being
        // re-created from saved state.
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor, and then both
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setUpFragment and setUpAction, because both read the bound fields.
        ButterKnife.bind(this, view);

        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {

        // These ids are looked up in the host activity's layout, not in this fragment's view, so
        // the host must contain them.
        mainTile = activity.findViewById(R.id.tv_mainTile);
        mainTile.setText("الإعدادات");

        appBar = activity.findViewById(R.id.appBar);
        // GONE removes the bar from the layout instead of only hiding it, so the space it took is
        // reclaimed.
        appBar.setVisibility(View.GONE);

        progressDialog = new CustomProgressDialog(activity);
        sharedPrefrences = new mSharedPrefrences();

        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);

        // The spinner rows come from the resource array in order, each drawn with the spinner_item
        // layout.
        strings = getResources().getStringArray(R.array.language);
        arrayAdapter = new ArrayAdapter<>(activity,R.layout.spinner_item,strings);
        spLanguage.setAdapter(arrayAdapter);


        // The label chosen here is also the state the logout click reads later: it compares the
        // text instead of checking preferences again.
        if (sharedPrefrences.getIsLogin(activity)){
            tvLogout.setText("تسجيل الخروج");
        }else {
            tvLogout.setText("تسجيل الدخول");
        }

        // getPackageInfo on the app's own package name; if it throws, the trace is printed and the
        // version text keeps whatever the layout set.
        try {
            String versionName = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName;
            tvVersionNum.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }



    private void setUpAction() {

        tvContact.setOnClickListener((v)->{
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden here, so the
            // next tap makes the row VISIBLE.
            if (linearSocials.getVisibility() == View.VISIBLE){
                linearSocials.setVisibility(View.GONE);
            }else {
                linearSocials.setVisibility(View.VISIBLE);
            }
        });

        // Logs out first when signed in, then always opens the login screen
        tvLogout.setOnClickListener((v)->{
            // Exact text match against the signed-in label set in setUpFragment, so both literals
            // must change together or the logout call is skipped.
            if (tvLogout.getText().toString().equals("تسجيل الخروج")){
                logout(sharedPrefrences.getStdNum(activity));
            }

            // Starts right after logout enqueues its request, without waiting for the callback.
            startActivity(new Intent(activity, ContentForLoginActivity.class));
            activity.finish();
        });


        // Each social button passes its own fixed address to showWebsite. The four handlers differ
        // only in that string.
        btnFacebook.setOnClickListener((v)->{

            String facebookUrl = "https://www.facebook.com/exampleuniversity";
            showWebsite(facebookUrl);

        });

        btnInstegram.setOnClickListener((v)->{

            String instegramUrl = "https://www.instagram.com/exampleuniversity/";
            showWebsite(instegramUrl);

        });

        btnTwitter.setOnClickListener((v)->{
            String twitterUrl = "https://twitter.com/ExampleUniversity";
            showWebsite(twitterUrl);

        });

        btnYoutube.setOnClickListener((v)->{
            String youtubeUrl = "https://www.youtube.com/user/ExampleUniversity/videos";
            showWebsite(youtubeUrl);

        });

        // The about item follows the same path as the social buttons.
        tvAbout.setOnClickListener((v)->{
            String aboutWebsite = "http://www.university.example/arabic/about.asp";
            showWebsite(aboutWebsite);
        });

    }

    /**
     * ACTION_VIEW with the parsed Uri lets the system choose the app. startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    private void showWebsite(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Takes the student number read from preferences at tap time. The result arrives later on the
     * callback, after the host may already be finishing.
     */
    private void logout(String stdNum) {


        // Dismissed in onResponse for success and error codes alike, and in onFailure.
        progressDialog.show();
        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers both
        // callbacks on the main thread.
        service.logout(stdNum).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                progressDialog.dismiss();
                // isSuccessful is true for HTTP 2xx codes only. Other codes reach the else branch,
                // where the stored session is left in place.
                if (response.isSuccessful()){

                    // The stored session is cleared; the tap has already opened the login screen.
                    sharedPrefrences.deleteSharedPrefrences();

                }else {

                    Log.d("error message", ""+response.errorBody().toString());

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                progressDialog.dismiss();
                // Network or conversion failures end here; the stored session is kept and only the
                // message is logged.
                Log.d("onFailure", ""+t.getMessage());
            }
        });
    }

    /**
     * Forwards the Uri to the host only when onAttach found a listener; otherwise the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Implementing the listener is optional for the host; a host that does not implement it
        // simply gets no events.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps the fragment from calling into a host it is no longer
        // attached to.
        mListener = null;
    }

    /**
     * Implemented by a host activity that wants to receive
     * interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
