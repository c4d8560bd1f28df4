// Stand-in for the Pangle ad SDK's express (template) ad (an ad service, not rebuilt here): a
// placeholder view that renders at once; its close button opens the dislike dialog set on it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private View view;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot, String requestId) {
        this.slot = slot;
        mediaExtraInfo.put("request_id", requestId);
        view = TTAdNative.placeholder(context, "×", () -> {
            if (listener != null) {
                listener.onAdShow(view, getInteractionType());
            }
        }, v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        }, v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "");
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(-1,
                slot.expressHeight > 0 ? (int) (slot.expressHeight * density) : (int) (90 * density)));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Rendering never fails in this stub: onRenderSuccess always follows on the main thread with
     * the requested size, whereas the SDK can report onRenderFail instead.
     */
    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    /**
     * The activity is ignored here: with no dialog set, the close button calls onSelected(0, "")
     * at once, where the SDK would show its own dislike options first.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** A landing-page ad, never INTERACTION_TYPE_DOWNLOAD. */
    public int getInteractionType() {
        return 2;
    }

    /** One placeholder per ad: there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void destroy() {
        listener = null;
        dislikeDialog = null;
        dislikeCallback = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
