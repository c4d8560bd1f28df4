package com.example.cartoon360.http;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One row of the reader's list: a page image (type 0) with the headers its request needs, or an
 * ad slot (type 1) that gets its express ad once one is loaded.
 */
public class CartoonItem {
    private int type;
    private String url;
    private List<ImageRequestHeader> requestHeader;
    private TTNativeExpressAd ad;

    public CartoonItem(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<ImageRequestHeader> getRequestHeader() {
        return requestHeader;
    }

    public void setRequestHeader(List<ImageRequestHeader> requestHeader) {
        this.requestHeader = requestHeader;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }
}
