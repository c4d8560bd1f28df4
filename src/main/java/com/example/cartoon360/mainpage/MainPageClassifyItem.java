/*
 * MultiItemView that binds a classify section into a nested four-column grid, reusing one
 * MainPageClassifyAdapter for every bind. When the outer list uses a staggered grid,
 * onViewAttachedToWindow makes this row span all columns.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.cartoon360.R;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;

/**
 * 首页分类查询
 */

public class MainPageClassifyItem extends MultiItemView<MainPageClassifyDatas> {

    /**
     * One adapter serves every bind, so binding another section replaces the entries shown by the
     * previous one.
     */
    private MainPageClassifyAdapter adapter ;
    private Context context;

    public MainPageClassifyItem(Context context) {
        this.context = context;
        adapter = new MainPageClassifyAdapter(context, new ArrayList<ClassifyData>());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final MainPageClassifyDatas item, int position) {

        RecyclerView recyclerView = holder.getView(R.id.main_page_classify_rv);

        // setNewInstance swaps the adapter's data for the section's list.
        adapter.setNewInstance(item.getDatas());
        // Four columns per row, so for example 10 entries fill two full rows and one row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // A full span lets the row stretch across every column of a staggered outer grid instead
        // of filling just one.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public int getLayoutId() {
        // The row layout must contain main_page_classify_rv, which onBindViewHolder looks up.
        return R.layout.main_page_mainvajirs_item;
    }
}
