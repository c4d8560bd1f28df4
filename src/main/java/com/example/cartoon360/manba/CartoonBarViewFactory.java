package com.example.cartoon360.manba;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Makes the community feed view each time Flutter embeds one. The view gets the plugin's activity
 * as its context, since its adapters cast their context to Activity.
 */
public class CartoonBarViewFactory extends PlatformViewFactory {
    private final Activity activity;
    private final BinaryMessenger messenger;

    public CartoonBarViewFactory(Activity activity, BinaryMessenger messenger) {
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        return new CartoonBarView(activity, messenger, viewId, (Map<String, Object>) args);
    }
}
