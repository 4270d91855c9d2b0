/*
 * Shows the signed-in student's courses in a vertical list. After view binding, it sets the host's
 * title through a static setter, makes the host's back image finish the host, installs an empty
 * adapter, and requests the courses for the student number stored in preferences. A successful
 * reply attaches a new adapter over the returned list. Error codes and failures are only logged,
 * leaving the empty list on screen. A progress dialog covers the request and is dismissed on every
 * callback path.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.azhar.Activities.ContentForServicesActivity;
import com.student.azhar.Adapter.StudentCoursesAdapter;
import com.student.azhar.Modle.StdCourses;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StudentCoursesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StudentCoursesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach when the context is an Activity; every setup step and the request use it.
     */
    private Activity activity;
    /**
     * Found in the host's layout rather than this fragment's view.
     */
    private ImageView img_back;

    private GetDataService service;
    private CustomProgressDialog progressDialog;
    /**
     * Starts empty so the list can be shown while the request is still running.
     */
    private List<StdCourses> stdCoursesList;
    private StudentCoursesAdapter studentCoursesAdapter;

    @BindView(R.id.recycle_courses)
    RecyclerView recycleCourses;

    public StudentCoursesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StudentCoursesFragment.
     */
    public static StudentCoursesFragment newInstance(String param1, String param2) {
        StudentCoursesFragment fragment = new StudentCoursesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the plain constructor was used, and then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_student_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because setUpFragment reads recycleCourses.
        ButterKnife.bind(this, view);

        setUpFragment();
        setUpAction();

        // Runs last because it needs the service and progress dialog created in setUpFragment.
        getStdCourses();
    }

    private void setUpFragment() {

        // Static call on the host class; it does not go through the activity field.
        ContentForServicesActivity.setMainTitle("المواد المطروحة");

        progressDialog = new CustomProgressDialog(activity);

        // setUpAction calls a method on this view, so the host must have an img_back id or a
        // NullPointerException follows.
        img_back = activity.findViewById(R.id.img_back);

        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);

        stdCoursesList = new ArrayList<>();
        studentCoursesAdapter = new StudentCoursesAdapter(activity,stdCoursesList);
        recycleCourses.setAdapter(studentCoursesAdapter);
        // LinearLayoutManager with no orientation argument lays items out vertically.
        recycleCourses.setLayoutManager(new LinearLayoutManager(activity));


    }

    private void setUpAction() {

        // Finishes the whole host activity rather than popping this fragment.
        img_back.setOnClickListener((v)->{
            activity.finish();
        });
    }


    /**
     * Fetches the course list for the stored student number. On success it replaces both the
     * list and the adapter.
     */
    private void getStdCourses() {

        progressDialog.show();
        // The student number is read from a fresh preferences helper on each call.
        service.getStdCourses(new mSharedPrefrences().getStdNum(activity)).enqueue(new Callback<List<StdCourses>>() {
            @Override
            public void onResponse(Call<List<StdCourses>> call, Response<List<StdCourses>> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()){

                    // The field is replaced by the reply's list instead of being filled, so the
                    // initial empty list and its adapter are dropped.
                    stdCoursesList = response.body();
                    studentCoursesAdapter = new StudentCoursesAdapter(activity,stdCoursesList);
                    recycleCourses.setAdapter(studentCoursesAdapter);



                }else {

                    // Non-2xx replies are only logged; the list keeps its previous contents.
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<StdCourses>> call, Throwable t) {
                progressDialog.dismiss();
                // Network or parsing failure is logged with its message; the screen stays as it
                // was.
                Log.d("onFailure", ""+t.getMessage());
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an Activity context is kept; a different context leaves activity null.
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

}
