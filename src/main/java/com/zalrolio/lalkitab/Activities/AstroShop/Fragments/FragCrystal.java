/*
 * Shows the product group at index 1 of the stored product lists as a vertical list, through
 * RudrakshAdapter tagged "Crystal". onCreateView inflates the shared frag_astroshop layout,
 * attaches a LinearLayoutManager and fills the list, and each Refresh callback fills it again from
 * storage.
 */
package com.zalrolio.lalkitab.Activities.AstroShop.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Adapters.RudrakshAdapter;
import com.zalrolio.lalkitab.Model.Product;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.interfaces.Refresh;

import java.util.List;

public class FragCrystal extends Fragment implements Refresh{
    RecyclerView recyclerView;
    RudrakshAdapter rudrakshAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_astroshop, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        setRecyclerView();
        return rootView ;
    }


    /**
     * Re-reads storage and swaps in a new adapter, so products stored since the view was built
     * appear. It relies on recyclerView having been set by onCreateView.
     */
    @Override
    public void fragmentBecameVisible() {
        setRecyclerView();
    }


    /**
     * A null result from storage leaves the current adapter, if any, in place. Index 1 needs at
     * least two inner lists, otherwise get throws IndexOutOfBoundsException.
     */
    void setRecyclerView(){
        List<List<Product>> productLists = SharedPreferenceManager.getProductLists("productObjects");
        if (productLists != null) {
            rudrakshAdapter = new RudrakshAdapter(getContext(),productLists.get(1),"Crystal");
            recyclerView.setAdapter(rudrakshAdapter);
        }
    }
}
