/*
 * Fetches the student's whole timetable once and keeps it in studyTableList. Each time a date is
 * chosen, it rebuilds dayList and a fresh LectureAdapter, so a position given to a click or a
 * broadcast refers to the current dayList. A click on an available row starts a NearByConnection
 * discovery with the row's branch and its position, and the receiver expects that position back in
 * its pos extra. The receiver is registered in setUpAction when the view is created and
 * unregistered in onDestroyView, so it acts only while the view exists.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.student.azhar.Adapter.LectureAdapter;
import com.student.azhar.Modle.StudyTable;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.NearByConnection;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stored student's lectures on the date picked in the calendar, today's first. A tap on the
 * lecture that is on now registers attendance over Nearby; NearByConnection's "Main" broadcast
 * with flag "1" marks that row attended.
 */
public class CalenderFragment extends Fragment implements LectureAdapter.onClick {
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.recycle_lectures)
    RecyclerView recycleLectures;

    private Activity activity;
    private TextView mainTile;
    private AppBarLayout appBar;
    private CustomProgressDialog progressDialog;
    private GetDataService service;
    /**
     * Full timetable as returned by the server; it stays empty until the call succeeds.
     */
    private List<StudyTable> studyTableList;
    /**
     * Rows shown for the chosen date. Each showDay call replaces this list instead of clearing it,
     * so a position is valid only for the current adapter.
     */
    private List<StudyTable> dayList;
    private LectureAdapter lectureAdapter;
    /**
     * Chosen date, which starts at the current time and is replaced on each calendar pick;
     * LectureAdapter also receives it.
     */
    private Date date;

    private final BroadcastReceiver attendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only flag "1" counts; any other flag, or none at all, leaves the rows unchanged.
            if ("1".equals(intent.getStringExtra("flag"))) {
                int pos = intent.getIntExtra("pos", -1);
                // pos must index the dayList that was current when the row was tapped;
                // notifyItemChanged then redraws just that row.
                dayList.get(pos).setAttend(true);
                lectureAdapter.notifyItemChanged(pos);
            }
        }
    };

    public CalenderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUpFragment();
        setUpAction();
        getTableStudy();
    }

    private void setUpFragment() {
        mainTile = activity.findViewById(R.id.tv_mainTile);
        mainTile.setText("جدول المحاضرات");
        appBar = activity.findViewById(R.id.appBar);
        appBar.setVisibility(View.VISIBLE);
        progressDialog = new CustomProgressDialog(activity);
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        studyTableList = new ArrayList<>();
        date = Calendar.getInstance().getTime();
        recycleLectures.setLayoutManager(new LinearLayoutManager(activity));
        // Calling showDay here gives the list an empty adapter before the network call returns.
        showDay();
    }

    private void setUpAction() {
        // CalendarView reports a zero-based month, the same convention Calendar.set uses, so month
        // 0 means January in both and the value passes through unchanged.
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // A fresh Calendar keeps the current time of day; only the year, month and day are
            // replaced.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            date = calendar.getTime();
            showDay();
        });
        LocalBroadcastManager.getInstance(activity).registerReceiver(attendReceiver, new IntentFilter("Main"));
    }

    /**
     * Shows the lectures whose DAY_NUM is the chosen date's DAY_OF_WEEK (1 = Sunday).
     */
    private void showDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        dayList = new ArrayList<>();
        for (StudyTable studyTable : studyTableList) {
            // For example, a Monday date has DAY_OF_WEEK 2 and keeps only the rows whose DAY_NUM
            // is 2.
            if (studyTable.getDAY_NUM() == calendar.get(Calendar.DAY_OF_WEEK)) {
                dayList.add(studyTable);
            }
        }
        lectureAdapter = new LectureAdapter(activity, dayList, this, date);
        recycleLectures.setAdapter(lectureAdapter);
    }

    private void getTableStudy() {
        progressDialog.show();
        // The student number comes from preferences that LoginFragment writes on a successful
        // login; the second argument is passed as the fixed string "80".
        service.getTableStudy(new mSharedPrefrences().getStdNum(activity), "80")
                .enqueue(new Callback<List<StudyTable>>() {
                    @Override
                    public void onResponse(Call<List<StudyTable>> call, Response<List<StudyTable>> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            // The response list replaces the stored timetable, and showDay
                            // refilters it for whichever date is chosen at that moment.
                            studyTableList = response.body();
                            showDay();
                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<StudyTable>> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("onFailure", "" + t.getMessage());
                    }
                });
    }

    @Override
    public void onClickItem(int pos) {
        StudyTable studyTable = dayList.get(pos);
        // Taps on rows that are not available do nothing.
        if (studyTable.isAvailable()) {
            new NearByConnection(activity).startDiscovery(studyTable.getRT_BRANCH(), pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in setUpAction, which runs on every onViewCreated.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(attendReceiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
