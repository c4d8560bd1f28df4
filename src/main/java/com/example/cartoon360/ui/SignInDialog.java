/*
 * Shows the sign-in result it was built with, as two lines of text filled in once when the dialog
 * is created.
 */
package com.example.cartoon360.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;
import com.example.cartoon360.databinding.SignInDialogBinding;

/**
 * Shows the coins a sign-in earned and how many days in a row the user has signed in.
 */
public class SignInDialog extends Dialog {
    private final int continueSignDay;
    private final int coin;

    public SignInDialog(@NonNull Context context, int continueSignDay, int coin) {
        // Both numbers are set when the dialog is built, so showing the result of another sign-in
        // needs a new dialog.
        super(context, R.style.custom_dialog);
        this.continueSignDay = continueSignDay;
        this.coin = coin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInDialogBinding binding = SignInDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // A reward of 5 coins shows "+5", and a 3-day streak shows "已连续签到3天".
        binding.coin.setText("+" + coin);
        binding.dialogContent.setText("已连续签到" + continueSignDay + "天");
    }
}
