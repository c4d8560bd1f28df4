package com.example.cartoon360.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.example.cartoon360.R;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.utils.DialogUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {
    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(Api.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void sendsTheChosenProblemForItsChapter() {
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
        assertEquals(1, server.reports().size());
    }

    /** Opens the reader's report dialog, taps a row and returns the toast that answers. */
    private String report(int chapterId, int row) {
        ShadowToast.reset();
        DialogUtils.showReport(activity, chapterId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        assertFalse(dialog.isShowing());
        for (int n = 0; n < 500 && ShadowToast.getLatestToast() == null; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer", ShadowToast.getLatestToast());
        return ShadowToast.getTextOfLatestToast();
    }
}
