/*
 * Sends analytics events through MobclickAgent, using the application context that
 * CartoonApplication holds.
 */
package com.example.umen;

import com.example.app_cartoon.CartoonApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events, counted by Umeng under their ids.
 */
public class UM {
    private static final UM instance = new UM();

    public static UM getInstance() {
        return instance;
    }

    public void E(String eventId) {
        // This depends on CartoonApplication's context being set before any event is sent.
        MobclickAgent.onEvent(CartoonApplication.Companion.getContext(), eventId);
    }
}
