package com.example.cartoon360;

import android.os.Bundle;

import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.WxPayResponse;
import com.example.cartoon360.mainpage.CartoonMainViewFlutterPlugin;
import com.example.cartoon360.mainpage.NewUserGiftDialog;
import com.example.cartoon360.manba.CartoonBarFlutterPlugin;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The Flutter host: registers the native home and community views, and carries the app's events to the
 * Flutter side and its calls back, over one method channel.
 */
public class MainActivity extends FlutterActivity {
    public static final String CHANNEL = "com.example.cartoon360/main";
    /** From the Flutter side: the signed-in user changed; the argument is the EventUser state. */
    public static final String USER_CHANGE = "user_change";
    /** From the Flutter side: show the new user's gift; the argument is the countdown in seconds. */
    public static final String NEW_USER_GIFT = "new_user_gift";
    public static final String SHARE_WX = "share_wx";
    public static final String WX_PAY = "wx_pay";

    private MethodChannel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        new CartoonMainViewFlutterPlugin().registerWith(this, flutterEngine);
        new CartoonBarFlutterPlugin().registerWith(this, flutterEngine);
        channel = new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL);
        channel.setMethodCallHandler((call, result) -> {
            if (USER_CHANGE.equals(call.method)) {
                EventBus.getDefault().post(new EventUser((Integer) call.arguments));
                result.success(null);
            } else if (NEW_USER_GIFT.equals(call.method)) {
                new NewUserGiftDialog(this, (Integer) call.arguments).show();
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        channel.invokeMethod(event.getMessage(), event.getExtra());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(EventShare event) {
        channel.invokeMethod(SHARE_WX, new Gson().toJson(event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPay(WxPayResponse order) {
        channel.invokeMethod(WX_PAY, new Gson().toJson(order));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
