/*
 * Checks that the share dialog from DialogUtils.shareDailog passes the tapped row's type to its
 * CallBack. Each pass opens a new dialog and taps one row. The dialog must close on every tap, the
 * cancel row included, and only the share rows add a type to the collected list.
 */
package com.example.cartoon360.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.example.cartoon360.R;
import com.example.cartoon360.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void handsEachRowsTypeToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> types = new ArrayList<>();
        // The post-detail screen passes a DialogUtils.CallBack; the others pass lambdas.
        DialogUtils.CallBack listener = types::add;
        // The order of the rows tapped here fixes the order of the expected list below.
        for (int row : new int[]{R.id.ll_wxcircle_item, R.id.ll_wx_item, R.id.ll_qq_item, R.id.tv_cancel}) {
            DialogUtils.shareDailog(activity, listener);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(row).performClick();
            assertFalse(dialog.isShowing());
        }
        // Numbered as ShareUtils and the callers number them: 0 WeChat moments, 1 WeChat, 2 QQ; cancel sends nothing.
        assertEquals(Arrays.asList(0, 1, 2), types);
    }
}
