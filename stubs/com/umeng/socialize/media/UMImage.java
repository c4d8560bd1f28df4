// Replacement for Umeng share's image (the Umeng share SDK, not served here): the bitmap that a share
// hands on as a file. An image given by resource or URL has none here: the app uses those as thumbnails only.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = null;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
    }

    /** The shared file is the image itself: a thumbnail adds nothing to it. */
    public void setThumb(UMImage thumb) {
    }
}
