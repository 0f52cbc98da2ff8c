/*
 * Replaces the cart with the single product passed in the starting intent, so the summary, total
 * and order of ActivityBilling cover only that product. It also shows an add-to-cart button that
 * stores the product in ShoppingDB, updates the saved cart count and moves on to PlaceOrder.
 */
package com.zalrolio.lalkitab.Activities.AstroShop;

import android.content.Intent;
import android.view.View;

import com.zalrolio.lalkitab.Model.OrderInfo;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;

import java.util.Collections;
import java.util.List;

/**
 * Checkout of one product from its page (extras name, price, productQty, url, size): buy it now as
 * in ActivityBilling, or add it to the cart.
 */
public class ActivityBraceletPaymentPage extends ActivityBilling {

    @Override
    List<OrderInfo.Item> items() {
        Intent intent = getIntent();
        // The product id is left empty, and the quantity is 1 when the productQty extra is
        // missing.
        return Collections.singletonList(new OrderInfo.Item("", intent.getStringExtra("name"), intent.getStringExtra("size"),
                intent.getStringExtra("price"), String.valueOf(intent.getIntExtra("productQty", 1))));
    }

    @Override
    public void initListerners() {
        // Keeps the makePayment listener from ActivityBilling; ActivityBilling never touches
        // addToCart, so the button is shown only here.
        super.initListerners();
        View addToCart = findViewById(R.id.addToCart);
        addToCart.setVisibility(View.VISIBLE);
        addToCart.setOnClickListener(v -> addToCart());
    }

    void addToCart() {
        Intent intent = getIntent();
        shoppingDB.addProduct(intent.getStringExtra("name"), intent.getStringExtra("size"), intent.getStringExtra("price"), "",
                String.valueOf(intent.getIntExtra("productQty", 1)), "", intent.getStringExtra("url"), "");
        // The saved count is what BaseAstroShop's cart badge reads when it builds its menu.
        SharedPreferenceManager.setCartCount(shoppingDB.getCount());
        startActivity(new Intent(this, PlaceOrder.class));
        // finish() takes this page out of the back stack, so back from the cart skips it.
        finish();
    }
}
