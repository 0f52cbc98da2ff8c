/*
 * Shows the first product group from the stored product lists as a vertical list, using
 * BraceletAdapter. onCreateView inflates the shared frag_astroshop layout, attaches a
 * LinearLayoutManager and then fills the list once through setRecyclerView.
 */
package com.zalrolio.lalkitab.Activities.AstroShop.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Adapters.BraceletAdapter;
import com.zalrolio.lalkitab.Model.Product;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.interfaces.Refresh;

import java.util.List;

public class FragBracelet extends Fragment implements Refresh {

    RecyclerView recyclerView;
    BraceletAdapter braceletAdapter;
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
     * The body is empty, so when this Refresh callback fires the list is not reloaded; it keeps
     * what onCreateView built.
     */
    @Override
    public void fragmentBecameVisible() {
    }
    /**
     * Uses recyclerView, so it can only run after onCreateView has set it. It reads the stored
     * lists under the key "productObjects". A null result leaves the list without an adapter, so
     * nothing is shown.
     */
    void setRecyclerView(){
        List<List<Product>> productLists = SharedPreferenceManager.getProductLists("productObjects");
        if (productLists != null) {
            // Index 0 is this fragment's group. get throws IndexOutOfBoundsException if the stored
            // outer list is empty.
            braceletAdapter = new BraceletAdapter(getContext(),productLists.get(0));
            recyclerView.setAdapter(braceletAdapter);
        }
    }
}
