package com.example.cartoon360.http;

import com.example.cartoon360.mainpage.ClassifyData;
import com.example.cartoon360.mainpage.MainPageBannerData;
import com.example.cartoon360.mainpage.MainPageData;
import com.example.cartoon360.mainpage.MainPageHistoryData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of cartoon/homePage: the home page sections in the order they are shown. Each titled
 * section carries its heading; countTime (seconds) is the countdown shown with the recommended
 * section's heading.
 */
public class CartoonHomePageResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("banner")
        private List<MainPageBannerData> banner;
        @SerializedName("vajra")
        private List<MainVajraData> vajra;
        @SerializedName("classifyTitle")
        private String classifyTitle;
        @SerializedName("classify")
        private List<ClassifyData> classify;
        @SerializedName("recommendTitle")
        private String recommendTitle;
        @SerializedName("countTime")
        private int countTime;
        @SerializedName("recommend")
        private List<MainPageData> recommend;
        @SerializedName("historyTitle")
        private String historyTitle;
        @SerializedName("history")
        private List<MainPageHistoryData> history;
        @SerializedName("tieZiTitle")
        private String tieZiTitle;
        @SerializedName("tieZi")
        private List<TieZiDTO> tieZi;

        public List<MainPageBannerData> getBanner() {
            return banner;
        }

        public List<MainVajraData> getVajra() {
            return vajra;
        }

        public String getClassifyTitle() {
            return classifyTitle;
        }

        public List<ClassifyData> getClassify() {
            return classify;
        }

        public String getRecommendTitle() {
            return recommendTitle;
        }

        public int getCountTime() {
            return countTime;
        }

        public List<MainPageData> getRecommend() {
            return recommend;
        }

        public String getHistoryTitle() {
            return historyTitle;
        }

        public List<MainPageHistoryData> getHistory() {
            return history;
        }

        public String getTieZiTitle() {
            return tieZiTitle;
        }

        public List<TieZiDTO> getTieZi() {
            return tieZi;
        }

        public static class TieZiDTO {
            @SerializedName("id")
            private int id;
            @SerializedName("content")
            private String content;
            @SerializedName("imageUrls")
            private List<String> imageUrls;
            @SerializedName("requestHeader")
            private List<ImageRequestHeader> requestHeader;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public List<ImageRequestHeader> getRequestHeader() {
                return requestHeader;
            }
        }
    }
}
