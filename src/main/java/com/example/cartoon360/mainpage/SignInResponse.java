/*
 * Gson parses the sign-in reply into a code and a data object with the streak and coin values,
 * read only through getters.
 */
package com.example.cartoon360.mainpage;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of signIn/add: code 1 signed in now, 0 already signed in today.
 */
public class SignInResponse {
    @SerializedName("code")
    private int code;
    /**
     * Null if absent; both ints inside read 0 when their keys are missing.
     */
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("continueSignDay")
        private int continueSignDay;
        @SerializedName("coin")
        private int coin;

        public int getContinueSignDay() {
            return continueSignDay;
        }

        public int getCoin() {
            return coin;
        }
    }
}
