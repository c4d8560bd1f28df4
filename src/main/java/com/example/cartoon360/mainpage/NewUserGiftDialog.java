/*
 * Shows the new-user gift dialog with a claim button that counts down from the seconds given. The
 * dialog closes itself when the count reaches zero. Tapping outside does not close it. Timer
 * callbacks post messages to mHandler, which updates the button text each second and dismisses the
 * dialog on finish. Claiming stops the timer, closes this dialog, opens NewUserGiftReceiveDialog
 * and logs an event.
 */
package com.example.cartoon360.mainpage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cartoon360.R;
import com.example.umen.UM;

/**
 * @desc 新人礼包弹窗
 */

public class NewUserGiftDialog extends Dialog {

    private TextView newUserGiftBtn;
    private ImageView cancelBtn;
    /**
     * The countdown length is in seconds.
     */
    private int myCountdown = 0;
    /**
     * These two message codes tell the handler a tick from the end of the countdown.
     */
    private final int isCountdowning = 0;
    private final int isFinish = 1;
    private CountDownTimer countDownTimer;

    public NewUserGiftDialog (Context context, int countdown) {
        super(context, R.style.custom_dialog);
        myCountdown = countdown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_user_gift_dialog);
        this.setCanceledOnTouchOutside(false);
        // The timer is started before the listeners are set, because both click handlers call
        // countDownTimer.cancel().
        initView();
        setCountdown();
        initEvent();
    }

    private void initView () {
        newUserGiftBtn = this.findViewById(R.id.new_user_gift_btn_id);
        cancelBtn = this.findViewById(R.id.new_user_gift_cencel_btn_id);
    }

    private void initEvent () {
        // Claiming stops the countdown and closes this dialog, then opens the success dialog and
        // logs an event.
        newUserGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("myMessage","myDialog click.");
                countDownTimer.cancel();
                dismiss();
                NewUserGiftReceiveDialog receiveDialog = new NewUserGiftReceiveDialog(v.getContext());
                receiveDialog.show();
                UM.getInstance().E("new_user_gift_receive");
            }

        });
        // Cancelling only stops the countdown, closes the dialog and logs an event.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("myMessage","myDialog cancel.");
                countDownTimer.cancel();
                dismiss();
                UM.getInstance().E("new_user_gift_cancel");
            }
        });
    }

    private void setCountdown () {
        // 倒计时myCountdown秒，每秒刷新一次按钮文字，结束后关闭弹窗
        countDownTimer =  new CountDownTimer(myCountdown*1000, 1000){
            public void onTick(long millisUntilFinished) {
                Message msg = new Message();
                msg.what = isCountdowning;
                // The cast applies to millisUntilFinished before the division, so 9800 ms becomes
                // 9800/1000 = 9 in arg1.
                msg.arg1 = (int) millisUntilFinished/1000;
                mHandler.sendMessage(msg);
            }
            public void onFinish() {
                Message msg = new Message();
                msg.what = isFinish;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so
     * text updates and dismiss run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case isCountdowning:
                    // The null check protects against a tick arriving before initView has found
                    // the button.
                    if (newUserGiftBtn != null) {
                        newUserGiftBtn.setText("立即领取(" + msg.arg1 + ")");
                    }
                    break;

                case isFinish:
                    // When the countdown ends, the dialog closes without claiming or logging.
                    dismiss();
                    break;
            }
        }
    };

}
