/*
 * Gives the banner library an ImageLoader whose displayImage hands each banner image to Glide.
 */
package com.calvodor.www.juhuimall.view.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvodor.www.juhuimall.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's images with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide takes the path as given and ties the request to the context's lifecycle; on a
        // failed load the view shows card_bg.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().error(R.drawable.card_bg))
                .into(imageView);
    }
}
