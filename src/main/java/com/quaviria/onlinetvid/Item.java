package com.quaviria.onlinetvid;

import android.graphics.Bitmap;

/** One channel tile: its logo and its name. */
public class Item {

    private final Bitmap image;
    private final String title;

    public Item(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
