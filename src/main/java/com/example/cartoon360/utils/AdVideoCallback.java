/*
 * Lets AdUtils tell the caller that a reward video finished or that its reward was verified.
 */
package com.example.cartoon360.utils;

public interface AdVideoCallback {

    void videoComplete();//播放结束

    void onRewardVerify();//奖励回调


}
