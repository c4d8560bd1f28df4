package com.example.cartoon360.mainpage;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

/**
 * One banner of the home page. id is its action (501 sign-in, 502 in-app page, 503 H5 page, 504
 * market, 505 VIP); the map holds that action's arguments as parsed JSON.
 */
public class MainPageBannerData {
    @SerializedName("id")
    private int id;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("params")
    private LinkedTreeMap<String, Object> hashMap;

    public int getId() {
        return id;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public LinkedTreeMap<String, Object> getHashMap() {
        return hashMap;
    }
}
