package com.zalrolio.lalkitab.Adapters;

import android.graphics.Bitmap;

/** A picture of the planet-reading grid. */
public class ImageItem {

    private Bitmap image;

    public ImageItem(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }
}
