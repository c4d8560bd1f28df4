/*
 * Drives the main screen's bridge to Flutter in both directions under Robolectric. Events posted
 * on the default EventBus are expected to reach the Dart side, which the test reads back from log
 * entries tagged FlutterEngine. Method calls fed straight into the engine's Dart executor on the
 * screen's channel are expected to post a user event, show the new-user gift dialog, or answer not
 * implemented. Every answer goes into one shared list, so the final check also fixes their order.
 */
package com.example.cartoon360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.WxPayResponse;
import com.example.cartoon360.mainpage.NewUserGiftDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestServer server = new TestServer();
    private final List<EventUser> users = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    /**
     * Records each reply as text. The last assertion compares the whole sequence, so two handled
     * calls give two "success null" entries, followed by the unknown call's entry.
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            answers.add("success " + value);
        }

        @Override
        public void notImplemented() {
            answers.add("not implemented");
        }
    };

    @Subscribe
    public void onUser(EventUser event) {
        users.add(event);
    }

    @Test
    public void eventsGoToTheFlutterSideAndItsCallsComeBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        MessageEvent login = new MessageEvent("login_wx");
        EventBus.getDefault().post(login);
        EventBus.getDefault().post(new WxPayResponse());
        String toDart = ShadowLog.getLogsForTag("FlutterEngine").toString();
        assertTrue(toDart, toDart.contains("login_wx") && toDart.contains(MainActivity.WX_PAY));

        // Subscribes only around the user-change call, so users holds just the event that call
        // posts. Unregistering in finally keeps a failed call from leaving this object on the
        // shared default bus.
        EventBus.getDefault().register(this);
        try {
            activity.getFlutterEngine().getDartExecutor().receive(MainActivity.CHANNEL, new MethodCall(MainActivity.USER_CHANGE, 0), result);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, users.size());
        assertEquals(0, users.get(0).getState());

        activity.getFlutterEngine().getDartExecutor().receive(MainActivity.CHANNEL, new MethodCall(MainActivity.NEW_USER_GIFT, 5), result);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewUserGiftDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.getFlutterEngine().getDartExecutor().receive(MainActivity.CHANNEL, new MethodCall("unknown", null), result);
        assertEquals(List.of("success null", "success null", "not implemented"), answers);
    }
}
