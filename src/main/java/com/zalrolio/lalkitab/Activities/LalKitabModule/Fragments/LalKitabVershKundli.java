package com.zalrolio.lalkitab.Activities.LalKitabModule.Fragments;

import com.zalrolio.lalkitab.apis.pojo.lalkitab.LalkitabMainData;

/**
 * The annual (varsh) chart: the same twelve-house chart as the moon chart, filled from the answer's
 * varshChart, which the server computed for the year the request asked for.
 */
public class LalKitabVershKundli extends FragmentLalKitabChandraKundli {

    public LalKitabVershKundli() {
    }

    @Override
    void getIntents() {
        lalkitabMainData = (LalkitabMainData) getActivity().getIntent().getSerializableExtra("result");
        planetArrayList = lalkitabMainData.getVarshChart().getPlanet().toArray(new String[0]);
        houseArrayList = lalkitabMainData.getVarshChart().getZodiacNo().toArray(new String[0]);
        setResult();
    }
}
