package com.example.cartoon360.detail;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One row of the post detail; its type is one of CartoonDetailItemViewAdapter's TYPE_ values.
 * The adapter reads hasDianZan and hasGuanZhu directly.
 */
public class CartoonDetailInfo {
    private int type;
    private String url;
    private String content;
    private int id;
    private int userID;
    private String name;
    private String headUrl;
    private int loveCount;
    private int browseCount;
    boolean hasGuanZhu;
    boolean hasDianZan;
    private boolean hasLiuLan;
    private List<String> urlList;
    private TTNativeExpressAd ad;

    public CartoonDetailInfo(int type, String url, String content) {
        this.type = type;
        this.url = url;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setHasGuanZhu(boolean hasGuanZhu) {
        this.hasGuanZhu = hasGuanZhu;
    }

    public void setHasDianZan(boolean hasDianZan) {
        this.hasDianZan = hasDianZan;
    }

    public void setHasLiuLan(boolean hasLiuLan) {
        this.hasLiuLan = hasLiuLan;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }
}
