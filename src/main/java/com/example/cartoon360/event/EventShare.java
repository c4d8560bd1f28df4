package com.example.cartoon360.event;

/**
 * A share to WeChat moments (0) or WeChat (1), left to the host to send.
 */
public class EventShare {
    public final int shareType;
    public final String title;
    public final String url;
    public final String content;
    public final int dataType;

    public EventShare(int shareType, String title, String url, String content, int dataType) {
        this.shareType = shareType;
        this.title = title;
        this.url = url;
        this.content = content;
        this.dataType = dataType;
    }
}
