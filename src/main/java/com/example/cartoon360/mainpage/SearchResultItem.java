/*
 * Binds one search result (title, author, source and cover image) into the search_result_item
 * layout for a multi-type adapter, and makes each result fill a whole row of a staggered grid. The
 * constructor builds one Glide rounded-corner option, and every bind reuses it. A cover is loaded
 * with the item's custom request headers when the item has any, and by plain URL otherwise.
 */
package com.example.cartoon360.mainpage;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;
import com.example.cartoon360.http.ImageRequestHeader;
import com.example.cartoon360.utils.ScreenUtils;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.List;

public class SearchResultItem extends MultiItemView<SearchResponse.DataDTO> {
    private RoundedCorners roundedCorners;
    private RequestOptions options;
    public SearchResultItem() {
        // The corner radius is 4 dp, converted to pixels once here rather than on every bind.
        roundedCorners = new RoundedCorners(ScreenUtils.dip2px(4.0F));
        options = RequestOptions.bitmapTransform(roundedCorners);
    }
    @Override
    public int getLayoutId() {
        return R.layout.search_result_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchResponse.DataDTO cartoonItem, int position) {
        holder.setText(R.id.name, cartoonItem.getTitle());
        holder.setText(R.id.artist, "作者：" + cartoonItem.getAuthor());
        holder.setText(R.id.source, "来源：" + cartoonItem.getSiteUrl());
        List<ImageRequestHeader> header = cartoonItem.getRequestHeader();

        RequestBuilder<Drawable> requestBuilder;

        // A null or empty header list skips the GlideUrl wrapper. Otherwise each key/value pair
        // becomes a lazy header, so the cover request carries all of them.
        if (header != null && header.size() > 0) {
            LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
            for (int i= 0; i < header.size();i++){
                headerBuilder.addHeader(header.get(i).getKey(), header.get(i).getValue());
            }
            // Loading with the application context ties the request to the application lifecycle
            // rather than to a screen.
            requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(new GlideUrl(cartoonItem.getCoverImageUrl(), headerBuilder.build()));
        } else {
            requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(cartoonItem.getCoverImageUrl());
        }

        // The placeholder shows until the cover arrives. Calling into() on a recycled ImageView
        // replaces the request that view held before.
        requestBuilder.placeholder(R.drawable.icon_cartoon_search_results_placeholder).apply(options).into((ImageView) holder.getView(R.id.cover));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager params support full span, and the instanceof test also
        // rejects null, so under any other layout manager this does nothing.
        if (itemLayoutParams != null && itemLayoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
            ((StaggeredGridLayoutManager.LayoutParams)itemLayoutParams).setFullSpan(true);
        }
    }
}
