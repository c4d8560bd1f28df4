package com.example.cartoon360.mainpage;

import java.util.Map;

/**
 * A text row of the home page. Type 1 is a section header; its extra map may hold "countTime"
 * (Integer seconds) for the header's countdown.
 */
public class StringType {
    private final int type;
    private final String content;
    private final Map<String, Object> extra;

    public StringType(int type, String content, Map<String, Object> extra) {
        this.type = type;
        this.content = content;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
