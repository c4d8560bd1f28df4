/*
 * Gson parses the VIP page reply into nested beans. The reply holds data, and data holds one
 * purchase bean and a list of purchase records; each level is reached only through getters. Any
 * object or list missing from the JSON stays null, so callers walk the chain one step at a time.
 */
package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of cartoon/vipPage: the buyer's id with the purchase agreement, and the latest purchases.
 */
public class CartoonVipRes {
    @SerializedName("code")
    private int code;
    /**
     * Null if the reply carries no data object.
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
        @SerializedName("purchase")
        private PurchaseBean purchase;
        /**
         * Null, not empty, when the key is missing; an empty JSON array gives an empty list.
         */
        @SerializedName("purchaseRecord")
        private List<PurchaseRecordBean> purchaseRecord;

        public PurchaseBean getPurchase() {
            return purchase;
        }

        public List<PurchaseRecordBean> getPurchaseRecord() {
            return purchaseRecord;
        }

        public static class PurchaseBean {
            /**
             * An int, so a missing id reads as 0.
             */
            @SerializedName("userId")
            private int userId;
            @SerializedName("purchaseAgreementUrl")
            private String purchaseAgreementUrl;

            public int getUserId() {
                return userId;
            }

            public String getPurchaseAgreementUrl() {
                return purchaseAgreementUrl;
            }
        }

        public static class PurchaseRecordBean {
            @SerializedName("headimageurl")
            private String headimageurl;
            @SerializedName("nickname")
            private String nickname;
            /**
             * Kept as the raw string from the reply; nothing here parses it into a time.
             */
            @SerializedName("purchaseTime")
            private String purchaseTime;
            @SerializedName("content")
            private String content;
            /**
             * Plain text as sent; no set of values is checked here.
             */
            @SerializedName("channel")
            private String channel;

            public String getHeadimageurl() {
                return headimageurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPurchaseTime() {
                return purchaseTime;
            }

            public String getContent() {
                return content;
            }

            public String getChannel() {
                return channel;
            }
        }
    }
}
