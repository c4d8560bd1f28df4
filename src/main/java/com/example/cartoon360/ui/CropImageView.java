/*
 * Scales the drawable by one factor so that it covers the whole view, with no translation, so the
 * image's top-left corner stays at the view's top-left and any overflow is cut from the right or
 * bottom.
 */
package com.example.cartoon360.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An ImageView that scales its image to cover the view and keeps the corner its crop type names.
 */
public class CropImageView extends ImageView {

    public enum CropType {
        TOP_LEFT_CROP
    }

    public CropImageView(Context context) {
        super(context);
        // ImageView applies the matrix set in setFrame only when the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropType(CropType cropType) {
        setScaleType(ScaleType.MATRIX);
        requestLayout();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The larger ratio makes both sides cover the view: a 300×200 view and a 100×100 image
            // give max(3, 2) = 3, so the image is drawn 300×300 and its lowest 100 px are cut.
            float scale = Math.max((float) (r - l) / drawable.getIntrinsicWidth(), (float) (b - t) / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
