// Stand-in for the banner library's ImageLoader: the base class of the app's banner image loaders.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads path (a URL, resource, file ...) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows; override to use another ImageView. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
