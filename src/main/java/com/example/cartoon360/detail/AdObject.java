package com.example.cartoon360.detail;

/**
 * How many times one ad (by its request id) has been shown; kept by SpUtils.saveHashMap.
 */
public class AdObject {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
