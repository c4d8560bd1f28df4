/*
 * Robolectric tests of the search screen and the search results screen, run against a TestServer
 * rule. Each test sets some input, calls await until a RecyclerView fills or empties, then checks
 * the row texts and the intents the screens start. The texts helper reads one view from each
 * laid-out row, and the tall-screen qualifier makes sure every result row is laid out.
 */
package com.example.cartoon360;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cartoon360.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that every row of a list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartoonSearchTest {
    /**
     * The server rule is created anew for each test; the searches and result lists in these tests
     * come from it.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void typingShowsTheMatchingRelatedWordsAndATapOpensTheirResults() {
        CartoonSearchActivity activity = Robolectric.buildActivity(CartoonSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.result_list);
        ((EditText) activity.findViewById(R.id.main_page_search)).setText("星海");
        // await is needed because the related words arrive from the server asynchronously, so the
        // list is empty right after setText.
        await(() -> list.getChildCount() > 0);

        List<String> words = texts(list, R.id.key_word);
        assertEquals(Arrays.asList("星海旅人 第二季", "星海 设定集", "星海旅人"), words);
        // Only the second row is checked: its word, "星海 设定集", has exactly one coloured span for
        // the typed text.
        Spanned shown = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.key_word)).getText();
        assertEquals(1, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("星海旅人 第二季", started.getStringExtra("keyword"));
        // A tap on a related word starts a keyword search, which the results screen receives as
        // type 0 with the word as keyword.
        assertEquals(0, started.getIntExtra("type", -1));

        ((EditText) activity.findViewById(R.id.main_page_search)).setText("");
        // Clearing the field empties the list again rather than leaving the old words.
        await(() -> list.getChildCount() == 0);
    }

    @Test
    public void keywordSearchListsOnlyMatchingComicsAndATapOpensTheReaderAtItsChapter() {
        // A known device id is stored first, so the uniqueId extra the reader receives can be
        // checked against "device-s".
        SpUtils.putString("deviceId", "device-s");
        CartoonSearchResultActivity activity = results(0, 0, "星");
        RecyclerView list = activity.findViewById(R.id.result_list);

        assertEquals(Arrays.asList("星海旅人", "星港迷案"), texts(list, R.id.name));
        assertEquals("作者：林一", ((TextView) list.getChildAt(1).findViewById(R.id.artist)).getText().toString());

        list.getChildAt(1).performClick();
        // The main looper runs for 100 ms after the click, so any work the click posts finishes
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(401, started.getIntExtra("chapterId", -1));
        assertEquals("星港迷案", started.getStringExtra("title"));
        assertEquals(4, started.getIntExtra("directoryId", -1));
        // The reader is opened with the comic's chapter, title and directory, plus the device id
        // taken from SpUtils.
        assertEquals("device-s", started.getStringExtra("uniqueId"));
    }

    @Test
    public void categorySearchListsThatCategory() {
        // type 1 switches from a keyword search to a category search, here for category id 2.
        CartoonSearchResultActivity activity = results(1, 2, "恋爱");

        assertEquals(Arrays.asList("雨后的约定"), texts(activity.findViewById(R.id.result_list), R.id.name));
    }

    @Test
    public void searchButtonWithAnEmptyFieldOpensNoResults() {
        CartoonSearchActivity activity = Robolectric.buildActivity(CartoonSearchActivity.class).setup().get();

        // With an empty field the button starts nothing; once text is typed, the same button
        // passes it on as the keyword.
        activity.findViewById(R.id.search_btn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.main_page_search)).setText("雨后");
        activity.findViewById(R.id.search_btn).performClick();
        assertEquals("雨后", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
    }

    /**
     * Opens the results screen with the given search type, category id and keyword, and returns
     * only after the list has at least one row.
     */
    private CartoonSearchResultActivity results(int type, int classifyID, String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonSearchResultActivity.class)
                .putExtra("type", type).putExtra("classifyID", classifyID).putExtra("keyword", keyword);
        CartoonSearchResultActivity activity = Robolectric.buildActivity(CartoonSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.result_list);
        await(() -> list.getChildCount() > 0);
        return activity;
    }

    /**
     * Collects the text of one view from each child of the list in order, so rows that are not
     * laid out are not included.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
