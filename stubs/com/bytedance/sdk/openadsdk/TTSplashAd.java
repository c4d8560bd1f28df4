// Stand-in for the Pangle ad SDK's splash ad (an ad service, not rebuilt here): a placeholder that
// reports its show once on screen, then times over after SHOW_MS unless skipped first.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    static final long SHOW_MS = 3000;
    private View view;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(Context context) {
        Runnable timeOver = () -> end(false);
        view = TTAdNative.placeholder(context, "跳过", () -> {
            if (listener != null) {
                listener.onAdShow(view, 0);
            }
            TTAdNative.MAIN.postDelayed(timeOver, SHOW_MS);
        }, v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        }, v -> {
            TTAdNative.MAIN.removeCallbacks(timeOver);
            end(true);
        });
    }

    private void end(boolean skipped) {
        if (over || listener == null) {
            return;
        }
        over = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
