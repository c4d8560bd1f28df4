/*
 * Gson fills this suggestion reply: the outer object holds code, message and data, and data holds
 * the keyword with its word list. There is no logic beyond getters.
 */
package com.example.cartoon360.mainpage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of cartoon/relateWords: the typed keyword echoed back and the words that go with it.
 */
public class RelateWordResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("keyWord")
        private String keyWord;
        /**
         * Plain strings, null when the key is missing.
         */
        @SerializedName("relateWords")
        private List<String> relateWords;

        public String getKeyWord() {
            return keyWord;
        }

        public List<String> getRelateWords() {
            return relateWords;
        }
    }
}
