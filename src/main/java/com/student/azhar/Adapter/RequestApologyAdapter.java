/*
 * Supplies a RecyclerView with one row per ModelForWithdrawal, each row inflated from
 * request_apology_item. RecyclerView asks getItemCount for the size, calls onCreateViewHolder to
 * inflate a row and cache its child views in MyViewHolder, and calls onBindViewHolder to pair a
 * cached row with the element at a position. The constructor keeps the caller's list by reference,
 * so later changes to that list are what the adapter reads.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.ModelForWithdrawal;
import com.student.azhar.R;

import java.util.List;

public class RequestApologyAdapter extends RecyclerView.Adapter<RequestApologyAdapter.MyViewHolder> {
    private Context context;
    private List<ModelForWithdrawal> modelForWithdrawalList;
    private onClick click;


    public RequestApologyAdapter(Context context, List<ModelForWithdrawal> modelForWithdrawalList) {
        this.context = context;
        this.modelForWithdrawalList = modelForWithdrawalList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters are resolved against the
        // RecyclerView, and attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.request_apology_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ModelForWithdrawal modelForWithdrawal = modelForWithdrawalList.get(position);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list produces no rows.
        return modelForWithdrawalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        EditText ed_describtion;
        TextView tv_course_num;
        TextView tv_course_title;
        Button btn_undo;

        /**
         * Child views are looked up once per inflated row so every rebind can reuse them; an id
         * absent from the layout leaves its field null.
         */
        MyViewHolder(View view){
            super(view);
            tv_course_num = view.findViewById(R.id.tv_course_num);
            tv_course_title = view.findViewById(R.id.tv_course_title);
            btn_undo = view.findViewById(R.id.btn_undo);
            ed_describtion = view.findViewById(R.id.ed_describtion);
        }
    }

    public interface onClick {
        public void onClickItem(int position);
    }

}
