/*
 * Wraps the list of banner entries that one banner row of the main page binds to.
 */
package com.example.cartoon360.mainpage;

import java.util.List;

public class MainPageBannerDatas {

    private List<MainPageBannerData> mDatas;

    public List<MainPageBannerData> getDatas() {
        return mDatas;
    }

    public void setDatas(List<MainPageBannerData> mDatas) {
        this.mDatas = mDatas;
    }
}
