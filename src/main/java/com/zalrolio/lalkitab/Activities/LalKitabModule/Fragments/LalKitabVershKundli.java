package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;
import com.zalrolio.lalkitab.utilities.MyDate;

/**
 * The annual (varsh) chart: the same twelve-house chart as the moon chart, filled from the answer's
 * varshChart, which the server computed for the year the request asked for.
 */
public class LalKitabVershKundli extends FragmentLalKitabChandraKundli {

    public LalKitabVershKundli() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The app asks for the later of the birth year and the current year.
        int year = Math.max(getActivity().getIntent().getIntExtra("year", 0), MyDate.getCurrentYear());
        TextView txtYear = v.findViewById(R.id.txtYear);
        txtYear.setText(getString(R.string.varsh_year, year));
        txtYear.setVisibility(View.VISIBLE);
        return v;
    }

    @Override
    void getIntents() {
        lalkitabMainData = (LalkitabMainData) getActivity().getIntent().getSerializableExtra("result");
        planetArrayList = lalkitabMainData.getVarshChart().getPlanet().toArray(new String[0]);
        houseArrayList = lalkitabMainData.getVarshChart().getZodiacNo().toArray(new String[0]);
        setResult();
    }
}
