package com.example.cartoon360.mainpage;

import com.example.cartoon360.http.ImageRequestHeader;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommended comic of the home page: title, label and a cover loaded with the given request headers.
 */
public class MainPageData {
    @SerializedName("title")
    private String title;
    @SerializedName("label")
    private String label;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("requestHeader")
    private List<ImageRequestHeader> requestHeader;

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
