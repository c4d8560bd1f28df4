package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of cartoon/ad: which ads to show and how many to request of each kind.
 */
public class AdResponse {
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("ad")
        private AdDTO ad;

        public AdDTO getAd() {
            return ad;
        }

        /**
         * Missing flags read false. The four counts are unboxed by the callers, so a reply that
         * carries requestAdCounts carries all four.
         */
        public static class AdDTO {
            @SerializedName("requestAdCounts")
            private RequestAdCountsDTO requestAdCounts;
            @SerializedName("showBanner")
            private boolean showBanner;
            @SerializedName("showIncentiveVideo")
            private boolean showIncentiveVideo;
            @SerializedName("showInfoFlow")
            private boolean showInfoFlow;
            @SerializedName("showOpenScreenBanner")
            private boolean showOpenScreenBanner;
            @SerializedName("showInsertScreenAd")
            private boolean showInsertScreenAd;

            public RequestAdCountsDTO getRequestAdCounts() {
                return requestAdCounts;
            }

            public boolean isShowBanner() {
                return showBanner;
            }

            public boolean isShowIncentiveVideo() {
                return showIncentiveVideo;
            }

            public boolean isShowInfoFlow() {
                return showInfoFlow;
            }

            public boolean isShowOpenScreenBanner() {
                return showOpenScreenBanner;
            }

            public boolean isShowInsertScreenAd() {
                return showInsertScreenAd;
            }

            public static class RequestAdCountsDTO {
                @SerializedName("openScreen")
                private Integer openScreen;
                @SerializedName("incentiveVideo")
                private Integer incentiveVideo;
                @SerializedName("infoFlow")
                private Integer infoFlow;
                @SerializedName("banner")
                private Integer banner;

                public Integer getOpenScreen() {
                    return openScreen;
                }

                public Integer getIncentiveVideo() {
                    return incentiveVideo;
                }

                public Integer getInfoFlow() {
                    return infoFlow;
                }

                public Integer getBanner() {
                    return banner;
                }
            }
        }
    }
}
