/*
 * Gives grid RecyclerView items offsets based on their column. With includeEdge, horizontal
 * spacing is split so that every gap and both outer edges equal spacing, and fixed top and bottom
 * padding is added for the first and last rows. Without it, items get no side space and only rows
 * after the first get a 20px top gap.
 */
package com.example.cartoon360.service.jpush;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取View 对应的Adapter中的位置
        int column = position % spanCount; //获取 View 对应的 列
        int itemCount = parent.getAdapter().getItemCount();//总的item数量
        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Each inner gap is then 10+20=30.
            outRect.left = spacing - column * spacing / spanCount; //计算公式1  item的左边距
            outRect.right = (column + 1) * spacing / spanCount;//计算公式2  item的右边距
            outRect.bottom=20;//item的下边距20px
            if (position < spanCount) { // top edge
                outRect.top = 20;//第一行的上边距20px
            }
            //计算最后一行
            if (isLastRow(position,spanCount,itemCount)){
                // The last row overrides the 20px bottom set above, so it ends with 30px.
                outRect.bottom=30;
            }

        }else {
            outRect.left = 0;
            outRect.right = 0;
            if (position >= spanCount) {
                outRect.top = 20;
            }
            outRect.bottom = 0;

        }
    }

    /**
     * Counts rows by rounding itemCount/spanCount up, then tests whether pos falls in the final
     * row. Example: itemCount 7 and spanCount 3 give remainder 1 and max 3, so pos 6 (row 6/3+1=3)
     * is last and pos 5 is not.
     */
    private boolean isLastRow(int pos,int spanCount,int itemCount) {
        boolean flag = false;
        int remainder = itemCount % spanCount;
        int max;
        if (remainder != 0) {
            max = (itemCount / spanCount) + 1;
        } else {
            max = (itemCount / spanCount);
        }
        if ((pos / spanCount) + 1 == max) {
            flag = true;
        }
        return flag;
    }
}
