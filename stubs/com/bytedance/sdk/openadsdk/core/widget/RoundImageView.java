// Stand-in for the Pangle ad SDK's RoundImageView (the SDK is an ad service, not rebuilt here):
// a plain ImageView, which is all the layouts and VipAdapter need of it.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
