/*
 * Holds the latest and original price, a code, a title and a status, which Gson can fill from the
 * JSON keys named in the annotations. It also keeps one shared instance reached through
 * getInstance.
 */
package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * 支付金额管理类
 */
public class PurchaseManager {

    /**
     * volatile makes sure other threads see a fully built instance once the locked block has set
     * it.
     */
    private static volatile PurchaseManager instance;
    /**
     * An empty array gives the lock a private object to synchronize on.
     */
    private static final byte[] lock = new byte[0];
    /**
     * 购买金额
     */
    @SerializedName("latestPrice")
    private int latestPrice;
    /**
     * 原价
     */
    @SerializedName("originalPrice")
    private int originalPrice;

    @SerializedName("code")
    private int code;


    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }

    public int getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(int latestPrice) {
        this.latestPrice = latestPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
