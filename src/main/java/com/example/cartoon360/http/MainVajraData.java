package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * One category tile of the home page: its id, title and icon address.
 */
public class MainVajraData {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String tittle;
    @SerializedName("icon")
    private String iconUrl;

    public int getId() {
        return id;
    }

    public String getTittle() {
        return tittle;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
