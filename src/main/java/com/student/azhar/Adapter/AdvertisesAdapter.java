/*
 * Fills advertise_item rows of a RecyclerView from a list of News objects, showing each item's
 * title and date text. It passes the position of a tapped row to the host's onClick callback. The
 * adapter keeps the list reference it was given, so the host must call the notify methods after
 * changing that list.
 */
package com.student.azhar.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.News;
import com.student.azhar.R;

import java.util.List;

public class AdvertisesAdapter extends RecyclerView.Adapter<AdvertisesAdapter.MyViewHolder> {
    private Context context;
    private List<News> newsList;
    private onClick click;

    public AdvertisesAdapter(Context context, List<News> newsList, onClick click) {
        this.context = context;
        this.newsList = newsList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.advertise_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position comes from RecyclerView and is always below getItemCount, so get cannot go out
        // of range while the list and the notifications stay in step.
        News news =   newsList.get(position);
        holder.tv_title.setText(news.getTITLE());
        holder.tv_date.setText(news.getDD());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            // The position is read when the row is tapped, not when the holder is created, so it
            // follows recycling and moves; during a pending update it can be -1 (NO_POSITION), and
            // that value is passed on unchanged.
            itemView.setOnClickListener(v -> click.onClickItem(getAdapterPosition()));
        }
    }

    /**
     * Callback the host implements to react to a tapped row, given its adapter position.
     */
    public interface onClick {
        public void onClickItem(int pos);
    }
}
