package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One header (key and value) to send with an image request. Serializable because it sits inside
 * CartoonDetailResponse.
 */
public class ImageRequestHeader implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
