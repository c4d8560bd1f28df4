/*
 * Taps the sign-in banner action of a BannerHandler built on a bare activity and checks the dialog
 * each answer brings. The first tap should bring the sign-in dialog with its coins and streak, and
 * the second a toast dialog saying the day is already done. With nothing listening at the base
 * URL, a failure toast should appear.
 */
package com.example.cartoon360.mainpage;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.ui.BaseToastDialog;
import com.example.cartoon360.ui.SignInDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BannerHandlerTest {
    @Rule
    public final TestServer server = new TestServer();
    private BannerHandler handler;

    @Before
    public void setUp() throws Exception {
        handler = new BannerHandler(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void signInTwiceTheSameDayShowsTheSignInDialogThenAlreadySignedIn() throws Exception {
        Dialog signedIn = signIn(SignInDialog.class);
        // The first sign-in of the day answers with +10 coins and a streak of one day.
        assertEquals("+10", text(signedIn, R.id.coin));
        assertEquals("已连续签到1天", text(signedIn, R.id.dialog_content));

        Dialog already = signIn(BaseToastDialog.class);
        assertEquals("今天已经签到了", text(already, R.id.toast_content));
        // Five seconds of looper time is enough for the toast dialog to close on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(already.isShowing());

        // A closed free port makes the sign-in request fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/cartoon360/");
        }
        assertEquals("签到失败", text(signIn(BaseToastDialog.class), R.id.toast_content));
    }

    /** Taps the sign-in banner and waits for the dialog of the given class that answers. */
    private Dialog signIn(Class<? extends Dialog> kind) {
        // Remembering the previous dialog keeps a dialog still showing from an earlier tap from
        // being taken as this tap's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        handler.handlerAction(BannerHandler.SIGN_IN, new HashMap<>());
        await(() -> ShadowDialog.getLatestDialog() != before && kind.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
