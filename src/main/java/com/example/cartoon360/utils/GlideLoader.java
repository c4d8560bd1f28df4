/*
 * Loads an image from a URL into an ImageView using Glide, bound to the given context.
 */
package com.example.cartoon360.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {

    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
