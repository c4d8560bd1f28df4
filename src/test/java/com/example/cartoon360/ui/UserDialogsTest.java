/*
 * Exercises the WeChat login, user info and consent dialogs against the TestServer rule. The test
 * object subscribes to the default EventBus for the whole test and keeps each MessageEvent's text
 * in messages. This is how it sees the dialogs tell the rest of the app to log in, or that the
 * user logged out. Each test starts logged out. Before building a dialog, it puts the token and
 * nickname it needs in SpUtils, since show() builds a new UserInfoDialog each time.
 */
package com.example.cartoon360.ui;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserDialogsTest {
    @Rule
    public final TestServer server = new TestServer();
    private Activity activity;
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Logging out first gives isLogin and the nickname a known state, whatever an earlier test
        // stored.
        UserInfoManager.getInstance().logout();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without unregistering, the bus would keep this finished test object and go on adding to
        // its list.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        messages.add(event.getMessage());
    }

    @Test
    public void loginWaitsForTheAgreementOnHuaweiThenPostsLoginWxAndLinksOpenTheAgreements() {
        // On this manufacturer the login row does nothing until the agreement box is checked, as
        // the next two asserts show.
        ShadowBuild.setManufacturer("HUAWEI");
        WXLoginDialog dialog = new WXLoginDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.wx_login_ly).performClick();
        assertTrue(messages.isEmpty());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.wx_check)).setChecked(true);
        dialog.findViewById(R.id.wx_login_ly).performClick();
        assertEquals(Collections.singletonList("login_wx"), messages);
        assertFalse(dialog.isShowing());

        TextView hint = dialog.findViewById(R.id.wx_login_pri);
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // The agreement pages lie at the server's root rather than under cartoon360/. That segment
        // is therefore cut from the base address before the page path is added.
        String host = server.baseUrl().replace("cartoon360/", "");
        String[] pages = {"page/user-agreement.html", "page/privacy.html"};
        for (int n = 0; n < 2; n++) {
            ClickableSpan link = links[n];
            String url = host + pages[n];
            // The addresses come from the server; until they arrive a link opens nothing.
            await(() -> {
                // Each pass clicks the link again. Until the addresses come back it starts
                // nothing, so the condition stays false until a click opens the expected page with
                // ACTION_VIEW.
                link.onClick(hint);
                Intent opened = shadowOf(activity).getNextStartedActivity();
                return opened != null && Intent.ACTION_VIEW.equals(opened.getAction()) && url.equals(opened.getDataString());
            });
        }
    }

    @Test
    public void agreementLinksTappedBeforeTheAddressesArriveOpenNothing() {
        // As on a device: an intent that no activity takes throws.
        shadowOf(activity.getApplication()).checkActivities(true);
        WXLoginDialog login = new WXLoginDialog(activity);
        login.show();
        UserInfoDialog user = show();
        // Every link is clicked in both the login dialog's and the user dialog's agreement hints.
        for (TextView hint : new TextView[]{login.findViewById(R.id.wx_login_pri), user.findViewById(R.id.wx_logout_pri)}) {
            for (ClickableSpan link : ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)) {
                link.onClick(hint);
            }
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consentDialogTellsOfAnAgreementAnswerThatIsNoJson() {
        // The image path answers every request with a PNG.
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl().replace("cartoon360/", "img/"));
        new APPAuthDialog(activity, null).show();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务器开小差了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAndCancellationClearTheStoredUserAndTellTheFlutterSide() {
        SpUtils.putString("token", "token-1");
        SpUtils.putString("nickName", "读者小明");
        UserInfoDialog dialog = show();
        assertEquals("读者小明", ((TextView) dialog.findViewById(R.id.user_name)).getText().toString());
        // A successful logout posts to_flutter_logout, clears the stored user, nickname included,
        // and closes the dialog.
        dialog.findViewById(R.id.wx_logout_ly).performClick();
        await(() -> !messages.isEmpty());
        assertEquals(Collections.singletonList("to_flutter_logout"), messages);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals("", UserInfoManager.getInstance().getNickName());
        assertFalse(dialog.isShowing());

        // The server no longer knows that token: its message is shown and the stored user is kept.
        SpUtils.putString("token", "token-1");
        dialog = show();
        dialog.findViewById(R.id.wx_logout_ly).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isLogin());
        // When the server refuses the logout, the dialog stays open.
        assertTrue(dialog.isShowing());

        // Cancelling the account asks first.
        SpUtils.putString("token", "token-3");
        dialog = show();
        // Cancellation first shows an AlertDialog; only its positive button goes on to the server.
        dialog.findViewById(R.id.cancel_account).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two messages: one from the first logout and one from the cancellation. The refused
        // logout added none.
        await(() -> messages.size() == 2);
        assertEquals(Arrays.asList("to_flutter_logout", "to_flutter_logout"), messages);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertFalse(dialog.isShowing());
    }

    /**
     * Builds and shows a new UserInfoDialog on each call, after the test has stored the user it
     * should show.
     */
    private UserInfoDialog show() {
        UserInfoDialog dialog = new UserInfoDialog(activity);
        dialog.show();
        return dialog;
    }
}
