package com.example.cartoon360.mainpage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerItemDecoration extends RecyclerView.ItemDecoration {

    private int space; //间距
    private int columnCount; //列数

    public VerItemDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // Top and bottom always get space. Remainder 0 drops the left gap and remainder 2 drops
        // the right gap. With columnCount 3, the outer columns sit flush and the middle one is padded
        // on both sides.
        if (position % columnCount == 0) {
            outRect.top = space;
            outRect.bottom = space;
            outRect.left = 0;
            outRect.right = space;
        } else if (position % columnCount == 2) {
            outRect.top = space;
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = 0;
        } else {
            outRect.top = space;
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;
        }
    }

}
