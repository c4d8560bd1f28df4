/*
 * Binds a post entry into a full-width row showing one picture and the post's text. Only the first
 * image URL is loaded, through Glide with 5 dp rounded corners, and request headers are attached
 * through a GlideUrl when present. A post with a null or empty image list gets the placeholder
 * drawable set directly, with no Glide request.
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
import com.example.cartoon360.http.CartoonHomePageResponse;
import com.example.cartoon360.http.ImageRequestHeader;
import com.example.cartoon360.utils.ScreenUtils;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.List;

public class MainPagePostItem extends MultiItemView<CartoonHomePageResponse.DataDTO.TieZiDTO> {

    /**
     * The radius here is 5 dp, unlike the 4 dp of the other main-page rows.
     */
    private RoundedCorners roundedCorners = new RoundedCorners(ScreenUtils.dip2px(5));
    private RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

    @Override
    public void onBindViewHolder(ViewHolder holder, CartoonHomePageResponse.DataDTO.TieZiDTO item, int position) {
        // Only a non-empty image list starts a load, and any further URLs after the first are not
        // shown.
        if(item.getImageUrls() != null && item.getImageUrls().size() > 0) {
            List<ImageRequestHeader> requestHeaders = item.getRequestHeader();
            RequestBuilder<Drawable> requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(item.getImageUrls().get(0));
            // When headers exist, the same first URL is wrapped with them and the plain request is
            // replaced.
            if (requestHeaders != null && requestHeaders.size() > 0) {
                LazyHeaders.Builder lazyBuilder = new LazyHeaders.Builder();
                for (int index = 0; index < requestHeaders.size(); index ++) {
                    lazyBuilder.addHeader(requestHeaders.get(index).getKey(), requestHeaders.get(index).getValue());
                }
                GlideUrl coverImg = new GlideUrl(item.getImageUrls().get(0), lazyBuilder.build());
                requestBuilder = Glide.with(CartoonApplication.Companion.getContext()).load(coverImg);
            }
            // The placeholder shows until the first image arrives.
            requestBuilder.priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.icon_cartoon_category_placeholder)
                    .apply(options)
                    .into((ImageView) holder.itemView.findViewById(R.id.main_page_img));
        } else {
            // Without images the row shows the static placeholder resource.
            holder.setImageResource(R.id.main_page_img, R.drawable.icon_cartoon_category_placeholder);
        }
        // The post's content fills the title view in both branches.
        holder.setText(R.id.main_page_post_title, item.getContent());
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
        return R.layout.main_page_post_item;
    }
}
