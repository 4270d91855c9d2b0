/*
 * Lists StdCourses as cards built from item_std_courses, each showing the course name, code, hours
 * and EMP_NAME value, with card colours alternating from row to row. getItemCount sizes the list
 * from the backing List. onCreateViewHolder inflates a card and caches its views in MyViewHolder,
 * and onBindViewHolder fills those views from the element at the given position.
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

import com.student.azhar.Modle.StdCourses;
import com.student.azhar.R;

import java.util.List;

public class StudentCoursesAdapter extends RecyclerView.Adapter<StudentCoursesAdapter.MyViewHolder> {
    private Context context;
    private List<StdCourses> stdCoursesList;
    private onClick click;

    public StudentCoursesAdapter(Context context, List<StdCourses> stdCoursesList) {
        this.context = context;
        this.stdCoursesList = stdCoursesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_std_courses, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StdCourses stdCourse = stdCoursesList.get(position);
        holder.tv_course_name.setText(stdCourse.getCOU_NAME());
        holder.tv_course_code.setText(stdCourse.getCOU_CODE());
        // String.valueOf turns the hours into text. If getCHOURS returns an int, passing it
        // straight to setText would pick the setText(int) overload, which treats the number as a
        // string resource id.
        holder.tv_course_hours.setText(String.valueOf(stdCourse.getCHOURS()));
        holder.tv_emp_name.setText(stdCourse.getEMP_NAME());

        // Parity picks the colour: positions 0 and 2 get colorBlue, and 1 and 3 get
        // colorBlueDialog. Both branches assign a colour because holders are recycled, and a card
        // left unset would keep the colour of the row it showed before.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlueDialog));
        }
    }

    @Override
    public int getItemCount() {
        return stdCoursesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_name;
        TextView tv_emp_name;
        TextView tv_course_code;
        TextView tv_course_hours;
        CardView cardView;

        /**
         * Each view is looked up once here and reused on every later bind of this holder.
         */
        MyViewHolder(View view) {
            super(view);
            tv_course_name = view.findViewById(R.id.tv_course_name);
            tv_emp_name = view.findViewById(R.id.tv_emp_name);
            tv_course_code = view.findViewById(R.id.tv_course_code);
            tv_course_hours = view.findViewById(R.id.tv_course_hours);
            cardView = view.findViewById(R.id.cardView);
        }
    }

    public interface onClick {
        public void onClickItem(int position);
    }

}
