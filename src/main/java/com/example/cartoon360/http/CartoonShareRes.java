/*
 * Gson fills this reply of the share request; it has no logic, only getters over the parsed
 * fields.
 */
package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of cartoon/share: what to share for a chapter (0 for the app itself).
 */
public class CartoonShareRes {
    @SerializedName("code")
    private int code;
    /**
     * Null when the reply has no data object, so check it before reading the share fields.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A missing key reads as the int default 0, which is the same value as the app-itself
         * case.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("shareContent")
        private String shareContent;

        public int getType() {
            return type;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
