/*
 * Checks Spash's first start with the TestServer rule. The consent dialog appears at launch, and
 * agreeing leads to a request for the phone-state permission. Once it is granted, Spash starts
 * MainActivity, whose layout holds both the main list and the cartoon bar list. A cancelled
 * consent finishes Spash instead. awaitStarted drains the main thread until Spash has started an
 * activity inside the app.
 */
package com.example.spash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.cartoon360.MainActivity;
import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.cartoon360.ui.APPAuthDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpashTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void firstStartAsksConsentThenPermissionThenOpensMainWithItsViews() throws Exception {
        Spash spash = Robolectric.buildActivity(Spash.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof APPAuthDialog && consent.isShowing());

        consent.findViewById(R.id.tv_next).performClick();
        // Agreeing leads straight to the permission request, and the first permission it asks for
        // is phone state.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(spash).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(spash.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric does not deliver a permission result by itself, so the test calls the
        // callback with Spash's own request code and a grant.
        spash.onRequestPermissionsResult(Spash.REQUEST_CODE, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent main = awaitStarted(spash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertNotNull(mainActivity.findViewById(R.id.cartoon_main_list));
        assertNotNull(mainActivity.findViewById(R.id.cartoon_bar_list));

        Robolectric.buildActivity(Spash.class).setup();
        // getShownDialogs counts every dialog shown during the test. A count of one means that a
        // second launch after agreeing shows no consent dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelOnConsentClosesSpash() {
        Spash spash = Robolectric.buildActivity(Spash.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(spash.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Runs the main thread (the server's answers, the splash ad's time) until Spash starts an activity of the app. */
    private static Intent awaitStarted(Spash spash) {
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // An intent without a component is taken off the queue and ignored, so polling goes on
        // until an intent names an app activity.
        TestServer.await(Duration.ofMillis(100), () -> (next[0] = shadowOf(spash).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }
}
