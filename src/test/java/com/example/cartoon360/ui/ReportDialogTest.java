/*
 * Checks the chapter report dialog from DialogUtils.showReport against the TestServer rule.
 * Tapping a problem row closes the dialog, posts the chapter id and problem type, and a toast
 * gives the server's answer. Cancel closes the dialog and sends nothing. report() is the step the
 * test repeats for each row it taps.
 */
package com.example.cartoon360.ui;

import static com.example.cartoon360.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.utils.DialogUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {
    @Rule
    public final TestServer server = new TestServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void sendsTheChosenProblemForItsChapter() {
        // The picture row is sent with type 1, as the next asserts on the stored report show.
        assertEquals("反馈成功！", report(101, R.id.ll_pic_item));
        assertEquals(1, server.reports().size());
        JsonObject sent = server.reports().get(0);
        assertEquals(101, sent.get("chapterId").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());

        // The server refuses a chapter it does not know.
        assertEquals("反馈失败", report(999, R.id.ll_other_item));

        DialogUtils.showReport(activity, 101);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Still one stored report: the server kept nothing for the refused chapter 999, and cancel
        // sent nothing.
        assertEquals(1, server.reports().size());
    }

    /** Opens the reader's report dialog, taps a row and returns the toast that answers. */
    private String report(int chapterId, int row) {
        // Without the reset, a toast from an earlier call would satisfy the wait at once, and its
        // text would be returned.
        ShadowToast.reset();
        DialogUtils.showReport(activity, chapterId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        assertFalse(dialog.isShowing());
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
