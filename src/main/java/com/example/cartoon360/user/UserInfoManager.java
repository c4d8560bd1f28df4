/*
 * Reads the signed-in user's fields from SpUtils under fixed keys, holding nothing in memory, so
 * each getter returns whatever is stored at that moment. Logging out removes every one of those
 * keys.
 */
package com.example.cartoon360.user;

import android.text.TextUtils;

import com.example.cartoon360.utils.SpUtils;

/**
 * The signed-in user, as the Flutter side stores it in SpUtils (Flutter keeps ints as longs).
 */
public class UserInfoManager {
    /**
     * These key strings must match the ones the writer of these values uses, or the getters find
     * nothing.
     */
    private static final String TOKEN = "token";
    private static final String ID = "id";
    private static final String NICK_NAME = "nickName";
    private static final String AVATOR = "avatar";
    private static final String VIP = "vip";
    private static final String VIP_HINT = "vipHint";
    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    public boolean isLogin() {
        // A user counts as logged in only when a non-empty token is stored; the other fields are
        // not checked.
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return SpUtils.getString(TOKEN);
    }

    public int getId() {
        // The stored value is a long; it is narrowed to int here, and 0 is returned when no id is
        // stored.
        return (int) SpUtils.getLong(ID, 0);
    }

    public String getNickName() {
        return SpUtils.getString(NICK_NAME);
    }

    public String getAvator() {
        return SpUtils.getString(AVATOR);
    }

    public boolean isVip() {
        return SpUtils.getBoolean(VIP, false);
    }

    public String getVipHint() {
        return SpUtils.getString(VIP_HINT);
    }

    public void logout() {
        // The same six keys the getters read are removed, so isLogin returns false right after
        // this call.
        for (String key : new String[]{TOKEN, ID, NICK_NAME, AVATOR, VIP, VIP_HINT}) {
            SpUtils.remove(key);
        }
    }
}
