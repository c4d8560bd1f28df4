package com.example.cartoon360.mainpage;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Makes the home view for the Flutter side. The view gets the activity given here, since the
 * pages and dialogs it opens need an Activity.
 */
public class CartoonMainViewFactory extends PlatformViewFactory {
    private final Activity activity;

    public CartoonMainViewFactory(Activity activity, BinaryMessenger messenger) {
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        return new CartoonMainView(activity);
    }
}
