/*
 * Drives the app from Spash through each screen it opens and records every one. Steps in start()
 * alternate with settle(), which lets background replies and timers run; show() then dumps the
 * screen's text and a PNG. The shot counter numbers the output in the order the screens were
 * visited. Only activities started by the latest one are followed, so the walk stops when a screen
 * starts nothing.
 */
package com.example.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cartoon360.R;
import com.example.cartoon360.TestServer;
import com.example.spash.Spash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, run under Robolectric as Android would run it (not a test: it asserts nothing). It starts the
 * replacement server, launches Spash, agrees on the consent dialog as a new user, grants the phone permission when
 * asked, follows each activity the app starts, and for each screen prints its visible text and writes a screenshot
 * to target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {
    @Rule
    public final TestServer server = new TestServer();
    /**
     * Counts the screens shown across show() calls and gives each file name a two-digit prefix,
     * such as 01-Spash-dialog for the first shot.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Spash.class).setup().get();
        settle();
        show(activity, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        settle();
        // The permission is granted and its result delivered only if Spash actually asked for one.
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            activity.onRequestPermissionsResult(Spash.REQUEST_CODE, new String[]{Manifest.permission.READ_PHONE_STATE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        settle();
        show(activity, null);
        // Each intent is taken off the queue of the activity built last, so the walk follows a
        // chain of screens, one for each started activity.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                System.out.println("== (outside the app) " + next);
                continue;
            }
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            settle();
            show(activity, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // The cast assumes the intent names an Activity subclass. Class.forName throws
        // ClassNotFoundException if the name is not on the classpath.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main thread run what the server's answers and the app's timers bring, for a few seconds. */
    private static void settle() throws InterruptedException {
        // Forty rounds each advance the looper's clock by 100 ms, 4 s in all. Each round also
        // sleeps 50 ms, 2 s of real time in all, so server threads can answer.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void show(Activity activity, Dialog dialog) throws Exception {
        // A dialog draws in its own window, so its decor view is captured instead of the
        // activity's.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // For example, a third shot of MainActivity without a dialog is named 03-MainActivity.
        String name = String.format("%02d-%s%s", ++shot, activity.getClass().getSimpleName(), dialog != null ? "-dialog" : "");
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // A root that was never laid out has width 0. It is then measured at exactly 1080 pixels
        // wide and at most 1920 high, and laid out at that size.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, hence the floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectText(View view, List<String> texts) {
        // Hidden or gone views are skipped along with all their children, so only what the screen
        // shows is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are gathered depth-first in child order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
