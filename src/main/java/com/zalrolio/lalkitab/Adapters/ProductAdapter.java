/*
 * Binds each Product to a product_item row: the name rendered from HTML, the line from label(),
 * the price after "Rs. " and the image loaded by Glide. A tap starts ActivityBraceletDes and
 * passes the product's fields as extras under keys such as name, price, url and pid. label() is
 * the one hook for subclasses, and getItemCount follows the list that was passed in.
 */
package com.zalrolio.lalkitab.Adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrolio.lalkitab.Activities.AstroShop.ActivityBraceletDes;
import com.zalrolio.lalkitab.Model.Product;
import com.zalrolio.lalkitab.R;

import java.util.List;

/** A shop tab's products (image, name, weight, price); a tap opens the product page. */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    protected final Context context;
    /**
     * Held, not copied, so changes to the caller's list appear only after the adapter is notified.
     */
    protected final List<Product> products;

    public ProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        // Html.fromHtml renders any markup in the name as styled text, while the extra below
        // carries the raw string.
        holder.name.setText(Html.fromHtml(product.getName()));
        holder.weight.setText(label(product));
        holder.price.setText("Rs. " + product.getPrice());
        Glide.with(context).load(product.getImage()).into(holder.image);
        // Set again on each bind, so a reused row opens the product it now shows rather than an
        // earlier one.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ActivityBraceletDes.class);
            intent.putExtra("name", product.getName());
            intent.putExtra("price", product.getPrice());
            intent.putExtra("size", product.getSize());
            intent.putExtra("shape", product.getShape());
            intent.putExtra("des", product.getDescription());
            intent.putExtra("url", product.getImage());
            intent.putExtra("specification", product.getSpecification());
            intent.putExtra("pid", product.getId());
            context.startActivity(intent);
        });
    }

    /** The line under the name: the product's weight. */
    protected String label(Product product) {
        // A product without a weight gets an empty line.
        return product.getWeight() == null ? "" : product.getWeight();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView weight;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.productImage);
            name = itemView.findViewById(R.id.productName);
            weight = itemView.findViewById(R.id.productWeight);
            price = itemView.findViewById(R.id.productPrice);
        }
    }
}
