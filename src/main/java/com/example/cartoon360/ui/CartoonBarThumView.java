/*
 * FrameLayout that stacks three full-size children: a thumbnail cropped to its top-left corner
 * with a placeholder image, a black overlay at 60% opacity, and a centered white 14sp label.
 * showMask shows or hides the overlay and label together. getThumView exposes the image view so
 * callers can set its image.
 */
package com.example.cartoon360.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cartoon360.R;

public class CartoonBarThumView extends FrameLayout {
    CropImageView thum;
    TextView text;
    View mask;

    public CartoonBarThumView(Context context) {
        super(context);
        initView(context);
    }

    public CartoonBarThumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        thum = new CropImageView(getContext());
        thum.setCropType(CropImageView.CropType.TOP_LEFT_CROP);
        thum.setImageResource(R.drawable.icon_cartoon_category_placeholder);
        // The thumbnail and overlay are made non-clickable so that touches fall through to this
        // layout.
        thum.setClickable(false);
        thum.setFocusableInTouchMode(false);

        mask = new View(context);
        mask.setBackgroundColor(Color.BLACK);
        // 0.6 alpha darkens the thumbnail while it stays visible beneath.
        mask.setAlpha(0.6F);
        mask.setClickable(false);
        mask.setFocusableInTouchMode(false);

        text = new TextView(context);
        text.setText("查看详细内容");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);

        // One params object serves all three children. Adding order sets drawing order, so the
        // label sits on the overlay and the overlay on the image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(thum, params);
        addView(mask, params);
        addView(text, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public ImageView getThumView() {
        return thum;
    }

    /**
     * Both are visible after construction. GONE removes them from layout, and since each fills the
     * frame, the thumbnail's size is unaffected.
     */
    public void showMask(boolean show) {
        if (show) {
            mask.setVisibility(VISIBLE);
            text.setVisibility(VISIBLE);
        } else {
            mask.setVisibility(GONE);
            text.setVisibility(GONE);
        }
    }
}
