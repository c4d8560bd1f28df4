/*
 * Holds shared storage keys, ad limits and agreement URLs as static fields.
 */
package com.example.cartoon360.utils;

public class Constants {
    //设备id保存的key
    public static String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    /**
     * Not final and not initialized here, so it stays null until something assigns it.
     */
    public static String SERVICE_AGREEMENT_URL;
    public static String PRIVITY_AGREEMENT_URL;
    //广告统计相关
    public static final String AD_INFO_KEY = "ad_info_key";
    public static final String AD_REQUEST_ID = "request_id";
    public static final int AD_MAX_NUM = 3;
    public static final int MAX_HASHMAP_SIZE = 10;
}
