/*
 * Holds the list of classify entries and the section title that a classify row of the main page
 * binds to.
 */
package com.example.cartoon360.mainpage;

import java.util.List;

public class MainPageClassifyDatas {

    private List<ClassifyData> mDatas;

    private String title;//标题
    public List<ClassifyData> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ClassifyData> mDatas) {
        this.mDatas = mDatas;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
