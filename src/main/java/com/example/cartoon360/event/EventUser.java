package com.example.cartoon360.event;

/**
 * The user's state changed; state 0 means the stored user was updated.
 */
public class EventUser {
    private final int state;

    public EventUser(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
