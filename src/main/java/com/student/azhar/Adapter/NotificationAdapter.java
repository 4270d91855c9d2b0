/*
 * Binds Notification objects into swipeable notifiaction_item rows of a RecyclerView, showing the
 * title, from and to values. The swipe library's item manager keeps each row's open or closed
 * state tied to its position, which it reaches through getSwipeLayoutResourceId. A tap anywhere on
 * a row reports its adapter position to the host's onClick callback. A double tap on the swipe
 * layout shows a short toast.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.student.azhar.Modle.Notification;
import com.student.azhar.R;

import java.util.List;

public class NotificationAdapter extends RecyclerSwipeAdapter<NotificationAdapter.MyViewHolder> {
    private Context context;
    private List<Notification> notificationList;
    private onClick click;

    public NotificationAdapter(Context context, List<Notification> notificationList, onClick click) {
        this.context = context;
        this.notificationList = notificationList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.notifiaction_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position is below getItemCount as long as the host notifies the adapter after changing
        // the list it shares with it.
        Notification notification = notificationList.get(position);
        holder.tv_title.setText(notification.getTitle());
        holder.tv_from.setText(notification.getFrom());
        holder.tv_to.setText(notification.getTo());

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

        // Must run on every bind, so a recycled row takes on the open or closed state recorded for
        // its new position instead of keeping the state of its old one.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same ID is used for every position, so each row layout must contain a SwipeLayout
        // with the id swipeLayout.
        return R.id.swipeLayout;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_from, tv_to;
        ImageView icon;
        SwipeLayout swipeLayout;
        LinearLayout linear;
        CardView cardView;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_from = itemView.findViewById(R.id.tv_from);
            tv_to = itemView.findViewById(R.id.tv_to);
            icon = itemView.findViewById(R.id.icon);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            linear = itemView.findViewById(R.id.linear);
            cardView = itemView.findViewById(R.id.cardView);
            // Set once per holder rather than on each bind; the position is read at tap time and
            // is -1 during a pending update.
            itemView.setOnClickListener(v -> click.onClickItem(getAdapterPosition()));
        }
    }

    public interface onClick {
        public void onClickItem(int pos);
    }
}
