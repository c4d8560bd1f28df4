/*
 * Shows the gift-success dialog and closes it by itself after two seconds; tapping outside does
 * not close it. A CountDownTimer posts a message to mHandler when it finishes, and the handler
 * dismisses the dialog.
 */
package com.example.cartoon360.mainpage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.cartoon360.R;

/**
 * @desc 新人礼包成功弹窗
 */

public class NewUserGiftReceiveDialog extends Dialog {

    public NewUserGiftReceiveDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_user_gift_receive_dialog);
        this.setCanceledOnTouchOutside(false);
        // The argument is in seconds, so the timer runs 2000 ms.
        setCountdownColse(2);
    }

    private void setCountdownColse(int countdown) {
        // countdown秒后关闭弹窗
        new CountDownTimer(countdown*1000, 1000){
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                Message msg = new Message();
                // The message is empty, because the handler dismisses on any message.
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("myMessage","dismiss new user gift receive dialog.");
            dismiss();
        }
    };

}
