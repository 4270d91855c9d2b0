/*
 * Drives the calendar tab of HomeActivity for stored students. Picking a weekday lists that day's
 * lectures. Tapping a lecture during its hours sends the student number to a lecturer device
 * advertising over Nearby Connections, and the row then shows the reply. A lecture outside its
 * hours shows a warning, and the application's onCreate schedules daily alarms that post a
 * notification. setClock fixes local time through the default time zone, which restoreTimeZone
 * puts back after each test.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.student.azhar.Activities.HomeActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Calendar tab: the day's lectures, attendance over Nearby, and the daily lecture reminder. */
public class CalendarTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so this holds the zone that was in force before
     * that test changed it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    /** Sets the default time zone so that the clock reads hour:minute here now. */
    private static void setClock(int hour, int minute) {
        // Minutes since midnight UTC, because currentTimeMillis counts from the epoch in UTC.
        long minutesNow = System.currentTimeMillis() / 60_000 % (24 * 60);
        // Takes wanted minus actual minutes and wraps the result into -720..719 so the offset
        // stays within twelve hours. At 23:00 UTC, asking for 10:30 gives 630 - 1380 + 720 = -30;
        // floorMod gives 1410, and minus 720 gives 690, so the zone is GMT+11:30.
        long offset = Math.floorMod(hour * 60 + minute - minutesNow + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private static RecyclerView openCalendar(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(0).performClick();
        // The tab's fragment appears only after the looper runs its transaction, so the list is
        // looked up after the wait.
        idleUntil(() -> home.findViewById(R.id.recycle_lectures) != null);
        return home.findViewById(R.id.recycle_lectures);
    }

    /** Picks a date in the calendar as a tap on a day does. */
    private static void pickDay(CalendarView calendarView, int dayOfWeek) {
        Calendar day = Calendar.getInstance();
        while (day.get(Calendar.DAY_OF_WEEK) != dayOfWeek) day.add(Calendar.DAY_OF_MONTH, 1);
        // Reads the listener out of CalendarView's internal delegate by field name and calls it,
        // which is where a touch would end up.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendarView, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendarView, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void calendarListsTheChosenDaysLectures() {
        storeLogin("20161001");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView lectures = openCalendar(home);
        CalendarView calendarView = home.findViewById(R.id.calendar_view);
        idleUntil(() -> {
            // The day is picked again on each pass, so a pick made before the lectures arrived is
            // repeated until two rows show.
            pickDay(calendarView, Calendar.SUNDAY);
            return lectures.getAdapter().getItemCount() == 2;
        });
        assertEquals(List.of("هياكل البيانات", "قواعد البيانات"), rows(lectures, R.id.tv_course_title));
        assertEquals(List.of("8", "10"), rows(lectures, R.id.tv_hours));
        assertEquals("جدول المحاضرات", ((TextView) home.findViewById(R.id.tv_mainTile)).getText().toString());
        // This is asserted with no idling, so choosing Friday must empty the list at once.
        pickDay(calendarView, Calendar.FRIDAY);
        assertEquals(0, lectures.getAdapter().getItemCount());
    }

    @Test
    public void attendanceOverNearbyMarksTheLectureDone() {
        // The lecture is 10--12 every day: it is on at 10:30.
        setClock(10, 30);
        storeLogin("20161003");
        // Calendars of earlier tests are never destroyed: give this one its own broadcast manager.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView lectures = openCalendar(home);
        idleUntil(() -> lectures.getAdapter().getItemCount() == 1);

        // A second plain activity plays the lecturer device: its client advertises under service
        // id 501 and accepts every incoming connection with the payload callback.
        Activity lecturer = Robolectric.setupActivity(Activity.class);
        ConnectionsClient lecturerClient = Nearby.getConnectionsClient(lecturer);
        List<String> received = new ArrayList<>();
        PayloadCallback answer = new PayloadCallback() {
            @Override
            public void onPayloadReceived(String endpointId, Payload payload) {
                // Records each payload as UTF-8 text and replies with 1 on the same endpoint; the
                // test then waits for the row's tv_rb text to change.
                received.add(new String(payload.asBytes(), StandardCharsets.UTF_8));
                lecturerClient.sendPayload(endpointId, Payload.fromBytes("1".getBytes(StandardCharsets.UTF_8)));
            }

            @Override
            public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
            }
        };
        lecturerClient.startAdvertising("lecturer", "501", new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo) {
                lecturerClient.acceptConnection(endpointId, answer);
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution result) {
            }

            @Override
            public void onDisconnected(String endpointId) {
            }
        }, new AdvertisingOptions.Builder().build());

        row(lectures, 0).findViewById(R.id.linear).performClick();
        idleUntil(() -> "تم".contentEquals(rows(lectures, R.id.tv_rb).get(0)));
        // Exactly one payload, the student number, must have reached the lecturer.
        assertEquals(List.of("20161003"), received);
        // A second tap: the device is still connected, so the connection request fails.
        row(lectures, 0).findViewById(R.id.linear).performClick();
        // The wait ends only when the latest dialog has closed after the failed request.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lectureNotOnNowShowsTheWarning() {
        setClock(14, 30);
        storeLogin("20161003");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView lectures = openCalendar(home);
        idleUntil(() -> lectures.getAdapter().getItemCount() == 1);
        // At 14:30 the 10 to 12 lecture is over, so the row shows the warning instead of the
        // status text.
        assertEquals(View.VISIBLE, row(lectures, 0).findViewById(R.id.img_warning).getVisibility());
        assertEquals(View.GONE, row(lectures, 0).findViewById(R.id.tv_rb).getVisibility());
    }

    @Test
    public void remindersAtEachOfTodaysLectureHoursPostNotification() {
        // Lectures 8--10 and 12--2 every day; at 10:30 the first is next due tomorrow.
        setClock(10, 30);
        storeLogin("20161004");
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        ((NotifyLecture) app).onCreate();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        idleUntil(() -> alarms.getScheduledAlarms().size() == 2);
        Calendar at = Calendar.getInstance();
        List<String> due = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // At 10:30, 12:00 is 1.5 hours away and counts as today, while 8:00 is 21.5 hours away
            // and counts as tomorrow; the fields are not zero-padded.
            due.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + ":" + at.get(Calendar.SECOND)
                    + (alarm.getTriggerAtMs() - now < AlarmManager.INTERVAL_HALF_DAY ? " today" : " tomorrow"));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        // String order puts 12:0:0 before 8:0:0 because the character 1 sorts before 8.
        due.sort(null);
        assertEquals(List.of("12:0:0 today", "8:0:0 tomorrow"), due);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();

        // Delivers the soonest alarm's PendingIntent by hand, as the alarm firing would, then
        // idles so the receiver runs.
        shadowOf(alarm.operation).getSavedContext().sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Requires exactly one notification, and it must carry an intent to open when tapped.
        assertTrue(posted.size() == 1 && posted.get(0).contentIntent != null);
    }
}
