package com.example.cartoon360.http;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One row of the community feed: type 0 a post, 1 an ad, 2 a vote with two options.
 */
public class CartoonBarItem {
    private final int type;
    private int pid;
    private int userID;
    private String name;
    private String avator;
    private String detail;
    private int viewNumber;
    private boolean view;
    private int likeNumber;
    private boolean like;
    private boolean follow;
    private List<String> thums;
    private int voteID;
    private String vote1Title, vote2Title;
    private int vote1Number, vote2Number;
    private int vote1Max, vote2Max;
    private int vote1ID, vote2ID;
    private TTNativeExpressAd ad;

    public CartoonBarItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public boolean isView() {
        return view;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public List<String> getThums() {
        return thums;
    }

    public void setThums(List<String> thums) {
        this.thums = thums;
    }

    public int getVoteID() {
        return voteID;
    }

    public void setVoteID(int voteID) {
        this.voteID = voteID;
    }

    public String getVote1Title() {
        return vote1Title;
    }

    public void setVote1Title(String vote1Title) {
        this.vote1Title = vote1Title;
    }

    public String getVote2Title() {
        return vote2Title;
    }

    public void setVote2Title(String vote2Title) {
        this.vote2Title = vote2Title;
    }

    public int getVote1Number() {
        return vote1Number;
    }

    public void setVote1Number(int vote1Number) {
        this.vote1Number = vote1Number;
    }

    public int getVote2Number() {
        return vote2Number;
    }

    public void setVote2Number(int vote2Number) {
        this.vote2Number = vote2Number;
    }

    public int getVote1Max() {
        return vote1Max;
    }

    public void setVote1Max(int vote1Max) {
        this.vote1Max = vote1Max;
    }

    public int getVote2Max() {
        return vote2Max;
    }

    public void setVote2Max(int vote2Max) {
        this.vote2Max = vote2Max;
    }

    public int getVote1ID() {
        return vote1ID;
    }

    public void setVote1ID(int vote1ID) {
        this.vote1ID = vote1ID;
    }

    public int getVote2ID() {
        return vote2ID;
    }

    public void setVote2ID(int vote2ID) {
        this.vote2ID = vote2ID;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }
}
