/*
 * Binds a list of StdDegrees to cards from item_degrees, one card per element, showing course
 * name, code, hours and TOTAL_MARK, with alternating card colours. RecyclerView calls getItemCount
 * for the row count, onCreateViewHolder to inflate a card and cache its views, and
 * onBindViewHolder to copy one element's values into a cached card. The caller's list is read on
 * each call rather than copied.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.StdDegrees;
import com.student.azhar.R;

import java.util.List;

public class StudentDegreeAdapter extends RecyclerView.Adapter<StudentDegreeAdapter.MyViewHolder> {
    private Context context;
    private List<StdDegrees> stdDegreesList;
    private onClick click;

    public StudentDegreeAdapter(Context context, List<StdDegrees> stdDegreesList) {
        this.context = context;
        this.stdDegreesList = stdDegreesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_degrees, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StdDegrees stdDegrees = stdDegreesList.get(position);
        holder.tv_course_name.setText(stdDegrees.getCOU_NAME());
        holder.tv_course_code.setText(stdDegrees.getCOU_CODE());
        // Both numeric values go through String.valueOf so setText receives text. An int passed
        // directly would be resolved as a string resource id instead.
        holder.tv_course_hours.setText(String.valueOf(stdDegrees.getCHOUR()));
        holder.tv_totals.setText(String.valueOf(stdDegrees.getTOTAL_MARK()));


        // Even positions are colorBlue and odd ones colorBlueDialog, so a three-row list reads
        // blue, dialog blue, blue. Setting the colour in both branches overwrites whatever a
        // recycled card carried.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlueDialog));
        }
    }

    @Override
    public int getItemCount() {
        // Zero elements gives an empty list view; the list must not be null.
        return stdDegreesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_name;
        TextView tv_semister;
        TextView tv_course_code;
        TextView tv_course_hours;
        TextView tv_totals;
        CardView cardView;

        /**
         * Looks up the card's views once so later binds do not search the view hierarchy again.
         */
        MyViewHolder(View view) {
            super(view);
            tv_course_name = view.findViewById(R.id.tv_course_name);
            tv_course_code = view.findViewById(R.id.tv_course_code);
            tv_course_hours = view.findViewById(R.id.tv_course_hours);
            tv_totals = view.findViewById(R.id.tv_totals);
            cardView = view.findViewById(R.id.cardView);

        }
    }

    public interface onClick {
        public void onClickItem(int position);
    }

}
