/*
 * Lists saved kundli entries from the local database in a RecyclerView and filters them by name as
 * the user types in the search box. onCreateView loads the list and builds its adapter, then init
 * attaches the search watcher. fragmentBecameVisible, called by the host pager on a page change,
 * reloads from the database and reapplies any query still typed. A chosen entry comes back through
 * the adapter to onDataReceived, which forwards its fields to the host activity captured in
 * onAttach.
 */
package com.zalrolio.lalkitab.Activities.KundliInput.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Adapters.SavedKundliListAdapter;
import com.zalrolio.lalkitab.Model.SavedKundliModel;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.Token;
import com.zalrolio.lalkitab.apis.pojo.TokenInitializer;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.interfaces.Refresh;
import com.zalrolio.lalkitab.utilities.Zalrolio_Database;
import com.zalrolio.lalkitab.view.TokenView;

import java.util.ArrayList;

public class SavedKundliFragment extends Fragment implements Refresh, TokenView {
    Zalrolio_Database controller;
    public EditText search;
    /**
     * Entries as last loaded from the database. The search filter reads this list but never
     * changes it, so every query is matched against the full loaded set.
     */
    public ArrayList<SavedKundliModel> savedKundliList;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    ImageView clearData;
    TokenInitializer tokenPresenter;

    SavedKundliListAdapter savedKundliListAdapter;
    TextWatcher searchWatcher;
    /**
     * Host activity, cast in onAttach; it stays null until the fragment is attached, so
     * onDataReceived must not run before then.
     */
    OnDataReceived onDataReceived;
    /**
     * Read from the launching intent's "tabNum" extra, 0 when the extra is absent, and handed to
     * every adapter built here.
     */
    int tabNumber;

    /**
     * Reached through the adapter, which is given this fragment; it relays the chosen entry's
     * fields unchanged to the host activity.
     */
    public void onDataReceived(String name, String date, String tob, int place, String cityName, String latitude, String longitude, String state, int reqID, int gender, String gst_num, String email, int tabNumber){

        onDataReceived.onDataReceived(name,date,tob,place,cityName,latitude,longitude,state,reqID,gender,gst_num,email,tabNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_varsh_savedkunli, container, false);

        /***
         * Search edittext
         */
        search = v.findViewById(R.id.search);

        /**
         * Recycler view for the saved kundli list
         */
        recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);

        savedKundliList = new ArrayList<>();
        controller = new Zalrolio_Database(getActivity());
        savedKundliList = controller.getSavedListListDB("");
        tabNumber = getActivity().getIntent().getIntExtra("tabNum",0);
        savedKundliListAdapter = new SavedKundliListAdapter(getActivity(), savedKundliList,tabNumber,this);
        recyclerView.setAdapter(savedKundliListAdapter);

        // init must come after the list and the RecyclerView are set up, because its watcher reads
        // savedKundliList and recyclerView on each keystroke.
        init();

        /**
         * Clear image on click listener
         * Set search edittext blank
         */
        clearData = v.findViewById(R.id.clear);
        clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the text fires the search watcher, which refilters the list with the
                // empty query.
                search.setText("");
            }
        });

        return v;
    }

    @Override
    public void fragmentBecameVisible() {

        // Reloads from the database each time this page is shown, so entries saved while it was
        // hidden appear. A new adapter replaces the old one rather than updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        savedKundliList = new ArrayList<>();
        controller = new Zalrolio_Database(getActivity());
        savedKundliList = controller.getSavedListListDB("");
        savedKundliListAdapter = new SavedKundliListAdapter(getActivity(), savedKundliList,tabNumber,this);
        recyclerView.setAdapter(savedKundliListAdapter);
        init();
        // A query still in the search box filters the reloaded list.
        if (search.length() > 0)
            searchWatcher.onTextChanged(search.getText(), 0, 0, search.length());
    }

    void init() {

        // The watcher of an earlier call is taken off first, so one filter runs per keystroke.
        search.removeTextChangedListener(searchWatcher);
        search.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Matching is a case-insensitive substring test on the name. For example, typing
                // "SH" becomes "sh" and keeps an entry named "Asha".
                String query = charSequence.toString().toLowerCase();
                final ArrayList<SavedKundliModel> filteredModelList = new ArrayList<>();
                for (int i = 0; i < savedKundliList.size(); i++) {
                    final String text = savedKundliList.get(i).getName().toLowerCase();
                    if (text.contains(query)) {
                        filteredModelList.add(savedKundliList.get(i));
                    }
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Filtering shows a new list in a new adapter, leaving savedKundliList as the
                // full set so each query filters from all entries.
                adapter = new SavedKundliListAdapter(getActivity(), filteredModelList,tabNumber,SavedKundliFragment.this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A new TokenInitializer is made on each init call, with this fragment as its TokenView
        // callback.
        tokenPresenter = new TokenInitializer(this);
    }

    @Override
    public void onTokenGenerated(Token token) {
        // Saves the returned token string through SharedPreferenceManager.
        SharedPreferenceManager.setToken(token.getToken());
    }

    @Override
    public void onTokenFailure(String errorMsg) {

    }

    /*
    * Interface for sending data from fragment to activity
    *
    */
    public interface OnDataReceived {

        /**
         * Implemented by the host activity. It carries each field of a chosen saved entry plus the
         * tab number.
         */
        void onDataReceived(String name, String date, String tob, int place, String cityName, String latitude, String longitude, String state, int reqID, int gender, String gst_num, String email, int tabNumber);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host context must implement OnDataReceived; otherwise attaching fails with a
            // ClassCastException that carries the context's description.
            onDataReceived = (OnDataReceived) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onSomeEventListener");
        }
    }


}
