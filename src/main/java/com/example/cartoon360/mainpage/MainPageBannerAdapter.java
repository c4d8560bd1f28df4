/*
 * RecyclerView adapter that shows banner covers with Glide and turns taps into actions. Each tap
 * logs an analytics event for its 1-based position. It then maps the banner id to a BannerHandler
 * action, a market launch or the VIP screen, passing the banner's own map as the action
 * parameters.
 */
package com.example.cartoon360.mainpage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;
import com.example.cartoon360.VipActivity;
import com.example.cartoon360.utils.MarketTools;
import com.example.umen.UM;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class MainPageBannerAdapter extends RecyclerView.Adapter<MainPageBannerAdapter.Holder> {

    private Context context;

    /**
     * The constructor and setDatas store the caller's list itself, so later changes to it show
     * here, and getItemCount needs it to be non-null.
     */
    private List<MainPageBannerData> mDatas = new ArrayList<>();
    private BannerHandler bannerHandler;

    public MainPageBannerAdapter(Context context, List<MainPageBannerData> list) {
        this.context = context;
        mDatas = list;
        bannerHandler = new BannerHandler(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<MainPageBannerData> getDatas() {
        return mDatas;
    }

    public void setDatas(List<MainPageBannerData> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_main_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide is tied to the application context, so loads follow the app's lifetime rather than
        // this view's.
        Glide.with(CartoonApplication.Companion.getContext())
                .load(mDatas.get(position).getCoverImg())
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.icon_cartoon_category_placeholder)
                .into(holder.cover);
        // position is captured when the view is bound. The first banner logs the event name
        // home_banner1click.
        holder.cover.setOnClickListener(view -> {
            UM.getInstance().E("home_banner" + (position + 1) + "click");
            handlerClick(mDatas.get(position).getId(), mDatas.get(position).getHashMap());
        });
    }

    /**
     * Ids 501 to 505 each pick one action, and any other id is ignored.
     */
    private void handlerClick(int id, LinkedTreeMap params) {
        switch (id) {
            case 501:
                // 签到
                bannerHandler.handlerAction(BannerHandler.SIGN_IN, params);
                break;
            case 502:
                // 跳转App内的页面
                bannerHandler.handlerAction(BannerHandler.TO_PAGE, params);
                break;
            case 503:
                // 跳转H5
                bannerHandler.handlerAction(BannerHandler.TO_H5, params);
                break;
            case 504:
                // 跳转应用市场
                MarketTools.getTools().startMarket(context, "com.cartoon.tomato");
                break;
            case 505:
                // 跳转会员购买页面
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    class Holder extends RecyclerView.ViewHolder {

        private ImageView cover;

        public Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.main_page_banner_iv);
        }
    }
}
