/*
 * A confirm dialog that shows the given text, with two buttons. Cancel just closes it. Next closes
 * it and then calls the listener, if one was given.
 */
package com.example.cartoon360.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.DialogTipBinding;

/**
 * Shows a title with cancel and next; next hands on to the listener.
 */
public class TipDialog extends Dialog {
    private final String title;
    private final OnClickListener listener;

    public TipDialog(@NonNull Activity activity, String title, OnClickListener listener) {
        super(activity, R.style.custom_dialog);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTipBinding binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvContent.setText(title);
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvNext.setOnClickListener(view -> {
            // The dialog closes before the listener runs, so the listener can open another dialog
            // without this one still showing.
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    /**
     * Because it is declared here, this interface hides DialogInterface.OnClickListener inside
     * TipDialog; code outside the class has to name it TipDialog.OnClickListener.
     */
    public interface OnClickListener {
        void onClick();
    }
}
