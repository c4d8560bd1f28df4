// Stand-in for Flutter's messenger between the app and the Dart side (the Flutter engine is a host, not
// rebuilt here). Without a codec, messages travel as MethodCalls.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** A call from the app to the Dart side on the channel; the reply may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** The app's handler for calls that the Dart side sends on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
