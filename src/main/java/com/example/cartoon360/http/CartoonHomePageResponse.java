package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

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
        private List<BannerDTO> banner;
        @SerializedName("vajra")
        private List<MainVajraData> vajra;
        @SerializedName("classifyTitle")
        private String classifyTitle;
        @SerializedName("classify")
        private List<ClassifyDTO> classify;
        @SerializedName("recommendTitle")
        private String recommendTitle;
        @SerializedName("countTime")
        private int countTime;
        @SerializedName("recommend")
        private List<ItemDTO> recommend;
        @SerializedName("historyTitle")
        private String historyTitle;
        @SerializedName("history")
        private List<ItemDTO> history;
        @SerializedName("tieZiTitle")
        private String tieZiTitle;
        @SerializedName("tieZi")
        private List<TieZiDTO> tieZi;

        public List<BannerDTO> getBanner() {
            return banner;
        }

        public List<MainVajraData> getVajra() {
            return vajra;
        }

        public String getClassifyTitle() {
            return classifyTitle;
        }

        public List<ClassifyDTO> getClassify() {
            return classify;
        }

        public String getRecommendTitle() {
            return recommendTitle;
        }

        public int getCountTime() {
            return countTime;
        }

        public List<ItemDTO> getRecommend() {
            return recommend;
        }

        public String getHistoryTitle() {
            return historyTitle;
        }

        public List<ItemDTO> getHistory() {
            return history;
        }

        public String getTieZiTitle() {
            return tieZiTitle;
        }

        public List<TieZiDTO> getTieZi() {
            return tieZi;
        }

        /**
         * id is the banner's action (501 sign-in, 502 in-app page, 503 H5 page, 504 market, 505
         * VIP); params are that action's arguments as parsed JSON.
         */
        public static class BannerDTO {
            @SerializedName("id")
            private int id;
            @SerializedName("coverImg")
            private String coverImg;
            @SerializedName("params")
            private LinkedTreeMap<String, Object> params;

            public int getId() {
                return id;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public LinkedTreeMap<String, Object> getParams() {
                return params;
            }
        }

        public static class ClassifyDTO {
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

        /**
         * A comic card (recommended or read before): id is the comic, chapterId the chapter it
         * opens at.
         */
        public static class ItemDTO {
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
