package com.example.cartoon360;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account calls (logout, account cancellation): only the code and the message.
 */
public class BaesHttpResponse {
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
