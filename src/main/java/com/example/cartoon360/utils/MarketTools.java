package com.example.cartoon360.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app store page of a package.
 */
public class MarketTools {
    private static final MarketTools tools = new MarketTools();

    public static MarketTools getTools() {
        return tools;
    }

    public void startMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Without this flag, starting the view from a context that is not an Activity would fail.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
