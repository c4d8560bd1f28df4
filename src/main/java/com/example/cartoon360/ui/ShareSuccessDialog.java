/*
 * A centred dialog with no data of its own, which only confirms a finished share.
 */
package com.example.cartoon360.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.DialogShareSuccessBinding;

/**
 * Tells the user the share went through; closes on its close button or a tap outside.
 */
public class ShareSuccessDialog extends Dialog {

    public ShareSuccessDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareSuccessBinding binding = DialogShareSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is set in onCreate, so a tap outside the dialog closes it just as the close button
        // does.
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(view -> dismiss());
    }
}
