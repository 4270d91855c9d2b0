/*
 * Lists ModelForWithdrawal entries as rows from withdrawal_courses_item, each with a button whose
 * look depends on the flag passed to the constructor. Because flag is fixed per adapter, every row
 * in one list shares the same style, and showing the other style means building a new adapter.
 * RecyclerView calls getItemCount, then onCreateViewHolder to inflate and cache row views, then
 * onBindViewHolder to style each row's button.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.ModelForWithdrawal;
import com.student.azhar.R;

import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {
    private Context context;
    private List<ModelForWithdrawal> modelForWithdrawalList;
    private onClick click;

    /**
     * Set only in the constructor. A value of 1 selects the green undo style, and any other value
     * selects the red withdrawal style.
     */
    private int flag;


    public WithdrawalAdapter(Context context, List<ModelForWithdrawal> modelForWithdrawalList, int flag) {
        this.context = context;
        this.modelForWithdrawalList = modelForWithdrawalList;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout parameters but not attached, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.withdrawal_courses_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ModelForWithdrawal modelForWithdrawal = modelForWithdrawalList.get(position);

        // flag 1 shows the undo style, anything else the withdrawal style
        if (flag == 1) {
            // Background, label and text colour are set together in each branch, so a recycled
            // button never mixes drawable, text and colour from the two styles.
            holder.btn_undo.setBackground(context.getResources().getDrawable(R.drawable.bg_green_border));
            holder.btn_undo.setText(context.getResources().getString(R.string.withdrawal_undo));
            holder.btn_undo.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.btn_undo.setBackground(context.getResources().getDrawable(R.drawable.bg_red_border));
            holder.btn_undo.setText(context.getResources().getString(R.string.withdrawal));
            holder.btn_undo.setTextColor(context.getResources().getColor(R.color.colorRed));

        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the number of rows shown.
        return modelForWithdrawalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_num;
        TextView tv_course_title;
        Button btn_undo;

        /**
         * The button keeps the btn_undo id in both styles; only the flag decides how it looks.
         */
        MyViewHolder(View view) {
            super(view);
            tv_course_num = view.findViewById(R.id.tv_course_num);
            tv_course_title = view.findViewById(R.id.tv_course_title);
            btn_undo = view.findViewById(R.id.btn_undo);
        }
    }

    public interface onClick {
        public void onClickItem(int position);
    }

}
