/*
 * Fills one grid row per ImageItem, pairing its bitmap with the title at the same position in
 * names. A row is reused when convertView is given, so both the image and the title are set on
 * every call. names needs at least as many entries as data, or get throws
 * IndexOutOfBoundsException for the later positions.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrolio.lalkitab.R;

import java.util.ArrayList;

/** The grid of the nine planet readings: each planet's picture with its title. */
public class LalKitabfalAdapter extends ArrayAdapter<ImageItem> {

    private final int layoutResourceId;
    private final ArrayList<String> names;

    public LalKitabfalAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data, ArrayList<String> names) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.names = names;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        ((ImageView) row.findViewById(R.id.imageView)).setImageBitmap(getItem(position).getImage());
        ((TextView) row.findViewById(R.id.txtTitle)).setText(names.get(position));
        return row;
    }
}
