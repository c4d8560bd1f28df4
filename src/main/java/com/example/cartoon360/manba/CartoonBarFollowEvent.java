package com.example.cartoon360.manba;

/**
 * Posted when the follow state of an author changed on the server.
 */
public class CartoonBarFollowEvent {
    private final int id;
    public final boolean isFollow;

    public CartoonBarFollowEvent(int userId, boolean follow) {
        this.id = userId;
        this.isFollow = follow;
    }

    public int getId() {
        return id;
    }
}
