/*
 * Dialog in the custom_dialog style that shows one text, given to the constructor, in
 * R.id.toast_content. It closes when touched outside its content.
 */
package com.example.cartoon360.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.cartoon360.R;

public class BaseToastDialog extends Dialog {

    private TextView hint;
    private String content;

    public BaseToastDialog(@NonNull Context context, String content) {
        super(context, R.style.custom_dialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_dialog);
        //按空白处消失
        setCanceledOnTouchOutside(true);
        //适配
        Window window = getWindow();
        if (window != null) {
            // Edits the window's attribute object in place to full width, wrap-content height and
            // centered gravity.
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
            }
        }
        initView();
    }

    private void initView() {
        hint = findViewById(R.id.toast_content);
        // The text can only be set here, after setContentView, because the view does not exist
        // before.
        hint.setText(content);
    }

    /**
     * hint is assigned in initView, so this only works after onCreate has run.
     */
    private void setContent(String textContent) {
        hint.setText(textContent);
    }
}
