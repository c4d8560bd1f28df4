package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of chapter/uploadChapterBrowseDone: code -1 means no coin for this chapter.
 */
public class CartoonDetailCoin {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("coin")
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
