/*
 * Shows Notification objects as pending_requests_item rows in a RecyclerView, with the title and
 * the from value. Only the title text is tappable, and it reports the row's adapter position to
 * the host's onClick callback.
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

public class PendingRequestAdapter extends RecyclerView.Adapter<PendingRequestAdapter.MyViewHolder> {
    private Context context;
    private List<Notification> pendingList;
    private onClick click;

    public PendingRequestAdapter(Context context, List<Notification> pendingList, onClick click) {
        this.context = context;
        this.pendingList = pendingList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pending_requests_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Notification notification =   pendingList.get(position);
        holder.tv_title.setText(notification.getTitle());
        // The date slot is filled with the notification's from value.
        holder.tv_date.setText(notification.getFrom());
    }

    @Override
    public int getItemCount() {
        return pendingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_date;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            // The listener is attached to the title view, not the whole row, so taps elsewhere on
            // the row do nothing; the position is read at tap time and is -1 during a pending
            // update.
            tv_title.setOnClickListener(v -> click.onClickItem(getAdapterPosition()));
        }
    }

    /**
     * Host callback that receives the position of the row whose title was tapped.
     */
    public interface onClick {
        public void onClickItem(int pos);
    }
}
