/*
 * Shows the cart rows stored in a ShoppingDB and lets the user raise or lower each row's quantity
 * or delete the row. Every bind and click re-reads rows by position from getAllProducts(), so the
 * adapter holds no list of its own. Each quantity change is written back with updateProduct, then
 * PlaceOrder.calculateTotal() recomputes the order total. Quantity edits go through fields filled
 * by getProductDetails, so that call must come before updateProduct. A delete lowers the cart
 * count kept by SharedPreferenceManager and restarts the hosting Activity, which must therefore be
 * the context passed in.
 */
package com.zalrolio.lalkitab.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.lalkitab.Activities.AstroShop.PlaceOrder;
import com.zalrolio.lalkitab.Model.AddProduct;
import com.zalrolio.lalkitab.R;
import com.zalrolio.lalkitab.data_storage.SharedPreferenceManager;
import com.zalrolio.lalkitab.utilities.CountDrawable;
import com.zalrolio.lalkitab.utilities.ShoppingDB;
import com.bumptech.glide.Glide;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Scratch fields shared by the holders' click handlers: getProductDetails fills them for the
     * product being edited, and updateProduct reads them straight after. quantity keeps the last
     * quantity read from the database.
     */
    String productQuantity, productSize, productRate, pid, productQuality, productImgURL, quantity;
    /**
     * Overwritten by every calculateProductPrice call, so it only ever holds the most recent
     * result.
     */
    private double totalPerProduct = 1;
    private Context ctx;
    int count = 0;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ShoppingDB shoppingDB;
    public CartAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        ctx=context;
        sharedPreferences = SharedPreferenceManager.getInstance();
        editor = sharedPreferences.edit();
        // Every row's name, price, quantity and image is read through this database object rather
        // than from a list held here.
        shoppingDB = new ShoppingDB(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shopping_cart_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //For set Product Name into TextView
        holder.productName.setText(shoppingDB.getAllProducts().get(position).getName());

        //For set Productd Price into TextView
        String  prodID = shoppingDB.getProductID(shoppingDB.getAllProducts().get(position).getName());
        // The quantity is looked up by the product ID, which in turn was found from the row's
        // name, not taken from the row object.
        String prodQuant = shoppingDB.getProductQuantity(prodID);
        double prodCost = calculateProductPrice(shoppingDB.getAllProducts().get(position).getPrice(),prodQuant);
        // The shown price is the unit price times the stored quantity. For example, "250" and "3"
        // give "Rs. 750.0", since a Double is concatenated as is.
        holder.productPrice.setText("Rs. "+prodCost);

        //For set Product ID into TextView
        holder.productID.setText(""+shoppingDB.getAllProducts().get(position).getId());

        //For set Product Quantity into TextView
        holder.txtQty.setText(shoppingDB.getProductQuantity(prodID));

        //For set Product Image into ImageView by using Glide
        Glide.with(ctx).load(shoppingDB.getAllProducts().get(position).getImageUrl()).into(holder.productImage);

        //For Delete Product if you wanna Delete the Pdoruct by cross(x) button
        holder.deleteItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The position is the one captured at bind time. The product ID is read again at
                // click time from the same position.
                confirmDelete(position,""+shoppingDB.getAllProducts().get(position).getId());

            }
        });
    }

    /**
     * Asks for confirmation, then deletes the product by ID, refreshes the list and total, lowers
     * the cart count by one and reloads the screen. The CountDrawable sits in a one-element array
     * so the anonymous listener can reach it.
     */
    protected void confirmDelete(int position, String productId) {
        final CountDrawable[] countDrawable = {new CountDrawable(ctx)};
        AlertDialog alertDialog = new AlertDialog.Builder(ctx)
                //set title
                .setTitle("Delete Item")
                //set message
                .setMessage(" Do you wanna Delete This Item?")
                //set positive button
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //set what would happen when positive button is clicked
                        shoppingDB.deleteProduct(productId);
                        // The range notify after the removal makes the rows below rebind, so the
                        // positions captured by their delete listeners shift down by one.
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, shoppingDB.getAllProducts().size());
                        PlaceOrder.calculateTotal();
                        // Both branches lower the stored cart count by one. For example, a count
                        // of 3 becomes 2 and the badge shows "2". When no products remain, the
                        // badge text is set to empty instead of a number.
                        if (shoppingDB.getAllProducts().size() == 0) {

                            int count = SharedPreferenceManager.getCartCount();
                            count -= 1;
                            countDrawable[0].setCount("");
                            // Finishing and restarting with the Activity's own intent, with
                            // transitions set to 0, reloads the screen without animation.
                            SharedPreferenceManager.setCartCount(count);
                            ((Activity) ctx).finish();
                            ((Activity) ctx).overridePendingTransition(0, 0);
                            ((Activity) ctx).startActivity(((Activity) ctx).getIntent());
                            ((Activity) ctx).overridePendingTransition(0, 0);
                        } else {
                            int count = SharedPreferenceManager.getCartCount();
                            count -= 1;
                            countDrawable[0].setCount("" + count);
                            SharedPreferenceManager.setCartCount(count);
                            ((Activity) ctx).finish();
                            ((Activity) ctx).overridePendingTransition(0, 0);
                            ((Activity) ctx).startActivity(((Activity) ctx).getIntent());
                            ((Activity) ctx).overridePendingTransition(0, 0);
                        }
                    }
                })
                //set negative button
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel only dismisses the dialog and leaves the cart unchanged.
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //set what should happen when negative button is clicked
                        dialogInterface.cancel();
                    }
                })
                .show();
    }


    @Override
    public int getItemCount() {
        return shoppingDB.getAllProducts().size();
    }

    /**
     * Handles the plus and minus buttons for its row. Each button's tag holds the row view, from
     * which the quantity TextView is found again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView productName, productPrice, productID;
        ImageView  productImage;
        ImageView minus, plus,deleteItem;
        TextView txtQty;

        public MyViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.productName);
            productPrice = itemView.findViewById(R.id.productPrice);
            minus = itemView.findViewById(R.id.minus);
            plus = itemView.findViewById(R.id.add);
            deleteItem = itemView.findViewById(R.id.deleteItem);
            productImage = itemView.findViewById(R.id.productImage);
            productID = itemView.findViewById(R.id.productID);
            txtQty = itemView.findViewById(R.id.quantity);

            // The tags are keyed by resource IDs, as View.setTag(int, Object) requires.
            plus.setTag(R.integer.btn_plus_view, itemView);
            minus.setTag(R.integer.btn_minus_view, itemView);

            plus.setOnClickListener(this);
            minus.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Plus starts from the stored quantity, or from the displayed one when the database
            // returns null. For example, a stored "2" becomes 3.
            if (v.getId() == plus.getId()) {
                View tempview = (View) plus.getTag(R.integer.btn_plus_view);
                TextView tv = tempview.findViewById(R.id.quantity);
                int productQuantity=0;
                String prodID = productID.getText().toString();
                quantity = shoppingDB.getProductQuantity(prodID);
                if(quantity!=null){
                     productQuantity = Integer.parseInt(quantity);
                    productQuantity++;
                }else {
                    productQuantity = Integer.parseInt(tv.getText().toString());
                    productQuantity++;
                }
                tv.setText(String.valueOf(productQuantity));

                shoppingDB.getAllProducts().get(getAdapterPosition()).setQuantity(""+productQuantity);

                // This fills productSize, productRate and the other shared fields for this
                // product. Without it, updateProduct would write values left over from the last
                // product edited. productRate also prices the new line: rate "120" at quantity 3
                // shows "Rs. 360.0".
                getProductDetails(prodID);
                productPrice.setText("Rs. " + calculateProductPrice(productRate, tv.getText().toString()));
                shoppingDB.updateProduct(prodID, productName.getText().toString(), productSize, productRate, "", "" + productQuantity, productQuality, productImgURL, pid);
                PlaceOrder.calculateTotal();

            } else if (v.getId() == minus.getId()) {
                View tempview = (View) minus.getTag(R.integer.btn_minus_view);
                TextView tv = tempview.findViewById(R.id.quantity);
                int prodQuant = Integer.parseInt(tv.getText().toString());
                // The check reads the displayed quantity. At 1 it only shows a toast and changes
                // nothing, so this button cannot take a quantity below 1.
                if (prodQuant == 1) {
                    Toast.makeText(ctx, "you reached to the minimum that you can order", Toast.LENGTH_LONG).show();
                } else {
                    String prodID = productID.getText().toString();
                    quantity = shoppingDB.getProductQuantity(prodID);
                    // Both branches lower the quantity by one and save it in the same way. They
                    // differ only in the start value: the stored quantity if present, else the
                    // displayed one.
                    if(quantity!=null){
                        int quant = Integer.parseInt(quantity);
                        quant--;
                        tv.setText(String.valueOf(quant));
                        shoppingDB.getAllProducts().get(getAdapterPosition()).setQuantity(""+quant);

                        // This branch prices the row from the price on the product object, not
                        // from productRate.
                        String productprice = shoppingDB.getAllProducts().get(getAdapterPosition()).getPrice();
                        getProductDetails(prodID);
                        shoppingDB.updateProduct(prodID, productName.getText().toString(), productSize, productRate, "", "" + quant, productQuality, productImgURL, pid);
                        productPrice.setText("Rs. " + calculateProductPrice(productprice, tv.getText().toString()));
                        PlaceOrder.calculateTotal();
                    }else {
                        int quant = Integer.parseInt(tv.getText().toString());
                        quant--;
                        tv.setText(String.valueOf(quant));
                        shoppingDB.getAllProducts().get(getAdapterPosition()).setQuantity(""+quant);

                        String productprice = shoppingDB.getAllProducts().get(getAdapterPosition()).getPrice();
                        getProductDetails(prodID);
                        shoppingDB.updateProduct(prodID, productName.getText().toString(), productSize, productRate, "", "" + quant, productQuality, productImgURL, pid);
                        productPrice.setText("Rs. " + calculateProductPrice(productprice, tv.getText().toString()));
                        PlaceOrder.calculateTotal();
                    }

                }
            }
        }
    }
    /**
     * Loads each attribute of one product through its own ShoppingDB getter into the shared
     * fields, for the next updateProduct call.
     */
    void getProductDetails(String productID) {
        productQuality = shoppingDB.getProductQuality(productID);
        productQuantity = shoppingDB.getProductQuantity(productID);
        productSize = shoppingDB.getProductSize(productID);
        productRate = shoppingDB.getProductPrice(productID);
        productImgURL = shoppingDB.getProductImgURL(productID);
        pid = shoppingDB.getPID(productID);
    }
    /**
     * Returns price × quantity, e.g. "99.5" and "2" give 199.0. Any parse error, including a null
     * argument, is printed and 0 returned, so callers never see an exception.
     */
    Double calculateProductPrice(String price, String quantity) {
        try {
            Double itemPrice = Double.parseDouble(price);
            int itemquantity = Integer.parseInt(quantity);
            totalPerProduct = itemPrice * itemquantity;

        } catch (Exception e) {
            e.printStackTrace();
            // A quantity or price that fails to parse therefore shows as "Rs. 0.0" and adds
            // nothing to the row.
            totalPerProduct = 0.0;
        }
        return totalPerProduct;
    }
}
