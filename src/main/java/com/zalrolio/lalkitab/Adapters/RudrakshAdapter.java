package com.zalrolio.lalkitab.Adapters;

import android.content.Context;

import com.zalrolio.lalkitab.Model.Product;

import java.util.List;

/** Products of a named tab (Rudraksh, Crystal, …): the tab's name goes before the weight. */
public class RudrakshAdapter extends ProductAdapter {

    private final String tabName;

    public RudrakshAdapter(Context context, List<Product> products, String tabName) {
        super(context, products);
        this.tabName = tabName;
    }

    @Override
    protected String label(Product product) {
        String weight = super.label(product);
        return weight.isEmpty() ? tabName : tabName + " · " + weight;
    }
}
