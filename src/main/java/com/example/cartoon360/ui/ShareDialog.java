/*
 * A full-width bottom sheet with three share targets. A tap closes the sheet and passes the
 * target's ShareUtils constant to the listener, which does the sharing. Cancel only closes the
 * sheet, and the listener hears nothing.
 */
package com.example.cartoon360.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.DialogShareBinding;
import com.example.cartoon360.utils.ShareUtils;

/**
 * Bottom sheet with the share targets; the chosen one goes to the listener as a ShareUtils number.
 */
public class ShareDialog extends Dialog {
    private final OnShareListener listener;

    public ShareDialog(@NonNull Activity activity, OnShareListener listener) {
        super(activity, R.style.BottomDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareBinding binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is stretched to full width and pinned to the bottom of the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.llWxcircleItem.setOnClickListener(view -> share(ShareUtils.SHARE_WECHAT_MOMENT));
        binding.llWxItem.setOnClickListener(view -> share(ShareUtils.SHARE_WECHAT));
        binding.llQqItem.setOnClickListener(view -> share(ShareUtils.SHARE_QQ));
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    private void share(int shareType) {
        // The sheet closes first, so whatever the listener opens next is not drawn behind it.
        dismiss();
        // A null listener is allowed: a tap then only closes the sheet.
        if (listener != null) {
            listener.callBack(shareType);
        }
    }

    public interface OnShareListener {
        /**
         * @param shareType 0:微信朋友圈；1:微信；2:QQ
         */
        void callBack(int shareType);
    }
}
