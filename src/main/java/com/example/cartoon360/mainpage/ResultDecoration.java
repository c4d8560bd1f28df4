/*
 * Adds the same space above and below every list row, so two neighbouring rows end up separated by
 * twice that space.
 */
package com.example.cartoon360.mainpage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 列表条目上下间距
 */

public class ResultDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ResultDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.bottom = space;
    }
}
