/*
 * Checks the post detail screen against two servers. The rule's replacement server gives the full
 * reply, and a second JDK HttpServer serves an edited copy of that reply for cases the replacement
 * server never produces. Each case asserts the exact sequence of row view types the list ends
 * with, then what the follow view does. The token is cleared before each test, so the first follow
 * tap has to ask for a login.
 */
package com.example.cartoon360.detail;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CartoonBarDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();
    /** Answers the post detail in a form the replacement server does not give. */
    private HttpServer other;

    @Before
    public void setUp() throws Exception {
        SpUtils.putString("token", "");
    }

    @After
    public void stopOther() {
        // Only tests that call open start this server, so it can still be null here.
        if (other != null) other.stop(0);
    }

    @Test
    public void showsThePostItsImagesAndRecommendationsAndFollowsItsAuthor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonBarDetailActivity.class).putExtra("pid", 1);
        CartoonBarDetailActivity activity = Robolectric.buildActivity(CartoonBarDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.cartoonbar_detail_rv);
        await(() -> rows.getAdapter().getItemCount() > 0);

        // Post text, its two images, the "similar" heading, then three recommendations with the ad one after the first.
        int[] types = {3, 7, 7, 5, 6, 2, 6, 6};
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int n = 0; n < types.length; n++) {
            assertEquals(types[n], rows.getAdapter().getItemViewType(n));
        }
        // The ad row's avatar is the head image the server gives the ad.
        rows.measure(0, 0);
        // A height of 4000 lets all eight rows be laid out, so each of them has a holder to look
        // up.
        rows.layout(0, 0, 480, 4000);
        ImageView adAvatar = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cartoon_bar_item_avator);
        String request = String.valueOf(adAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("[model=" + server.baseUrl().replace("cartoon360/", "img/ad.png")));
        // Bound to another holder, the ad row takes its ad view along.
        ViewGroup ad = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cartoon_bar_item_detail_ad);
        // The ad view reaches the row some time after binding; waiting for it first gives the
        // rebind below a view to carry over.
        await(() -> ad.getChildCount() > 0);
        CartoonDetailItemViewAdapter adapter = (CartoonDetailItemViewAdapter) rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, CartoonDetailItemViewAdapter.TYPE_AD);
        adapter.bindViewHolder(holder, 5);
        assertEquals(1, ((ViewGroup) holder.itemView.findViewById(R.id.cartoon_bar_item_detail_ad)).getChildCount());
        assertEquals("读者小明", text(activity, R.id.cartoon_detail_name_tv));
        assertEquals("13", text(activity, R.id.cartoon_browser_textview));

        TextView follow = activity.findViewById(R.id.cartoon_detail_attention_tv);
        // With no token stored, the tap opens the login dialog instead of following.
        follow.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXLoginDialog);

        SpUtils.putString("token", "token-3");
        follow.performClick();
        // The label changes only after the server answers, so the check waits for the success
        // text.
        await(() -> activity.getString(R.string.attention_success_string).equals(follow.getText().toString()));
    }

    @Test
    public void aReplyWithoutPostOrAdBlockShowsTheRecommendationsAndFollowWaitsForAPost() throws Exception {
        // Without the post block there is no post text or image row, and without the ad block
        // there is no ad row, so only the heading and three recommendations remain.
        JsonObject reply = detail();
        reply.getAsJsonObject("data").remove("teZiData");
        reply.getAsJsonObject("data").remove("adData");
        CartoonBarDetailActivity activity = open(reply, 5, 6, 6, 6);
        activity.findViewById(R.id.cartoon_detail_attention_tv).performClick();
        // With no post loaded, the tap shows no dialog at all, even though no token is stored.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPostWithoutImageListShowsItsTextAndFollowsAndAnAdPastTheRowsGoesLast() throws Exception {
        JsonObject reply = detail();
        // With no image list, no type 7 rows appear.
        reply.getAsJsonObject("data").getAsJsonObject("teZiData").remove("imageUrls");
        JsonArray far = new JsonArray();
        // Position 4 lies past the three recommendation rows, so the ad row (type 2) is expected
        // at the very end.
        far.add(4);
        reply.getAsJsonObject("data").getAsJsonObject("adData").add("showInfoFlowPos", far);
        CartoonBarDetailActivity activity = open(reply, 3, 5, 6, 6, 6, 2);
        activity.findViewById(R.id.cartoon_detail_attention_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXLoginDialog);
    }

    /** Post 1 as the replacement server gives it. */
    private JsonObject detail() throws Exception {
        // Taking the reply straight from the replacement server keeps every other field as that
        // server gives it, so each test changes only what it removes or adds.
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + "manba/detail?tieZiId=1").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Opens post 1 with this reply and checks the row types it shows. */
    private CartoonBarDetailActivity open(JsonObject reply, int... types) throws Exception {
        other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/cartoon360/manba/detail", ex -> {
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            // The length is the byte count of the UTF-8 body, which differs from the string's
            // length once the reply holds non-ASCII text.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        // The rule clears this property after the test, and stopOther stops the server.
        System.setProperty(Api.BASE_URL_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort() + "/cartoon360/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonBarDetailActivity.class).putExtra("pid", 1);
        CartoonBarDetailActivity activity = Robolectric.buildActivity(CartoonBarDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.cartoonbar_detail_rv);
        await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int n = 0; n < types.length; n++) {
            assertEquals(types[n], rows.getAdapter().getItemViewType(n));
        }
        return activity;
    }

    private static String text(CartoonBarDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
