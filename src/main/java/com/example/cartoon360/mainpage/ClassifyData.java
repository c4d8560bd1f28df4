package com.example.cartoon360.mainpage;

import com.example.cartoon360.http.ImageRequestHeader;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category of the home page's category grid: its id and title, and a cover loaded with the
 * given request headers.
 */
public class ClassifyData {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("requestHeader")
    private List<ImageRequestHeader> requestHeader;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<ImageRequestHeader> getRequestHeader() {
        return requestHeader;
    }
}
