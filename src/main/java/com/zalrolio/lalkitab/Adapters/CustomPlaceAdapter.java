/*
 * Array adapter for City suggestions, where each row shows a city name and its "lat, lng". The
 * filter keeps the cities whose name starts with the typed text, ignoring case, and the result
 * replaces the adapter's contents. tempItems is a copy of the starting list and is what every
 * filter run searches. items is the list given to the superclass, so clear() and add() change that
 * same list.
 */
package com.zalrolio.lalkitab.Adapters;

import android.app.Activity;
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
import java.util.List;

public class CustomPlaceAdapter extends ArrayAdapter<City> implements Filterable {
    private List<City> items;
    private Context context;
    private int resourceId;
    private int position;
    private List<City> tempItems;
    private List<City> suggestions;


    public CustomPlaceAdapter(Context context, int resourceId, ArrayList<City> items, int position) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        // Copied so the full set of cities survives the clear() each filter result performs.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
        this.position = position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View view = convertView;
        // An error while building a row, such as a context that is not an Activity, is printed.
        // The view is then returned as it stands.
        try {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }
            City city = getItem(pos);
            TextView lblName = view.findViewById(R.id.txtCityName);
            TextView latt = view.findViewById(R.id.txtLatLng);
            lblName.setText(city.getCity());
            latt.setText(city.getLat() + ", " + city.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public City getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return cityFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    private Filter cityFilter = new Filter() {
        // Choosing a suggestion puts the city name into the text field instead of the City's
        // toString().
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((City) resultValue).getCity();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults treats as
            // no match. Matching is by prefix: "del" matches "Delhi" but not "New Delhi".
            if (constraint != null) {
                // Each run fills a new list, so a list already published is never changed while it
                // is read.
                suggestions = new ArrayList<>();
                for (City city : tempItems) {
                    if (city.getCity().toLowerCase().
                            startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(city);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<City> filterList = (ArrayList<City>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (City city : filterList) {
                    add(city);
                    notifyDataSetChanged();
                }
            } else {
                // With no matches the list is emptied, so the dropdown shows nothing.
                clear();
                notifyDataSetChanged();
            }

        }
    };
}
