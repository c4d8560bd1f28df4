// Stand-in for Flutter's platform view (the Flutter engine is a host, not rebuilt here): a native view
// that the Dart UI embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
