/*
 * Opens the web page screen with a url extra and checks, through Robolectric's shadow of its
 * WebView, that exactly this url was the one loaded. It then checks that tapping the bar's back
 * view finishes the screen.
 */
package com.example.cartoon360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {
    @Test
    public void loadsTheUrlExtraAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("url", "http://127.0.0.1:1/agreement");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:1/agreement", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.common_bar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
