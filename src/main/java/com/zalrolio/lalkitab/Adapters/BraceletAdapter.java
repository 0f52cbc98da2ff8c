/*
 * Behaves exactly like ProductAdapter and adds nothing, so the rows, the weight line and taps are
 * all inherited.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;

import com.zalrolio.lalkitab.Model.Product;

import java.util.List;

/** The bracelet tab's products. */
public class BraceletAdapter extends ProductAdapter {

    public BraceletAdapter(Context context, List<Product> products) {
        super(context, products);
    }
}
