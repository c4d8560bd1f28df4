/*
 * Renders the shortcut block as a full-width row holding a nested four-column grid. The single
 * MainVajraAdapter built in the constructor is reused on every bind. Each bind gives it the item's
 * list, installs a fresh GridLayoutManager, adds the spacing decoration only if none exists yet,
 * and sets the adapter, which redraws the grid.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.cartoon360.R;
import com.example.cartoon360.http.MainVajra;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;

public class MainVajraItem extends MultiItemView<MainVajra> {

    /**
     * One adapter is shared by every holder this view binds, so the latest bind's list is the one
     * it serves.
     */
    private MainVajraAdapter adapter;
    private Context context;

    public MainVajraItem(Context context) {
        this.context =context;
        adapter = new MainVajraAdapter(context, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MainVajra item, int position) {
        RecyclerView recyclerView = holder.getView(R.id.main_page_classify_rv);
        adapter.setDatas(item.getItemList());
        // A new four-column layout manager is set on each bind.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        int space = context.getResources().getDimensionPixelOffset(R.dimen.vajra_space);
        // The count check keeps rebinds from stacking extra spacing decorations on the same
        // RecyclerView.
        if(recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerItemDecoration(space, 4));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        //解决与瀑布流冲突(瀑布流item占满整行)
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_page_mainvajirs_item;
    }
}
