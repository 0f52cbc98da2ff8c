/*
 * Shows the dasha list for the chart that the host activity carries. initComponents takes the
 * serialized LalkitabMainData from the activity's intent under "result" and passes its dasha
 * entries to a LaalKitabDashaAdapter in a vertical RecyclerView. The other BaseFragment hooks are
 * left empty, so the fragment makes no API call and sets up no listeners of its own.
 */
package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Activities.BaseFragment;
import com.zalrolio.lalkitab.Adapters.LaalKitabDashaAdapter;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;

public class FragmentLalKitabDasha extends BaseFragment {


    RecyclerView recyclerView;
    LaalKitabDashaAdapter adapter;
    @Override
    public int getContentLayout() {
        // This layout must contain the R.id.recyclerview view that initComponents looks up.
        return R.layout.fragment_lalkitab_dasha;
    }

    @Override
    public void initIntent() {


    }

    @Override
    public void populateView(Bundle savedInstanceState) {

    }

    @Override
    public void initComponents(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        // The host activity must be started with a LalkitabMainData under "result"; if the extra
        // is missing, result is null and the getDasha call below throws.
        LalkitabMainData result = (LalkitabMainData) getActivity().getIntent().getSerializableExtra("result");
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LaalKitabDashaAdapter(result.getDasha());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void initListerners() {

    }

    @Override
    public void apiCall() {

    }
}
