/*
 * Binds a general main-page entry into a full-width row. Its cover is loaded through Glide with 4
 * dp rounded corners and the category placeholder, and its title and label fill the text views.
 * Any request headers on the entry are attached through a GlideUrl, so the cover fetch sends them.
 * Without headers the bare URL string is used.
 */
package com.example.cartoon360.mainpage;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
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

public class MainPageItem extends MultiItemView<MainPageData> {

    /**
     * The 4 dp radius is converted to pixels once, when the view is built, and the same options
     * serve every bind.
     */
    private RoundedCorners roundedCorners = new RoundedCorners(ScreenUtils.dip2px(4));
    private RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

    @Override
    public void onBindViewHolder(ViewHolder holder, MainPageData item, int position) {
        List<ImageRequestHeader> requestHeaders = item.getRequestHeader();
        RequestBuilder<Drawable> requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(item.getCoverImg());
        // The plain request is discarded and rebuilt only when at least one header exists.
        if (requestHeaders != null && requestHeaders.size() > 0) {
            LazyHeaders.Builder lazyBuilder = new LazyHeaders.Builder();
            for (int index = 0; index < requestHeaders.size(); index ++) {
                // Each key and value pair is copied into the LazyHeaders builder in list order.
                lazyBuilder.addHeader(requestHeaders.get(index).getKey(), requestHeaders.get(index).getValue());
            }
            GlideUrl coverImg = new GlideUrl(item.getCoverImg(), lazyBuilder.build());
            requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(coverImg);
        }
        // The options are applied before the placeholder is set. Glide targets the row's
        // ImageView, so a reused row's earlier load is replaced.
        requestBuilder.priority(Priority.IMMEDIATE)
                .apply(options)
                .placeholder(R.drawable.icon_cartoon_category_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.main_page_img));
        holder.setText(R.id.main_page_title, item.getTitle());
        holder.setText(R.id.main_page_label, item.getLabel());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        //解决与瀑布流冲突(瀑布流item占满整行)
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Inside a staggered grid, the row spans every column.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_page_normal_item;
    }
}
