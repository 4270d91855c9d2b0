/*
 * Shows FinancialRecord entries in a RecyclerView as item_financial_record cards, writing the
 * debit, credit and total sums as text. The card background alternates between two colors, row by
 * row, so neighbouring records are easy to tell apart. It takes no click callback in its
 * constructor, and the host owns and updates the list.
 */
package com.student.azhar.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Modle.FinancialRecord;
import com.student.azhar.R;

import java.util.List;

public class FinancialRecordAdapter extends RecyclerView.Adapter<FinancialRecordAdapter.MyViewHolder> {
    private Context context;
    private List<FinancialRecord> financialRecordList;
    private FinancialRecordAdapter.onClick click;

    public FinancialRecordAdapter(Context context, List<FinancialRecord> financialRecordList) {
        this.context = context;
        this.financialRecordList = financialRecordList;
    }

    @NonNull
    @Override
    public FinancialRecordAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_financial_record,parent,false);
        return new FinancialRecordAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinancialRecordAdapter.MyViewHolder holder, int position) {
        FinancialRecord financialRecord = financialRecordList.get(position);
        // String.valueOf turns each sum into text, so setText receives a string whatever numeric
        // type the getter returns.
        holder.tv_deb_sum.setText(String.valueOf(financialRecord.getDEB_SUM()));
        holder.tv_cre_sum.setText(String.valueOf(financialRecord.getCRE_SUM()));
        holder.tv_totals.setText(String.valueOf(financialRecord.getTOTAL_SUM()));
        // Even positions get colorBlue and odd ones get colorBlueDialog, so positions 0, 2, 4 are
        // blue and 1, 3, 5 use the dialog shade; both branches set a color, so a recycled card
        // never keeps the color of its previous row.
        if(holder.getAdapterPosition() % 2 == 0) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorBlueDialog));
        }
    }

    @Override
    public int getItemCount() {
        return financialRecordList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_semester_name,tv_deb_sum,tv_cre_sum,tv_totals;
        CardView cardView;

        /**
         * Views are looked up once per inflated card and then reused on every bind.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            tv_deb_sum = itemView.findViewById(R.id.tv_deb_sum);
            tv_cre_sum = itemView.findViewById(R.id.tv_cre_sum);
            tv_totals = itemView.findViewById(R.id.tv_totals);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    public interface onClick {
        public void onClickItem(int pos);
    }
}
