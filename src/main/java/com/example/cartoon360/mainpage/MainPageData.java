package com.example.cartoon360.mainpage;

import com.example.cartoon360.http.ImageRequestHeader;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommended comic of the home page: its id, the chapter to open, title, label and a cover loaded with the given request headers.
 */
public class MainPageData {
    @SerializedName("id")
    private int id;
    @SerializedName("chapterId")
    private int chapterId;
    @SerializedName("title")
    private String title;
    @SerializedName("label")
    private String label;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("requestHeader")
    private List<ImageRequestHeader> requestHeader;

    public int getId() {
        return id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<ImageRequestHeader> getRequestHeader() {
        return requestHeader;
    }
}
