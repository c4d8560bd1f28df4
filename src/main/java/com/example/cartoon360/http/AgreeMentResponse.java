package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of cartoon/agreement: the addresses of the user and privacy agreements.
 */
public class AgreeMentResponse {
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
        @SerializedName("userAgreementUrl")
        private String userAgreementUrl;
        @SerializedName("privacyAgreementUrl")
        private String privacyAgreementUrl;

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public String getPrivacyAgreementUrl() {
            return privacyAgreementUrl;
        }
    }
}
