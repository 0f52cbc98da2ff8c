/*
 * Binds HomeData items to rows with two text headings and an image, where each item's ID is the
 * drawable resource shown.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Model.HomeData;
import com.zalrolio.lalkitab.R;

import java.util.List;

public class DebtAdapter extends RecyclerView.Adapter<DebtAdapter.ViewHolder> {

    List<HomeData> dataList;
    /**
     * Only the list is kept, by reference, and the context argument is ignored. A caller that
     * changes the list must notify the adapter.
     */
    public DebtAdapter(List<HomeData> data, Context context){
        this.dataList = data;

    }
    @NonNull
    @Override
    public DebtAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.debt_adapter,viewGroup,false);
        return new DebtAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DebtAdapter.ViewHolder viewHolder, int i) {

        final HomeData item = dataList.get(i);
        viewHolder.txtHead1.setText(item.getHead1());
        viewHolder.txtHead2.setText(item.getHead2());
        // getId() is passed as a drawable resource ID, so it must name a valid resource.
        viewHolder.imageView.setImageResource(item.getId());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView txtHead1,txtHead2,txtHead3;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            txtHead1 = itemView.findViewById(R.id.txtHead1);
            txtHead2 = itemView.findViewById(R.id.txtHead2);
        }
    }
}
