/*
 * Centered dialog that shows the agreement text with TextViewSpan1 and TextViewSpan2 set over
 * fixed character ranges. While its views are set up, it fetches the agreement URLs from the
 * server into static Constants fields. Cancel dismisses the dialog and finishes the host activity.
 * Next dismisses it and then calls the listener.
 */
package com.example.cartoon360.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.http.AgreeMentResponse;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.utils.Constants;
import com.example.cartoon360.widget.span.TextViewSpan1;
import com.example.cartoon360.widget.span.TextViewSpan2;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Objects;

import okhttp3.Call;

public class APPAuthDialog extends Dialog {

    private Activity activity;
    private OnClickListener listener;

    TextView mCancel;
    TextView mNext;
    TextView tv_content;

    public APPAuthDialog(@NonNull Activity activity, OnClickListener listener) {
        super(activity, R.style.BottomDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_auth);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both dimensions wrap the layout's content, and the window is centered instead of docked
        // like the bottom dialogs.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        mCancel = findViewById(R.id.tv_cancel);
        mNext = findViewById(R.id.tv_next);
        tv_content = findViewById(R.id.tv_content);
        mCancel.setOnClickListener(view -> {
            dismiss();
            // Declining closes the whole host activity, not just the dialog.
            activity.finish();
        });
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        mNext.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });

        // The span ranges below are hard-coded character indices into this string. It must be at
        // least 27 characters long, or setSpan throws IndexOutOfBoundsException, and the ranges
        // only line up if the wording keeps its positions.
        String content = Objects.requireNonNull(getContext()).getResources().getString(R.string.agreement);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Covers characters 14 to 19, since the end index is exclusive. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of the span.
        spannableString.setSpan(new TextViewSpan1(), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextViewSpan2(), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
        // LinkMovementMethod is what routes touches on the text to clickable spans. Without it,
        // taps on the spans do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        // The request is asynchronous, so the Constants URLs keep their earlier values until
        // onResponse stores the new ones.
        OkHttpUtils.get().url(Api.getBaseUrl() + "cartoon/agreement").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.show("错误：" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    AgreeMentResponse body = AgreeMentResponse.fromJson(response);
                    // fromJson returns null for a body that holds no JSON value or is no JSON at
                    // all, so null is checked along with the code.
                    if (body == null || body.getCode() != 1 || body.getData() == null) {
                        ToastUtils.show("服务器开小差了");
                        return;
                    }
                    // These are static fields shared app-wide, so later readers anywhere see the
                    // URLs from the latest successful response.
                    Constants.SERVICE_AGREEMENT_URL = body.getData().getUserAgreementUrl();
                    Constants.PRIVITY_AGREEMENT_URL = body.getData().getPrivacyAgreementUrl();
                } else {
                    ToastUtils.show("服务器开小差了");
                }
            }

        });
    }

    /**
     * Replaces the listener used by Next. With null, Next only dismisses.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
