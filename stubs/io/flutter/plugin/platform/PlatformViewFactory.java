// Stand-in for Flutter's platform view factory (the Flutter engine is a host, not rebuilt here): makes the
// view with the given id each time the Dart UI embeds one of its type; args are the Dart side's creation
// parameters (null from the stand-in's host).
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
