package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope whose data type is given by the call: code 1 means success.
 */
public class CommonResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
