package com.example.cartoon360.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of cartoon/agreement: the addresses of the user and privacy agreements.
 */
public class AgreeMentResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    /**
     * The body as this reply; null for a body that holds no JSON value or is no JSON at all (an
     * error page).
     */
    public static AgreeMentResponse fromJson(String body) {
        try {
            return new Gson().fromJson(body, AgreeMentResponse.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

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
