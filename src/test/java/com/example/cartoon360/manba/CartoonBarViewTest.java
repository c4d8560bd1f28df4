/*
 * Runs the cartoon bar feed, which CartoonBarFlutterPlugin hands to Flutter as a platform view,
 * inside a bare Robolectric activity against the TestServer rule. Setup builds the view from the
 * factory that the plugin registered on a fresh FlutterEngine. It then holds each test back until
 * the first page is in the adapter. Tests read and tap rows through row() and text(), which scroll
 * to a position and drain the main looper so the holder exists. They check what reached the server
 * by fetching the list again with firstPost().
 */
package com.example.cartoon360.manba;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.detail.CartoonBarDetailActivity;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.flutter.embedding.engine.FlutterEngine;

@RunWith(RobolectricTestRunner.class)
public class CartoonBarViewTest {
    @Rule
    public final TestServer server = new TestServer();
    private Activity activity;
    private RecyclerView list;

    @Before
    public void showFeed() throws Exception {
        // Each test starts from this stored token. likeVoteAndFollowGoThroughTheServer relies on
        // it: its first follow tap must open the login dialog before it stores token-3.
        SpUtils.putString("token", "");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterEngine engine = new FlutterEngine();
        new CartoonBarFlutterPlugin().registerWith(activity, engine);
        // The view is looked up by the view-type string that the plugin registered it under, then
        // created with view id 0 and no creation arguments.
        View feed = engine.getPlatformViewRegistry().getFactories().get("plugins.viewhost.example/myview")
                .create(activity, 0, null).getView();
        activity.setContentView(feed);
        list = feed.findViewById(R.id.cartoon_bar_list);
        // Setup ends only once the adapter has rows, so every test begins on the loaded first
        // page.
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void firstPageHasTheVoteAndAdWhereTheServerSaysAndTheBottomLoadsTheNext() {
        // Page one: posts 1-4, the vote at 1, then the ad at 2.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Six rows: post 1 at 0, the vote at 1, the ad at 2, and posts 2 to 4 at positions 3, 4
        // and 5.
        assertEquals(6, adapter.getItemCount());
        assertEquals(CartoonBarItemView.TYPE_VOTE, adapter.getItemViewType(1));
        assertEquals(CartoonBarItemView.TYPE_AD, adapter.getItemViewType(2));
        assertEquals("星海旅人第二话太燃了！", text(0, R.id.cartoon_bar_item_detail));
        assertEquals("这个月你最喜欢哪部？", text(1, R.id.cartoon_bar_item_detail));

        // Opening a post counts its view once and passes its id.
        for (int n = 0; n < 2; n++) {
            row(0).findViewById(R.id.cartoon_bar_item_detail).performClick();
            // getNextStartedActivity takes the intent off the queue, so the second pass checks the
            // intent of the second tap rather than the first.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(CartoonBarDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(1, opened.getIntExtra("pid", 0));
            // The count reads 13 after both taps, so opening the same post a second time does not
            // raise it again.
            assertEquals("13", text(0, R.id.cartoon_bar_view));
        }

        // Bringing the last row, position 5, on screen starts the load of page two, which adds two
        // rows and takes the count from 6 to 8.
        list.scrollToPosition(5);
        await(() -> list.getAdapter().getItemCount() == 8);
        // Position 6 is the first row of page two.
        assertEquals("星港迷案的结局猜到了吗", text(6, R.id.cartoon_bar_item_detail));
    }

    @Test
    public void pullToRefreshShowsPageOneOnceAndScrollingAtTheBottomAsksForPageTwoOnce() throws Exception {
        // A pull on the list shows the spinner and calls the refresh listener.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        // setRefreshing(true) does not call the refresh listener, so the test reads the private
        // mListener field and calls onRefresh itself, as a user's pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> !swipe.isRefreshing());
        // Still six rows after the refresh: page one replaces the list instead of being appended
        // to it.
        assertEquals(6, list.getAdapter().getItemCount());

        // Scrolling on at the bottom before page two has come.
        list.scrollBy(0, 10000);
        // Each small up-and-down scroll fires the list's scroll callbacks at the bottom again.
        // This gives the code several chances to ask for page two while the first request may
        // still be running.
        for (int n = 0; n < 3; n++) {
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
        }
        // Waiting also for no call in flight means a duplicate page request would have finished
        // and added its rows before the exact count below is checked.
        await(() -> list.getAdapter().getItemCount() >= 8
                && !TestServer.callRunning());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly eight rows: page two was added once, however many bottom scrolls came before it.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("星港迷案的结局猜到了吗", text(6, R.id.cartoon_bar_item_detail));
    }

    @Test
    public void theAdRowBoundToAnotherHolderTakesItsAdAlong() {
        // The ad's view fills the row's ad container later than the row itself, so the test waits
        // for a child there.
        await(() -> adBox(row(2)).getChildCount() > 0);
        RecyclerView.ViewHolder other = ((CartoonBarItemView) list.getAdapter()).createViewHolder(list, CartoonBarItemView.TYPE_AD);
        ((CartoonBarItemView) list.getAdapter()).bindViewHolder(other, 2);
        // Binding a fresh ad holder to position 2 gives it the ad view, so the ad follows
        // whichever holder is bound to that position.
        assertEquals(1, adBox(other.itemView).getChildCount());
    }

    private static ViewGroup adBox(View row) {
        return row.findViewById(R.id.cartoon_bar_item_detail_ad);
    }

    @Test
    public void likeVoteAndFollowGoThroughTheServer() throws Exception {
        row(0).findViewById(R.id.cartoon_bar_like).performClick();
        // The like count changes on screen at once, from 3 to 4, and the server's loveCount
        // follows. A second tap takes both back to 3.
        assertEquals("4", text(0, R.id.cartoon_bar_like));
        await(() -> firstPost().get("loveCount").getAsInt() == 4);
        row(0).findViewById(R.id.cartoon_bar_like).performClick();
        assertEquals("3", text(0, R.id.cartoon_bar_like));
        await(() -> firstPost().get("loveCount").getAsInt() == 3);

        // Tapping the first option's title raises that option's count, which shows 6 once the
        // server has answered.
        row(1).findViewById(R.id.cartoon_bar_item_vote_1_title).performClick();
        await(() -> "6".equals(text(1, R.id.cartoon_bar_item_vote_1_number)));

        row(0).findViewById(R.id.cartoon_bar_follow).performClick();
        // With the token left from setup, follow opens the WeChat login dialog instead of reaching
        // the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXLoginDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Post 1 and post 4 are by the same author: following one follows both.
        SpUtils.putString("token", "token-3");
        row(0).findViewById(R.id.cartoon_bar_follow).performClick();
        await(() -> "已关注".equals(text(0, R.id.cartoon_bar_follow)));
        // Post 4 sits at position 5 and post 2 at position 3, so only the row by the same author
        // changes.
        assertEquals("已关注", text(5, R.id.cartoon_bar_follow));
        assertEquals("关注", text(3, R.id.cartoon_bar_follow));
    }

    /**
     * Reads page one straight from the server over HTTP and returns records[0] under data.tieZi,
     * which is the server's copy of post 1. Any failure becomes an AssertionError so that it fails
     * the test.
     */
    private JsonObject firstPost() {
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + "manba/list?offset=0").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("tieZi")
                    .getAsJsonArray("records").get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * findViewByPosition finds only laid-out rows. The list is therefore scrolled to the position
     * and the main looper drained before the lookup; every text() read goes through here as well.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }
}
