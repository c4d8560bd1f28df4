/*
 * Flutter plugin that registers a platform view factory under the view type
 * com.rinfon.k2/mainview, passing it the Activity and the engine's messenger.
 */
package com.example.cartoon360.mainpage;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class CartoonMainViewFlutterPlugin implements FlutterPlugin {

    private Activity activity;

    public void registerWith(Activity activity, FlutterEngine flutterEngine) {
        // The activity must be set before add, because adding the plugin calls onAttachedToEngine,
        // which hands activity to the factory.
        this.activity = activity;
        flutterEngine.getPlugins().add(this);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory("com.rinfon.k2/mainview", new CartoonMainViewFactory(activity, binding.getBinaryMessenger()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) { }
}
