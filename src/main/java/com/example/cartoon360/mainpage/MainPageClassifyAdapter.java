/*
 * BaseQuickAdapter that shows classify entries as an icon and a title. convert loads each icon
 * with Glide and adds request headers when the entry supplies any. Tapping either the icon or the
 * title opens the search result screen for that entry.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.CartoonSearchResultActivity;
import com.example.cartoon360.R;
import com.example.cartoon360.http.ImageRequestHeader;

import java.util.List;

public class MainPageClassifyAdapter extends BaseQuickAdapter<ClassifyData, MainPageClassifyAdapter.Holder> {

    private Context context;

    public MainPageClassifyAdapter(Context context, List<ClassifyData> list) {
        super(R.layout.item_main_vajirs, list);
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Opens the search with type 1, using the entry's title as the keyword and its id as
     * classifyID.
     */
    private void toSearch(ClassifyData classify) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("keyword", classify.getTitle());
        intent.putExtra("classifyID", classify.getId());
        intent.setClass(context, CartoonSearchResultActivity.class);
        context.startActivity(intent);
    }

    class Holder extends BaseViewHolder {

        private ImageView cover;
        private TextView mTitle;

        public Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.main_page_classify_iv);
            mTitle = itemView.findViewById(R.id.main_page_classify_tv);
        }
    }

    /**
     * Called for each visible entry, including recycled holders, so every view field and listener
     * is set again here.
     */
    @Override
    protected void convert(Holder holder, ClassifyData bean) {
        List<ImageRequestHeader> requestHeaders = bean.getRequestHeader();
        RequestManager requestManager = Glide.with(CartoonApplication.Companion.getContext());
        RequestBuilder<?> requestBuilder;
        // 有header需要封装头去请求
        if (requestHeaders !=null && requestHeaders.size() > 0) {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            for (int i = 0; i < requestHeaders.size(); i++) {
                builder.addHeader(requestHeaders.get(i).getKey(), requestHeaders.get(i).getValue());
            }
            GlideUrl glideUrl = new GlideUrl(bean.getCoverImg(), builder.build());
            requestBuilder = requestManager.load(glideUrl);
        }
        else {
            requestBuilder = requestManager.load(bean.getCoverImg());
        }
        // The same drawable is shown while loading and when the load fails.
        requestBuilder
                .fitCenter()
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.icon_cartoon_category_placeholder)
                .error(R.drawable.icon_cartoon_category_placeholder)
                .into(holder.cover);

        holder.mTitle.setText(bean.getTitle());
        // Listeners are reset on every bind so a recycled holder opens the search for its current
        // entry, not an old one.
        holder.cover.setOnClickListener(view -> toSearch(bean));
        holder.mTitle.setOnClickListener(view -> toSearch(bean));
    }
}
