/*
 * A dialog that shows an endless spinner with a line of text, which callers can change at any
 * time.
 */
package com.example.cartoon360.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.ADialogCustimizeProgressDialogBinding;

/**
 * Waiting dialog: a progress bar and a message.
 */
public class CustomizeProgressDialog extends Dialog {
    private final ADialogCustimizeProgressDialogBinding binding;

    public CustomizeProgressDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        // The binding is inflated in the constructor, not in onCreate, so setMessage works even
        // before the dialog is shown.
        binding = ADialogCustimizeProgressDialogBinding.inflate(getLayoutInflater());
        binding.cpPb.setIndeterminate(true);
        setContentView(binding.getRoot());
    }

    public void setMessage(String message) {
        binding.cpTv.setText(message);
    }
}
