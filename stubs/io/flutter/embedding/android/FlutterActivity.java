// Stand-in for Flutter's host activity (the Flutter engine and its Dart UI are a host, not rebuilt here):
// it creates an engine, lets the activity configure it, and shows one view of each registered view type
// (ids 0, 1, ... in the order of registration) stacked, as the Dart UI would embed them.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.List;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private final List<PlatformView> platformViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
        LinearLayout stack = new LinearLayout(this);
        stack.setOrientation(LinearLayout.VERTICAL);
        for (PlatformViewFactory factory : flutterEngine.getPlatformViewRegistry().getFactories().values()) {
            PlatformView view = factory.create(this, platformViews.size(), null);
            platformViews.add(view);
            stack.addView(view.getView(), new LinearLayout.LayoutParams(-1, 0, 1));
        }
        setContentView(stack);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onDestroy() {
        for (PlatformView view : platformViews) {
            view.dispose();
        }
        flutterEngine.destroy();
        super.onDestroy();
    }
}
