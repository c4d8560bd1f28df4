package com.example.cartoon360.manba;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the community actions (like, follow, vote): code 1 on success, otherwise the message
 * says why.
 */
public class BasePostResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
