/*
 * Lists City rows and reports a tapped city to the caller's onSelectListener. The filter keeps the
 * cities whose trimmed, lowercased name contains the trimmed, lowercased text, and an empty text
 * brings back every city. suggestions is a copy of the starting list and is the source of every
 * filter run. items is the caller's own list, emptied and refilled with each result.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.R;

import java.util.ArrayList;

public class CustomPlaceListAdapter extends ArrayAdapter<City> implements Filterable {
    private ArrayList<City> items;
    private Context context;
    /**
     * Supplied by the caller and called with the row's City when that row is tapped.
     */
    onSelectListener _onSelectListener;
    private ArrayList<City> suggestions;

    public CustomPlaceListAdapter(Context context, ArrayList<City> items, onSelectListener onSelectListener) {
        super(context, 0, items);
        this.items = items;
        this.context = context;
        this._onSelectListener = onSelectListener;
        // Copied before any filtering, so clearing items in publishResults does not shrink the set
        // that later searches run over.
        suggestions= new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public City getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.user_places_new_layout, parent, false);
        }


        // Lookup view for data population
        final City city = getItem(position);
        TextView txtCityName = convertView.findViewById(R.id.txtCityName);
        TextView txtLatLng = convertView.findViewById(R.id.txtLatLng);
        // Populate the data into the template view using the data object
        txtCityName.setText(city.getCity());
        txtLatLng.setText(city.getLat() + ", " + city.getLng());

        // The listener is set again on every bind, so a recycled view always reports the city it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _onSelectListener.onPlaceSelected(city);
            }
        });
        // Return the completed view to render on screen

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<City> filterResults = new ArrayList<>();
            // An empty constraint restores every city. Otherwise matching is by substring, so
            // "pur" matches "Nagpur".
            if (constraint.toString().isEmpty()) {
                filterResults.addAll(suggestions);
            } else {
                for (City city : suggestions) {
                    if (city.getCity().toLowerCase().trim()
                            .contains(constraint.toString().toLowerCase().trim())) {
                        filterResults.add(city);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterResults;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            items.clear();
            // items is the same list object the caller passed in, so the caller's list is replaced
            // by the filtered result as well.
            items.addAll((ArrayList<City>) filterResults.values);

            notifyDataSetChanged();
        }
    };


    /**
     * Implemented by the caller to receive the tapped city.
     */
    public interface onSelectListener {
        void onPlaceSelected(City city);
    }

}
