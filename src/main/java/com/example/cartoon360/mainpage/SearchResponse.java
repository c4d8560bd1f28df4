/*
 * Gson parses the search reply into a code and a flat list of found comics, one DataDTO per
 * result, read only through getters.
 */
package com.example.cartoon360.mainpage;

import com.example.cartoon360.http.ImageRequestHeader;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of cartoon/search: the comics found, each with the chapter to open it at.
 */
public class SearchResponse {
    @SerializedName("code")
    private int code;
    /**
     * Null when the key is missing and empty for an empty array; a caller has to handle both
     * cases.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("author")
        private String author;
        @SerializedName("siteUrl")
        private String siteUrl;
        /**
         * The key here is coverImageUrl, not coverImg as in the home page items.
         */
        @SerializedName("coverImageUrl")
        private String coverImageUrl;
        /**
         * An int, so a result with no such key reads as chapter 0.
         */
        @SerializedName("currentReadChapterId")
        private int currentReadChapterId;
        /**
         * The headers to send with the cover request; null when the reply gives none.
         */
        @SerializedName("requestHeader")
        private List<ImageRequestHeader> requestHeader;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getSiteUrl() {
            return siteUrl;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getCurrentReadChapterId() {
            return currentReadChapterId;
        }

        public List<ImageRequestHeader> getRequestHeader() {
            return requestHeader;
        }
    }
}
