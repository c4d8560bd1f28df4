/*
 * Checks the home page platform view made by CartoonMainViewFactory, hosted in a plain activity,
 * against the replacement server's data. Rows are inspected by creating and binding fresh holders
 * outside the list. Taps that must start an activity go through holders the list lays out itself.
 * Reading a chapter through the Api and then posting a main_refresh MessageEvent is how the tests
 * make the history section appear. Rows are found by their texts, so most checks depend on the
 * order and wording the server gives.
 */
package com.example.cartoon360.mainpage;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.CartoonDetailActivity;
import com.example.cartoon360.CartoonSearchActivity;
import com.example.cartoon360.CartoonSearchResultActivity;
import com.example.cartoon360.H5Activity;
import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.detail.CartoonBarDetailActivity;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonDetailResponse;
import com.example.cartoon360.ui.UserInfoDialog;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.platform.PlatformView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CartoonMainViewTest {
    @Rule
    public final TestServer server = new TestServer();
    private Activity activity;
    private PlatformView home;
    private RecyclerView list;

    @Before
    public void showHome() throws Exception {
        activity = Robolectric.setupActivity(Activity.class);
        // The view is set as the activity's content so that its taps start activities from that
        // activity, where the shadow can see them.
        home = new CartoonMainViewFactory(activity, null).create(activity, 0, null);
        activity.setContentView(home.getView());
        list = home.getView().findViewById(R.id.cartoon_main_list);
        // The list starts empty, so any count other than 0 means the first load has arrived.
        awaitRows(0);
    }

    @After
    public void tearDown() {
        home.dispose();
    }

    @Test
    public void showsTheServersSectionsAndReloadsWhenTheReaderCloses() {
        List<String> rows = rowTexts();
        // Rows 0, 1 and 3 each hold an inner list of four items; rows 2, 4, 5, 9 and 10 are
        // checked by their joined texts.
        assertEquals(4, inner(0).getAdapter().getItemCount());
        assertEquals(4, inner(1).getAdapter().getItemCount());
        assertEquals("分类", rows.get(2));
        assertEquals(4, inner(3).getAdapter().getItemCount());
        assertTrue(rows.get(4), rows.get(4).startsWith("阅读领金币  限时") && rows.get(4).endsWith("阅读领金币"));
        assertEquals("热血 冒险|星海旅人", rows.get(5));
        assertEquals("漫吧热帖", rows.get(9));
        assertTrue(rows.get(10), rows.get(10).endsWith("|星海旅人第二话太燃了！"));
        assertFalse(rows.contains("最近阅读"));

        // Reading a chapter puts its comic in the history, which shows once the reader closes.
        int before = list.getAdapter().getItemCount();
        readChapter(102);
        EventBus.getDefault().post(new MessageEvent("main_refresh"));
        awaitRows(before);
        rows = rowTexts();
        int history = rows.indexOf("最近阅读");
        // The row after the history header must be a reading-progress entry for the comic just
        // read.
        assertTrue(rows.get(history + 1), rows.get(history + 1).startsWith("读到") && rows.get(history + 1).endsWith("|星海旅人"));
    }

    @Test
    public void historyAndPostCardsOpenTheChapterReadAndThePost() {
        int before = list.getAdapter().getItemCount();
        readChapter(102);
        EventBus.getDefault().post(new MessageEvent("main_refresh"));
        awaitRows(before);
        List<String> rows = rowTexts();

        // The history card is the row right under its header.
        tapRow(rows.indexOf("最近阅读") + 1);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonDetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(102, reader.getIntExtra("chapterId", 0));
        assertEquals("星海旅人", reader.getStringExtra("title"));
        assertEquals(1, reader.getIntExtra("directoryId", 0));
        assertEquals(SpUtils.getString("deviceId"), reader.getStringExtra("uniqueId"));

        // The post card checked is the second row below the hot-posts header, and it opens post 2.
        tapRow(rows.indexOf("漫吧热帖") + 2);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonBarDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(2, post.getIntExtra("pid", 0));
    }

    @Test
    public void bannerTapsRunTheirActions() {
        RecyclerView banners = inner(0);
        // In the server's banner list, position 2 leads to a web page and position 1 to chapter
        // 101.
        tap(banners, 2, R.id.main_page_banner_iv);
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url"), h5.getStringExtra("url").endsWith("/page/activity.html"));

        tap(banners, 1, R.id.main_page_banner_iv);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonDetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(101, reader.getIntExtra("chapterId", 0));
        assertEquals("星海旅人", reader.getStringExtra("title"));
    }

    @Test
    public void bannerOffTheWindowDoesNotAutoScroll() {
        RecyclerView banners = inner(0);
        // This banner list comes from a holder made by row and never attached to a window, so six
        // seconds of looper time must start no smooth scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(banners.getLayoutManager().isSmoothScrolling());
    }

    @Test
    public void categoryTapsOpenThatCategorysResults() {
        // Both grids start the search result screen with the tapped item's id as classifyID and
        // its name as keyword.
        tap(inner(3), 1, R.id.main_page_classify_iv);
        Intent classify = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonSearchResultActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals(1, classify.getIntExtra("type", 0));
        assertEquals(2, classify.getIntExtra("classifyID", 0));
        assertEquals("恋爱", classify.getStringExtra("keyword"));

        tap(inner(1), 2, R.id.main_page_classify_tv);
        Intent vajra = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, vajra.getIntExtra("classifyID", 0));
        assertEquals("搞笑", vajra.getStringExtra("keyword"));
    }

    @Test
    public void searchFieldAndRowOpenTheSearchScreen() {
        home.getView().findViewById(R.id.search_ly).performClick();
        assertEquals(CartoonSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.getView().findViewById(R.id.main_page_search).performClick();
        assertEquals(CartoonSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginImageOpensWxLoginOrTheSignedInUsersDialog() {
        View login = home.getView().findViewById(R.id.main_page_login);
        // The dialog chosen follows the token stored at tap time, so the same view opens either
        // dialog.
        SpUtils.putString("token", "");
        login.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WXLoginDialog);
        SpUtils.putString("token", "token-3");
        login.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserInfoDialog);
    }

    /** The row at a position, made and bound as the list does. */
    private View row(int position) {
        // The holder is made outside the list, so any position can be read without scrolling;
        // idling afterwards lets work posted during binding run before the row is read.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    /** Taps the list's row at a position, scrolled into view. */
    private void tapRow(int position) {
        // Scrolling first, then an exact 480 by 800 measure and layout, makes the list create a
        // holder at that position; findViewHolderForAdapterPosition finds only laid-out rows.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Banner rows hold main_page_banner_rv and the others main_page_classify_rv; a row with
     * neither gives null.
     */
    private RecyclerView inner(int position) {
        View row = row(position);
        RecyclerView banners = row.findViewById(R.id.main_page_banner_rv);
        return banners != null ? banners : row.findViewById(R.id.main_page_classify_rv);
    }

    /**
     * Unlike tapRow, binds a fresh holder outside the grid and clicks one child view of it.
     */
    private static void tap(RecyclerView grid, int position, int id) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(id).performClick();
    }

    /** Each row's texts joined with "|", in list order. */
    private List<String> rowTexts() {
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            List<String> texts = new ArrayList<>();
            collect(row(p), texts);
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    /**
     * Walks the views depth first, so texts keep their nesting order. Visibility is checked on
     * TextViews only: a hidden text is left out, but the children of a hidden group are still
     * collected. A row holding two visible texts gives, for example, "热血 冒险|星海旅人".
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Waits for any change in the row count, up or down, for at most the rounds TestServer.await
     * allows.
     */
    private void awaitRows(int before) {
        await(() -> list.getAdapter().getItemCount() != before);
    }

    /**
     * The reply is not checked; the call only has to reach the server, which the tests rely on to
     * put the chapter in the history. The flag lives in an array so the anonymous callback can set
     * it, and both outcomes set it, so a failure also ends the wait.
     */
    private void readChapter(int chapterId) {
        boolean[] done = {false};
        Api.getInstance().getCartoonDetail(chapterId, new Callback<CartoonDetailResponse>() {
            @Override
            public void onResponse(Call<CartoonDetailResponse> call, Response<CartoonDetailResponse> response) {
                done[0] = true;
            }

            @Override
            public void onFailure(Call<CartoonDetailResponse> call, Throwable t) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }
}
