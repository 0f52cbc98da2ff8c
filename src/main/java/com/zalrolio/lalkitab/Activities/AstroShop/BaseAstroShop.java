package com.zalrolio.lalkitab.Activities.AstroShop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.zalrolio.lalkitab.Activities.BaseActivity.BaseKundliInput;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.utilities.CountDrawable;

/**
 * Base of the shop's screens: the drawer screen of BaseKundliInput plus a cart action whose badge
 * shows the number of products in the cart; it opens the cart (PlaceOrder).
 */
public abstract class BaseAstroShop extends BaseKundliInput {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem cart = menu.add(Menu.NONE, R.id.action_cart, Menu.NONE, R.string.cart);
        cart.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        CountDrawable badge = new CountDrawable(this);
        badge.setCount(String.valueOf(SharedPreferenceManager.getCartCount()));
        cart.setIcon(new LayerDrawable(new Drawable[]{ContextCompat.getDrawable(this, R.drawable.ic_cart), badge}));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_cart) {
            startActivity(new Intent(this, PlaceOrder.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
