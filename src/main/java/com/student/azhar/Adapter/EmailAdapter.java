/*
 * Supplies emails_item rows to a RecyclerView for a list of Notification objects. The row count
 * follows the list size, and a tap anywhere on a row gives its adapter position to the host's
 * onClick callback.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.Notification;
import com.student.azhar.R;

import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.MyViewHolder> {
    private Context context;
    private List<Notification> notificationList;
    private onClick click;

    public EmailAdapter(Context context, List<Notification> notificationList, onClick click) {
        this.context = context;
        this.notificationList = notificationList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.emails_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Notification notification =   notificationList.get(position);

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each of these four views is looked up once, when a row is inflated, and then reused
         * every time that holder is recycled for another position.
         */
        TextView tv_title,tv_date,tv_name,tv_time;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            // The position is taken at tap time, so it stays correct after items move; it is -1 if
            // the row is tapped while an adapter update is still pending.
            itemView.setOnClickListener(v -> click.onClickItem(getAdapterPosition()));
        }
    }

    /**
     * Host callback that receives the adapter position of the tapped row.
     */
    public interface onClick {
        public void onClickItem(int pos);
    }
}
