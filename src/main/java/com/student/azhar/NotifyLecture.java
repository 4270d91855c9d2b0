/*
 * On each process start, fetches the student's timetable and sets an alarm for every lecture held
 * today. The student number comes from mSharedPrefrences. Each row whose DAY_NUM equals today's
 * Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, yields a wake-up alarm at its start
 * hour that broadcasts to AlarmReceiver. The alarms repeat every day through INTERVAL_DAY and are
 * inexact, so the system may shift their delivery.
 */
package com.student.azhar;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.student.azhar.Modle.StudyTable;
import com.student.azhar.Utils.AlarmReceiver;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifyLecture extends Application {

    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;
    private Intent intent;
    private GetDataService service;
    private List<StudyTable> studyTableList;
    /**
     * Start hour of the last matching lecture parsed in getTable.
     */
    int time;

    @Override
    public void onCreate() {
        super.onCreate();
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        studyTableList = new ArrayList<>();

        alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        intent = new Intent(this, AlarmReceiver.class);
        // Request code 0 here; each of today's lectures gets its own request code in getTable, so
        // that each keeps its own alarm.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        getTable();
    }

    private void getTable() {
        // Asynchronous: onCreate returns before the timetable arrives, and the alarms are set in
        // the callback.
        service.getTableStudy(new mSharedPrefrences().getStdNum(this), "80")
                .enqueue(new Callback<List<StudyTable>>() {
                    @Override
                    public void onResponse(Call<List<StudyTable>> call, Response<List<StudyTable>> response) {
                        if (response.isSuccessful()) {
                            studyTableList = response.body();
                            Calendar calendar = Calendar.getInstance();
                            // Example: on a Tuesday this is 3, so only rows with DAY_NUM 3 set
                            // alarms.
                            int day = calendar.get(Calendar.DAY_OF_WEEK);
                            for (int i = 0; i < studyTableList.size(); i++) {
                                if (day == studyTableList.get(i).getDAY_NUM()) {
                                    // lecture time is stored as "start--end"; the start hour is used
                                    String timeLecture[] = studyTableList.get(i).getTIME().split("--");
                                    // The start part must be a plain integer; text such as "8:30"
                                    // makes parseInt throw NumberFormatException.
                                    time = Integer.parseInt(timeLecture[0]);
                                    Calendar alarmTime = Calendar.getInstance();
                                    alarmTime.setTimeInMillis(System.currentTimeMillis());
                                    // The full hour: "8--10" gives 08:00:00, today, or tomorrow
                                    // once 08:00 has passed.
                                    alarmTime.set(Calendar.HOUR_OF_DAY,time);
                                    alarmTime.set(Calendar.MINUTE, 0);
                                    alarmTime.set(Calendar.SECOND, 0);
                                    alarmTime.set(Calendar.MILLISECOND, 0);
                                    if (alarmTime.getTimeInMillis() < System.currentTimeMillis())
                                        alarmTime.add(Calendar.DAY_OF_MONTH, 1);
                                    // Index i counts all rows, not only today's, so request codes
                                    // can skip numbers: matches at rows 2 and 5 use codes 2 and 5.
                                    // Row 0 shares code 0 with the PendingIntent made in onCreate
                                    // and so gets that same PendingIntent.
                                    alarmIntent = PendingIntent.getBroadcast(NotifyLecture.this, i, intent, 0);
                                    // RTC_WAKEUP wakes the device at the wall-clock time set
                                    // above.
                                    alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis() , AlarmManager.INTERVAL_DAY, alarmIntent);

                                }
                            }
                        } else {
                            // A non-success response is only logged, and no alarms are set.
                            Log.d("error message", "" + response.errorBody().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<StudyTable>> call, Throwable t) {
                        Log.d("onFailure", "" + t.getMessage());
                    }
                });
    }
}
