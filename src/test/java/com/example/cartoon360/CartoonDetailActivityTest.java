package com.example.cartoon360;

import static com.example.cartoon360.TestServer.await;
import static com.example.cartoon360.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.ui.AdvertDailog;
import com.example.cartoon360.ui.BlockAdvertDialog;
import com.example.cartoon360.ui.ShareDialog;
import com.example.cartoon360.ui.ShareSuccessDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartoonDetailActivityTest {
    @Rule
    public final TestServer server = new TestServer();
    /** 10 ms of the main looper's time a round: frames and timers run too. */
    private static final Duration FRAME = Duration.ofMillis(10);

    @Test
    public void opensAChapterWithItsPagesAndAdSlots() {
        CartoonDetailActivity activity = open(101, "星海旅人");
        RecyclerView list = activity.findViewById(R.id.cartoon_list);
        // chapter 101 has 5 pages; the server puts an ad slot at position 3
        await(FRAME, () -> list.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 3 ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
        assertEquals("星海旅人-第1话", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
    }

    @Test
    public void anAdBoundAgainInAnotherHolderMovesThere() {
        RecyclerView list = open(101, "星海旅人").findViewById(R.id.cartoon_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // as the list does after a full refresh: the ad slot at 3 goes to one ad holder, then to another
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 1), second = adapter.createViewHolder(list, 1);
        FrameLayout firstAd = first.itemView.findViewById(R.id.cartoon_item_bannerAd);
        await(FRAME, () -> {
            adapter.bindViewHolder(first, 3);
            return firstAd.getChildCount() == 1;
        });
        adapter.bindViewHolder(second, 3);
        assertEquals(1, ((FrameLayout) second.itemView.findViewById(R.id.cartoon_item_bannerAd)).getChildCount());
        assertEquals(0, firstAd.getChildCount());
    }

    @Test
    public void nextOpensAFreeChapterAndAGatedOneAfterTheRewardVideo() {
        CartoonDetailActivity activity = open(101, "星海旅人");
        RecyclerView list = activity.findViewById(R.id.cartoon_list);
        TextView title = activity.findViewById(R.id.common_title);
        await(FRAME, () -> list.getAdapter().getItemCount() == 6);
        activity.findViewById(R.id.next_button).performClick();
        await(FRAME, () -> title.getText().toString().equals("星海旅人-第2话") && list.getAdapter().getItemCount() == 5);

        // chapter 103 asks for a reward video: next shows the unlock dialog and stays on chapter 102
        activity = open(102, "星海旅人");
        RecyclerView list2 = activity.findViewById(R.id.cartoon_list);
        TextView title2 = activity.findViewById(R.id.common_title);
        await(FRAME, () -> list2.getAdapter().getItemCount() == 5);
        activity.findViewById(R.id.next_button).performClick();
        AdvertDailog unlock = shown(AdvertDailog.class);
        assertEquals("星海旅人-第2话", title2.getText().toString());

        unlock.findViewById(R.id.rl_share_item).performClick();
        await(FRAME, () -> title2.getText().toString().equals("星海旅人-第3话") && list2.getAdapter().getItemCount() == 5);
        assertFalse(unlock.isShowing());
    }

    @Test
    public void aChannel3ChapterShowsTheImagesOfItsWebPage() {
        CartoonDetailActivity activity = open(201, "雨后的约定");
        RecyclerView list = activity.findViewById(R.id.cartoon_list);
        // the server gives no image list for it; its page has 3 images, and the reader puts one ad slot first
        await(FRAME, () -> list.getAdapter().getItemCount() == 4);
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(0, list.getAdapter().getItemViewType(3));
    }

    @Test
    public void aWebChapterLoadedAgainWhileItIsScrapedShowsItsPagesOnce() throws InterruptedException {
        // chapter 202's 5 pages are scraped from its web pages on a worker; a change of the ad settings loads it
        // again at once, so a second worker starts while the first still runs
        ActivityController<CartoonDetailActivity> reader = Robolectric.buildActivity(CartoonDetailActivity.class, intent(202, "雨后的约定")).create();
        EventBus.getDefault().post(new EventAdShow());
        Thread.sleep(500); // both answers arrive before the reader handles either
        RecyclerView list = reader.start().postCreate(null).resume().visible().get().findViewById(R.id.cartoon_list);
        await(FRAME, () -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < 50; i++) {
            idle(FRAME);
        }
        // the pages once and one ad slot
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theReadingCoinShowsOnceAtTheEndOfAChapter() {
        // both pages of chapter 301 fit on this screen: the first layout of the list is the end of the chapter
        open(301, "今天也很好笑");
        await(FRAME, () -> !ShadowDialog.getShownDialogs().isEmpty());
        Dialog coin = ShadowDialog.getLatestDialog();
        assertEquals("+5", ((TextView) coin.findViewById(R.id.coin_text)).getText().toString());
        coin.dismiss();

        RecyclerView list = open(301, "今天也很好笑").findViewById(R.id.cartoon_list);
        await(FRAME, () -> list.getChildCount() == 2);
        for (int i = 0; i < 50; i++) {
            idle(FRAME);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aQqShareGoesToTheShareSheetAndShowsTheSuccessDialog() {
        CartoonDetailActivity activity = open(101, "星海旅人");
        RecyclerView list = activity.findViewById(R.id.cartoon_list);
        await(FRAME, () -> list.getAdapter().getItemCount() == 6);

        activity.findViewById(R.id.common_bar_right).performClick();
        shown(BlockAdvertDialog.class).findViewById(R.id.rl_share_item).performClick();
        shown(ShareDialog.class).findViewById(R.id.ll_qq_item).performClick();

        await(FRAME, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        String text = ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(server.baseUrl().replace("cartoon360/", "") + "web/101.html"));
        assertTrue(shown(ShareSuccessDialog.class).isShowing());
    }

    private static CartoonDetailActivity open(int chapterId, String title) {
        return Robolectric.buildActivity(CartoonDetailActivity.class, intent(chapterId, title)).setup().get();
    }

    private static Intent intent(int chapterId, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), CartoonDetailActivity.class)
                .putExtra("chapterId", chapterId).putExtra("title", title);
    }

    /** The last shown dialog of that class. */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
