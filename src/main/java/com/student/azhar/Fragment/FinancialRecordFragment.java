/*
 * Shows the stored student's financial records inside the services host activity, whose layout
 * holds the title and the back button. The records come from one Retrofit call made when the view
 * is created. An empty adapter is attached first so the RecyclerView has one while the call runs,
 * and on success a new adapter built on the response list takes its place.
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
import com.student.azhar.Adapter.FinancialRecordAdapter;
import com.student.azhar.Modle.FinancialRecord;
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
 * The stored student's financial record, one card per semester.
 */
public class FinancialRecordFragment extends Fragment {
    /**
     * Host activity captured in onAttach; the back button, the dialog and the adapters all use it.
     */
    private Activity activity;
    private ImageView img_back;
    private GetDataService service;
    private CustomProgressDialog progressDialog;
    private List<FinancialRecord> list;
    private FinancialRecordAdapter adapter;

    @BindView(R.id.recycle_finance)
    RecyclerView recycleFinance;

    public FinancialRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_financial_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUpFragment();
        setUpAction();
        getFinancialRecord();
    }

    private void setUpFragment() {
        // The title is set through a static method on the host activity class, not on the activity
        // instance.
        ContentForServicesActivity.setMainTitle("السجل المالي");
        progressDialog = new CustomProgressDialog(activity);
        // The back button belongs to the host activity's layout, so it is found on the activity.
        img_back = activity.findViewById(R.id.img_back);
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        list = new ArrayList<>();
        adapter = new FinancialRecordAdapter(activity, list);
        recycleFinance.setAdapter(adapter);
        recycleFinance.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void setUpAction() {
        // Back closes the whole host activity, not just this fragment.
        img_back.setOnClickListener((v) -> activity.finish());
    }

    private void getFinancialRecord() {
        progressDialog.show();
        service.getFinancialRecord(new mSharedPrefrences().getStdNum(activity)).enqueue(new Callback<List<FinancialRecord>>() {
            @Override
            public void onResponse(Call<List<FinancialRecord>> call, Response<List<FinancialRecord>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The response list replaces the placeholder list, and a new adapter is set
                    // instead of notifying the old one.
                    list = response.body();
                    adapter = new FinancialRecordAdapter(activity, list);
                    recycleFinance.setAdapter(adapter);
                } else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<FinancialRecord>> call, Throwable t) {
                // On failure the dialog closes as well, and the empty placeholder adapter stays in
                // place.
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
