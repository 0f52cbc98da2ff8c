package com.zalrolio.lalkitab.Adapters;

import android.content.Context;

import com.zalrolio.lalkitab.Model.HomeData;

import java.util.List;

/** The four topics of one debt, shown in DebtAdapter's row. */
public class SubDebtAdapter extends DebtAdapter {

    public SubDebtAdapter(List<HomeData> data, Context context) {
        super(data, context);
    }
}
