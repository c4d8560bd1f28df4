package com.example.cartoon360.event;

public class EventShareSuccess {
    public final int type;

    public EventShareSuccess(int type) {
        this.type = type;
    }
}
