// Stand-in for Flutter's plugin interface (the Flutter engine is a host, not rebuilt here).
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** What the engine lends a plugin: its platform view registry and its messenger. */
    class FlutterPluginBinding {
        private final PlatformViewRegistry platformViewRegistry;
        private final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(PlatformViewRegistry platformViewRegistry, BinaryMessenger binaryMessenger) {
            this.platformViewRegistry = platformViewRegistry;
            this.binaryMessenger = binaryMessenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return platformViewRegistry;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }
    }
}
