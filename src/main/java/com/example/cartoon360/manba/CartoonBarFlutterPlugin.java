/*
 * Exposes the native cartoon bar view to Flutter by registering a platform-view factory under the
 * view type "plugins.viewhost.example/myview". Call registerWith first: it stores the activity
 * before adding the plugin to the engine, because attaching to the engine builds the factory with
 * that activity.
 */
package com.example.cartoon360.manba;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class CartoonBarFlutterPlugin implements FlutterPlugin {
    public CartoonBarFlutterPlugin() {
    }

    private Activity activity;
    public void registerWith(Activity activity, FlutterEngine flutterEngine) {
        this.activity = activity;
        flutterEngine.getPlugins().add(this);
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("plugins.viewhost.example/myview", new CartoonBarViewFactory(activity, flutterPluginBinding.getBinaryMessenger()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {

    }
}
