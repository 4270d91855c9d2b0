/*
 * Renders StudyPlan entries as cards from study_plan_item, showing course name, code, hours and
 * the CTYPES text, with card colours alternating by position. The flow follows the usual
 * RecyclerView sequence: getItemCount gives the size, onCreateViewHolder inflates a card and
 * caches its views, and onBindViewHolder writes one element's values into them.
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

import com.student.azhar.Modle.StudyPlan;
import com.student.azhar.R;

import java.util.List;

public class StudyPlanAdapter extends RecyclerView.Adapter<StudyPlanAdapter.MyViewHolder> {
    private Context context;
    private List<StudyPlan> studyPlanList;
    private onClick click;

    public StudyPlanAdapter(Context context, List<StudyPlan> studyPlanList) {
        this.context = context;
        this.studyPlanList = studyPlanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.study_plan_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StudyPlan studyPlan = studyPlanList.get(position);
        holder.tv_course_name.setText(studyPlan.getCOU_NAME());
        holder.tv_course_code.setText(studyPlan.getCOU_CODE());
        // getCOU_HOUR is wrapped in String.valueOf so its value is shown as text rather than
        // looked up as a resource id.
        holder.tv_course_hours.setText(String.valueOf(studyPlan.getCOU_HOUR()));
        holder.tv_type.setText(studyPlan.getCTYPES());
        // Row 0 is colorBlue, row 1 colorBlueDialog, and row 2 colorBlue again. Colouring in both
        // branches keeps recycled cards from showing a previous row's colour.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlueDialog));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the list must be non-null, and changes to it need a
        // notify call on the adapter before they show.
        return studyPlanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_name;
        TextView tv_semister;
        TextView tv_course_code;
        TextView tv_course_hours;
        TextView tv_type;
        CardView cardView;

        MyViewHolder(View view) {
            super(view);
            tv_course_name = view.findViewById(R.id.tv_course_name);
            tv_course_code = view.findViewById(R.id.tv_course_code);
            tv_course_hours = view.findViewById(R.id.tv_course_hours);
            tv_type = view.findViewById(R.id.tv_type);
            cardView = view.findViewById(R.id.cardView);

        }
    }

    public interface onClick {
        public void onClickItem(int position);
    }

}
