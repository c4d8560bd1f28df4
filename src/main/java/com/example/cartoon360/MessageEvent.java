package com.example.cartoon360;

/**
 * A message for the Flutter host, with an optional extra value.
 */
public class MessageEvent {
    private final String message;
    private String extra;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
