/*
 * Shows News items in a RecyclerView as news_item rows, each with a title and a background image
 * loaded through Glide. A tap anywhere on a row passes its adapter position to the host's onClick
 * callback. The host owns and updates the list.
 */
package com.student.azhar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.student.azhar.Modle.News;
import com.student.azhar.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
    private Context context;
    private List<News> newsList;
    private onClick click;

    public NewsAdapter(Context context, List<News> newsList, onClick click) {
        this.context = context;
        this.newsList = newsList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.news_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        News news =   newsList.get(position);
        holder.tv_title.setText(news.getTITLE());
        // Glide shows ic_logo while the image loads, and it cancels any earlier load into the same
        // ImageView, so a recycled row never shows a late image from its previous item.
        Glide.with(context).load(news.getIMAGE()).placeholder(R.drawable.ic_logo).into(holder.background_img);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView background_img,bookmark_img;

        MyViewHolder(View itemView) {
            super(itemView);
            background_img = itemView.findViewById(R.id.background_img);
            bookmark_img = itemView.findViewById(R.id.bookmark_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            // The position is read at tap time; it is -1 if the tap happens while an adapter
            // update is still pending.
            itemView.setOnClickListener(v -> click.onClickItem(getAdapterPosition()));
        }
    }

    /**
     * Host callback that receives the position of the tapped news row.
     */
    public interface onClick {
        public void onClickItem(int pos);
    }
}
