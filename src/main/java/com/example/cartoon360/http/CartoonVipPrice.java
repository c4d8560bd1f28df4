/*
 * Gson parses the price config into these flat fields, which are read only through getters.
 */
package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Price config of wxPay/config; the same fields PurchaseManager caches. Prices are in fen.
 */
public class CartoonVipPrice {
    /**
     * The price to charge now, in fen; 990 here is 9.90 yuan.
     */
    @SerializedName("latestPrice")
    private int latestPrice;
    /**
     * A missing key reads as 0, as it does for every int field here.
     */
    @SerializedName("originalPrice")
    private int originalPrice;
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;

    public int getLatestPrice() {
        return latestPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
