/*
 * Checks the membership screen against the replacement server that the rule starts: the records,
 * price and agreement link as loaded, the refresh when a user event arrives, and the pay buttons
 * with and without a price. Login state and the purchase price and code are reset before each
 * test, because they are held by getInstance objects that outlive a single test. The test
 * subscribes to the default EventBus for WxPayResponse, which is how it sees a created order.
 */
package com.example.cartoon360;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.PurchaseManager;
import com.example.cartoon360.http.WxPayResponse;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @Rule
    public final TestServer server = new TestServer();
    /**
     * Stays null until an order event arrives; the pay test waits on it.
     */
    private WxPayResponse order;

    @Before
    public void setUp() throws Exception {
        UserInfoManager.getInstance().logout();
        PurchaseManager.getInstance().setLatestPrice(0);
        PurchaseManager.getInstance().setCode(0);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOrder(WxPayResponse order) {
        this.order = order;
    }

    @Test
    public void showsRecordsPriceAndAgreementFromTheServerAndEventUserRefreshes() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        TextView money = activity.findViewById(R.id.tv_money), oldMoney = activity.findViewById(R.id.tv_old_money);
        // Waits until both the record list and the price are filled, since either may still be
        // pending after setup.
        await(() -> rv.getAdapter().getItemCount() == 2 && money.getText().toString().equals("19.90"));

        assertEquals("未登录", text(activity, R.id.tv_name));
        // Measuring and laying out the list is what creates its view holders; without it,
        // findViewHolderForAdapterPosition finds none.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿花", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-05-01 10:20", ((TextView) row.findViewById(R.id.tv_vip_hint)).getText().toString());
        assertEquals("原价:30.00元/月", oldMoney.getText().toString());
        assertTrue((oldMoney.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        activity.findViewById(R.id.tv_url).performClick();
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(server.baseUrl().replace("cartoon360/", "") + "page/purchase-agreement.html", h5.getStringExtra("url"));

        // The Flutter side stored a signed-in VIP (set here by the test) and says the user changed.
        SpUtils.putString("token", "token-2");
        SpUtils.putString("nickName", "阿花");
        SpUtils.putBoolean("vip", true);
        // The checks right after post rely on the screen handling the event before post returns.
        EventBus.getDefault().post(new EventUser(0));
        assertEquals("阿花", text(activity, R.id.tv_name));
        assertEquals("立即续费", text(activity, R.id.tv_pay));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_open_vip).getVisibility());
    }

    @Test
    public void payIsRefusedWithoutAPriceAndOtherwiseCreatesAnOrderThatStaysUnpaid() throws Exception {
        // Kept before the override, because the rule clears the property only after the test and
        // the second screen needs the real server.
        String up = server.baseUrl();
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the first screen's requests fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/cartoon360/");
        }
        VipActivity offline = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The toast shows once loading has failed; paying must then be refused with the network
        // error and post no order.
        await(() -> ShadowToast.getLatestToast() != null);
        offline.findViewById(R.id.tv_pay).performClick();
        assertEquals("网络错误，请检查网络。。。", ShadowToast.getTextOfLatestToast());
        assertNull(order);

        System.setProperty(Api.BASE_URL_PROPERTY, up);
        SpUtils.putString("token", "token-1");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Paying needs a loaded price, so the tap waits until the price is nonzero.
        await(() -> PurchaseManager.getInstance().getLatestPrice() != 0);
        activity.findViewById(R.id.tv_open_vip).performClick();
        await(() -> order != null);

        // Asks the server directly for the new order's state; the test expects status 0 for an
        // order nobody has paid, and the screen must still offer to open a membership.
        JsonObject status = JsonParser.parseReader(new InputStreamReader(
                new URL(up + "wxPay/status?orderNo=" + order.getOrderNo()).openStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(0, status.getAsJsonObject("data").get("status").getAsInt());
        assertFalse(UserInfoManager.getInstance().isVip());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_open_vip).getVisibility());
        assertEquals("开通会员", text(activity, R.id.tv_open_vip));
    }

    private static String text(VipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
