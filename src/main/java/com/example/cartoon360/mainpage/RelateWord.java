/*
 * Holds one search suggestion and highlights it in yellow within currentKeyword. The constructor
 * finds the first occurrence with indexOf and spans exactly those characters. For keyword "ab" and
 * currentKeyword "cab", startIndex is 1 and characters 1 to 3 are colored. If keyword is not
 * found, or is longer than currentKeyword, the text is left plain.
 */
package com.example.cartoon360.mainpage;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;

public class RelateWord {
    /**
     * 联想词
     */
    private String keyword;//联想词
    private String currentKeyword;
    /**
     * startIndex stays at -1 when keyword does not occur in currentKeyword.
     */
    private int startIndex = -1;//需要标注的位置
    SpannableStringBuilder builder;
    ForegroundColorSpan yellowSpan;

    public RelateWord(String keyword, String currentKeyword) {
        this.keyword = keyword;
        this.currentKeyword = currentKeyword;
        this.startIndex = currentKeyword.indexOf(keyword);
        builder = new SpannableStringBuilder(this.currentKeyword);
        yellowSpan = new ForegroundColorSpan(CartoonApplication.Companion.getContext().getResources().getColor(R.color.wx_login_yellow));
        // A keyword longer than the text cannot occur in it, so the plain builder is kept.
        if (keyword.length() > currentKeyword.length()) {
            return;
        }
        // The exclusive flags keep text inserted at either edge of the span from taking the color.
        if (startIndex >= 0) {
            builder.setSpan(yellowSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCurrentKeyword() {
        return currentKeyword;
    }

    public SpannableStringBuilder getSpannableString() {
        return builder;
    }

    /**
     * The setters change only the stored strings, and the spannable built in the constructor keeps
     * its text and highlight.
     */
    public void setCurrentKeyword(String currentKeyword) {
        this.currentKeyword = currentKeyword;
    }
}
