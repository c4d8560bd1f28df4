package com.example.cartoon360.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of userInfo/guanZhu as the post detail reads it: code 1 when the follow state changed.
 */
public class AttentionInfo {
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
