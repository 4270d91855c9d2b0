/*
 * Shows the stored student's study plan inside the services host activity, setting the host's
 * title and its back button. An empty adapter is attached at once so the list is usable while a
 * single Retrofit call runs. A successful reply replaces both the list and the adapter, while an
 * error code or a failure only logs the problem and leaves the list empty. The student number
 * comes from the preferences written at login.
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
import com.student.azhar.Adapter.StudyPlanAdapter;
import com.student.azhar.Modle.StudyPlan;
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
 * The stored student's study plan, one card per course.
 */
public class StudyPlanFragment extends Fragment {
    /**
     * Captured in onAttach and needed by every setup step, so the fragment must be attached before
     * its view is created.
     */
    private Activity activity;
    private ImageView img_back;
    private GetDataService service;
    private CustomProgressDialog progressDialog;
    private List<StudyPlan> list;
    private StudyPlanAdapter adapter;

    @BindView(R.id.recycle_plan)
    RecyclerView recyclePlan;

    public StudyPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUpFragment();
        setUpAction();
        getStudyPlan();
    }

    private void setUpFragment() {
        ContentForServicesActivity.setMainTitle("الخطة الدراسية");
        progressDialog = new CustomProgressDialog(activity);
        // The back button is in the host activity's layout, and tapping it closes that whole
        // activity.
        img_back = activity.findViewById(R.id.img_back);
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        list = new ArrayList<>();
        adapter = new StudyPlanAdapter(activity, list);
        // Setting the adapter before the layout manager is allowed, because the RecyclerView lays
        // out only once both are present.
        recyclePlan.setAdapter(adapter);
        recyclePlan.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void setUpAction() {
        img_back.setOnClickListener((v) -> activity.finish());
    }

    private void getStudyPlan() {
        progressDialog.show();
        // The call runs asynchronously, and on Android Retrofit delivers onResponse and onFailure
        // on the main thread, so the callbacks can touch views directly.
        service.getStudyPlan(new mSharedPrefrences().getStdNum(activity)).enqueue(new Callback<List<StudyPlan>>() {
            @Override
            public void onResponse(Call<List<StudyPlan>> call, Response<List<StudyPlan>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The reply list is shown through a new adapter instead of a notify on the old
                    // one.
                    list = response.body();
                    adapter = new StudyPlanAdapter(activity, list);
                    recyclePlan.setAdapter(adapter);
                } else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<StudyPlan>> call, Throwable t) {
                // Because the dialog is also closed here, it closes after every outcome of the
                // call.
                progressDialog.dismiss();
                Log.d("onFailure", "" + t.getMessage());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
