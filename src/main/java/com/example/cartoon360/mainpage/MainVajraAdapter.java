/*
 * Feeds the grid of category shortcuts: each cell shows an icon loaded through Glide and a title.
 * Tapping either the icon or the title opens CartoonSearchResultActivity. The intent carries type
 * 1, the cell's title as keyword and its id as classifyID. The adapter reads the list it is given
 * directly, and MainVajraItem swaps that list on each bind.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.CartoonSearchResultActivity;
import com.example.cartoon360.R;
import com.example.cartoon360.http.MainVajraData;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 金刚区数据
 */

public class MainVajraAdapter extends RecyclerView.Adapter<MainVajraAdapter.Holder> {

    private List<MainVajraData> mDatas = new ArrayList<>();
    private Context context;

    /**
     * The list is kept as passed, not copied, and must be non-null because getItemCount reads its
     * size.
     */
    public MainVajraAdapter(Context context, List<MainVajraData> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<MainVajraData> getDatas() {
        return mDatas;
    }

    /**
     * This only swaps the reference. MainVajraItem follows it with setAdapter, which makes the
     * grid redraw from the new list.
     */
    public void setDatas(List<MainVajraData> datas) {
        this.mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the cell to RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_main_vajirs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The image comes from the item's icon URL through Glide, with a placeholder until it
        // loads.
        Glide.with(CartoonApplication.Companion.getContext())
                .load(mDatas.get(position).getIconUrl()).priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.icon_cartoon_category_placeholder)
                .into(holder.cover);
        holder.mTitle.setText(mDatas.get(position).getTittle());
        // Both listeners capture the bind-time position and look up the entry by that index when
        // tapped.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearch(position);
            }
        });
        holder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearch(position);
            }
        });
    }

    /**
     * The stored context must be able to start an activity, since it is used both for setClass and
     * startActivity.
     */
    private void toSearch(int position) {
        // 跳转分类漫画查询
        Intent intent = new Intent();
        // Type 1 and classifyID mark this as a category search, with the cell's title as the
        // keyword.
        intent.putExtra("type", 1);
        intent.putExtra("keyword", mDatas.get(position).getTittle());
        intent.putExtra("classifyID", mDatas.get(position).getId());
        intent.setClass(context, CartoonSearchResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the icon and title views once per cell, so binds reuse them.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView mTitle;

        public Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.main_page_classify_iv);
            mTitle = view.findViewById(R.id.main_page_classify_tv);
        }
    }
}
