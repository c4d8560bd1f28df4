package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of manba/detail: the post, the posts recommended with it, and where ads go among them.
 */
public class CartoonBarDetail {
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
        @SerializedName("adData")
        private ADTOXX adData;
        @SerializedName("teZiData")
        private RecommendTOXX teZiData;
        @SerializedName("recommendData")
        private List<RecommendTOXX> recommendData;

        public ADTOXX getAdData() {
            return adData;
        }

        public RecommendTOXX getTeZiData() {
            return teZiData;
        }

        public List<RecommendTOXX> getRecommendData() {
            return recommendData;
        }

        /**
         * A post, the shown one or a recommended one. The flags are Boolean, so a missing flag is
         * null.
         */
        public static class RecommendTOXX {
            @SerializedName("id")
            private int id;
            @SerializedName("userId")
            private int userId;
            @SerializedName("name")
            private String name;
            @SerializedName("headImageUrl")
            private String headImageUrl;
            @SerializedName("content")
            private String content;
            @SerializedName("loveCount")
            private int loveCount;
            @SerializedName("browseCount")
            private int browseCount;
            @SerializedName("hasGuanZhu")
            private Boolean hasGuanZhu;
            @SerializedName("hasDianZan")
            private Boolean hasDianZan;
            @SerializedName("hasLiuLan")
            private Boolean hasLiuLan;
            @SerializedName("imageUrls")
            private List<String> imageUrls;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public String getContent() {
                return content;
            }

            public int getLoveCount() {
                return loveCount;
            }

            public void setLoveCount(int loveCount) {
                this.loveCount = loveCount;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public Boolean getHasGuanZhu() {
                return hasGuanZhu;
            }

            public void setHasGuanZhu(Boolean hasGuanZhu) {
                this.hasGuanZhu = hasGuanZhu;
            }

            public Boolean getHasDianZan() {
                return hasDianZan;
            }

            public void setHasDianZan(Boolean hasDianZan) {
                this.hasDianZan = hasDianZan;
            }

            public Boolean getHasLiuLan() {
                return hasLiuLan;
            }

            public List<String> getImageUrls() {
                return imageUrls;
            }
        }

        /**
         * The i-th position pairs with the i-th describe entry.
         */
        public static class ADTOXX {
            @SerializedName("showInfoFlow")
            private Boolean showInfoFlow;
            @SerializedName("showInfoFlowPos")
            private List<Integer> showInfoFlowPos;
            @SerializedName("showInfoFlowDescribes")
            private List<ShowInfoFlowDescribesDTO> showInfoFlowDescribes;

            public Boolean getShowInfoFlow() {
                return showInfoFlow;
            }

            public List<Integer> getShowInfoFlowPos() {
                return showInfoFlowPos;
            }

            public List<ShowInfoFlowDescribesDTO> getShowInfoFlowDescribes() {
                return showInfoFlowDescribes;
            }

            public static class ShowInfoFlowDescribesDTO {
                @SerializedName("name")
                private String name;
                @SerializedName("headImageUrl")
                private String headImageUrl;
                @SerializedName("content")
                private String content;

                public String getName() {
                    return name;
                }

                public String getHeadImageUrl() {
                    return headImageUrl;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
