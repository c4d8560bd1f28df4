package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * The pay order wxPay/order created; handed on as it is to whoever pays it.
 */
public class WxPayResponse {
    @SerializedName("orderNo")
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
