/*
 * Shows MultiViewModel entries as grid cells, each with a caption and an image. Every position
 * uses the same layout and the same holder type.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Model.MultiViewModel;
import com.zalrolio.lalkitab.R;

import java.util.ArrayList;

public class DashboardListAdapter extends RecyclerView.Adapter {
    private ArrayList<MultiViewModel> dataSet;
    Context mContext;
    /**
     * The size of the list at construction time. It is not updated if the list changes later.
     */
    int total_types;


    public DashboardListAdapter(ArrayList<MultiViewModel> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_with_text_image, viewGroup,false);
       // Every viewType gets this holder, which keeps the cast in onBindViewHolder valid.
       return new ImageTypeViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MultiViewModel modelObject = dataSet.get(i);
        // A null entry is skipped, so a recycled cell keeps whatever it showed before.
        if (modelObject != null) {
                ImageTypeViewHolder imageTypeViewHolder = (ImageTypeViewHolder) viewHolder;
                imageTypeViewHolder.txtType.setText(modelObject.text);
            // data is used as a drawable resource ID, so it must name a valid resource.
            imageTypeViewHolder.image.setImageResource(modelObject.data);
            
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }




    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;
        ImageView image;

        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.txtTitle);
            this.image = itemView.findViewById(R.id.imageView);
        }
    }
}
