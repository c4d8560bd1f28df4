// Stand-in for Flutter's platform view registry (the Flutter engine is a host, not rebuilt here): the view
// factories by view type, in the order they were registered.
package io.flutter.plugin.platform;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new LinkedHashMap<>();

    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    public Map<String, PlatformViewFactory> getFactories() {
        return factories;
    }
}
