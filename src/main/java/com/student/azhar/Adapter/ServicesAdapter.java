/*
 * Shows one row per Service, inflated from services_item with a title and an image, and reports
 * row taps to the caller. The onClick given to the constructor is stored, and each view holder
 * calls it with the row's current adapter position, so the caller looks that index up in its own
 * list.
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

import com.student.azhar.Modle.Service;
import com.student.azhar.R;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.MyViewHolder> {
    private Context context;
    private List<Service> serviceList;
    private onClick click;

    public ServicesAdapter(Context context, List<Service> serviceList, onClick click) {
        this.context = context;
        this.serviceList = serviceList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.services_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Service service = serviceList.get(position);
        holder.tv_title.setText(service.getTitle());
        // getImage must yield a drawable resource id, because setImageResource loads the int as an
        // R reference.
        holder.image_bac.setImageResource(service.getImage());
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image_bac;
        TextView tv_title;

        MyViewHolder(View view) {
            super(view);
            image_bac = view.findViewById(R.id.image_bac);
            tv_title = view.findViewById(R.id.tv_title);
            // Attached once per inflated row. getAdapterPosition is read at tap time, so a
            // recycled row reports the index it is bound to now, or RecyclerView.NO_POSITION (-1)
            // while an update is pending. click must be non-null.
            view.setOnClickListener(v -> click.onClickService(getAdapterPosition()));
        }
    }

    public interface onClick {
        public void onClickService(int position);
    }

}
