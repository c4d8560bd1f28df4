/*
 * Marks a run of text as a tappable link that opens the user agreement page in H5Activity. The
 * agreement URL is kept in the shared static Constants.SERVICE_AGREEMENT_URL. When that URL is
 * empty, a tap first fetches the cartoon/agreement endpoint, stores both the user and privacy URLs
 * from the reply, and only then opens the page. Any later tap on this link, or on a link that
 * reads the privacy URL, then opens the page at once. A failed or unusable reply ends in a toast
 * instead of navigation.
 */
package com.example.cartoon360.widget.span;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.cartoon360.H5Activity;
import com.example.cartoon360.http.AgreeMentResponse;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.utils.Constants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TextViewSpan1 extends ClickableSpan {

    /**
     * Only the color is set and the superclass is not called, so the text gets this fixed opaque
     * ARGB color without ClickableSpan's default underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#ff007aff"));
    }


    @Override
    public void onClick(View widget) {
        // An empty or null cached URL means the agreement has not been fetched yet in this
        // process, so the page cannot open until the request returns.
        if (TextUtils.isEmpty(Constants.SERVICE_AGREEMENT_URL)) {
            OkHttpUtils.get().url(Api.getBaseUrl() + "cartoon/agreement")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            ToastUtils.show("错误：" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!TextUtils.isEmpty(response)) {
                                AgreeMentResponse agreeMentResponse = AgreeMentResponse.fromJson(response);
                                // A reply counts only when it parses, carries code 1 and has a
                                // data object; anything else shows the same toast as an empty
                                // body.
                                if (agreeMentResponse != null && agreeMentResponse.getCode() == 1 && agreeMentResponse.getData() != null) {
                                    Constants.SERVICE_AGREEMENT_URL = agreeMentResponse.getData().getUserAgreementUrl();
                                    Constants.PRIVITY_AGREEMENT_URL = agreeMentResponse.getData().getPrivacyAgreementUrl();
                                    Intent intent = new Intent();
                                    intent.setClass(widget.getContext(), H5Activity.class);
                                    intent.putExtra("url", Constants.SERVICE_AGREEMENT_URL);
                                    widget.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.show("服务器开小差了");
                                }
                            } else {
                                ToastUtils.show("服务器开小差了");
                            }
                        }
                    });
        } else {
            Intent intent = new Intent();
            intent.setClass(widget.getContext(), H5Activity.class);
            intent.putExtra("url", Constants.SERVICE_AGREEMENT_URL);
            widget.getContext().startActivity(intent);
        }
        // This runs right after the request is sent, not after its reply, so the tap highlight is
        // cleared at once on both branches.
        avoidHintColor(widget);
    }

    /**
     * Sets the TextView's link highlight to transparent so the tapped span shows no colored
     * background; other kinds of view are left unchanged.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(view.getResources().getColor(android.R.color.transparent));
        }
    }

}
