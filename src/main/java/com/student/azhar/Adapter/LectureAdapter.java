/*
 * Binds StudyTable lectures into swipeable lecture_item rows, showing the start and end times
 * split from TIME, the course name, the room and RB_NAME. When the date given to the constructor
 * is today, a row counts as available only if the current hour, on a 12-hour clock, equals the
 * lecture's start number. An available row shows the attendance text and any other row shows a
 * warning icon, and this result is written back into each StudyTable. The attend flag picks the
 * label and its color. A tap on the inner linear layout reports the row position, and the swipe
 * library's item manager tracks each row's swipe state.
 */
package com.student.azhar.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.student.azhar.Modle.StudyTable;
import com.student.azhar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LectureAdapter extends RecyclerSwipeAdapter<LectureAdapter.MyViewHolder> {
    private Context context;
    private List<StudyTable> studyTableList;
    private onClick click;
    /**
     * Day the list is showing; only its calendar date is used, in the comparison with today.
     */
    private Date date;

    public LectureAdapter(Context context, List<StudyTable> studyTableList, onClick click, Date date) {
        this.context = context;
        this.studyTableList = studyTableList;
        this.click = click;
        this.date = date;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.lecture_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StudyTable studyTable = studyTableList.get(position);
        // TIME must contain "--", or index 1 below throws; for example "9--10" gives from_time "9"
        // and to_time "10".
        String from_time = studyTable.getTIME().split("--")[0];
        String to_time = studyTable.getTIME().split("--")[1];
        holder.tv_hours.setText(from_time);
        holder.tv_minute.setText(to_time);
        holder.tv_course_title.setText(studyTable.getCOU_NAME());
        holder.tv_room_num.setText(studyTable.getROOM_NO());
        holder.tv_rb_name.setText(studyTable.getRB_NAME());
        //id with swipe layout and set on open listener to it like this
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                //when the SurfaceView totally cover the BottomView.
            }
        });

        //to set a DoubleClick Listener to the swipe layout, do like this:
        holder.swipeLayout.setOnDoubleClickListener(new SwipeLayout.DoubleClickListener() {
            @Override
            public void onDoubleClick(SwipeLayout layout, boolean surface) {
                Toast.makeText(context, "DoubleClick", Toast.LENGTH_SHORT).show();
            }
        });

        // Converts the 24-hour clock to a 12-hour number: 14 becomes 2 and 13 becomes 1, while 12
        // stays 12 and midnight stays 0.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour > 12)
            hour -= 12;
        Log.e("onDate:", " passed date" + new SimpleDateFormat("dd-MM-yyyy").format(date.getTime()) +
                "calender date" + new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()));
        // Resets to the default state first, so a recycled row never keeps the warning of a
        // previous row; on any day other than today these defaults stand and setAvailable is not
        // called.
        holder.tv_rb.setVisibility(View.VISIBLE);
        holder.img_warning.setVisibility(View.GONE);
        // Both dates are formatted as dd-MM-yyyy strings, so only the day, month and year are
        // compared and the time of day is ignored.
        if (new SimpleDateFormat("dd-MM-yyyy").format(date.getTime()).equalsIgnoreCase(new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime())))
        {
            // from_time must be a plain integer after trimming, since "9:30" would throw
            // NumberFormatException; at 14:20 hour is 2, so only a lecture whose TIME starts with
            // "2" is available.
            if (hour == Integer.parseInt(from_time.trim())) {
                // The result is stored on the model itself, so it remains in the list after
                // binding; it is only refreshed when this row is bound while the date is today.
                studyTable.setAvailable(true);
                holder.tv_rb.setVisibility(View.VISIBLE);
                holder.img_warning.setVisibility(View.GONE);
            } else {
                studyTable.setAvailable(false);
                holder.img_warning.setVisibility(View.VISIBLE);
                holder.tv_rb.setVisibility(View.GONE);
            }
        }


        // An attended lecture shows the "done" label in colorRed, and any other lecture shows the
        // attendance prompt in colorPrimary.
        if (studyTable.isAttend()) {
            holder.tv_rb.setText("تم");
            holder.tv_rb.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.tv_rb.setText("تسجيل الحضور");
            holder.tv_rb.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // The listener sits on the inner linear layout rather than on the whole row, and it reads
        // the holder's position when tapped, so it stays correct after items move.
        holder.linear.setOnClickListener(v -> click.onClickItem(holder.getAdapterPosition()));
        // Hands the row to the swipe library's item manager, which finds the SwipeLayout through
        // getSwipeLayoutResourceId and keeps its open or closed state tied to this position.
        mItemManger.bindView(holder.itemView, position);
    }


    @Override
    public int getItemCount() {
        return studyTableList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same ID is returned for every position, so each lecture_item layout needs a
        // SwipeLayout with the id swipeLayout.
        return R.id.swipeLayout;
    }


    public interface onClick {
        void onClickItem(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_hours, tv_course_title, tv_minute, tv_room_num, tv_rb, tv_rb_name;
        LinearLayout linear;
        ImageView img_warning;
        SwipeLayout swipeLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_hours = itemView.findViewById(R.id.tv_hours);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_minute = itemView.findViewById(R.id.tv_minute);
            tv_room_num = itemView.findViewById(R.id.tv_room_num);
            tv_rb_name = itemView.findViewById(R.id.tv_rb_name);
            tv_rb = itemView.findViewById(R.id.tv_rb);
            linear = itemView.findViewById(R.id.linear);
            img_warning = itemView.findViewById(R.id.img_warning);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
        }


    }
}
