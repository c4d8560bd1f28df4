/*
 * Holds a list of MainVajraData items behind a plain getter and setter pair.
 */
package com.example.cartoon360.http;

import java.util.List;

public class MainVajra {
    private List<MainVajraData> itemList;

    public List<MainVajraData> getItemList() {
        return itemList;
    }

    public void setItemList(List<MainVajraData> itemList) {
        this.itemList = itemList;
    }
}
