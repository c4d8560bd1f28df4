/*
 * Turns a list of CartoonItem entries into RecyclerView rows of comic page images with feed ads
 * mixed in. Each item's type picks either an image holder or an ad holder. Images load through
 * Glide, using the item's request headers when it has any. Ad rows start empty: loadListAd
 * requests express ads, bindAdListener puts them into the empty ad slots and renders them, and
 * each successful render refreshes the list so onBindViewHolder can attach the ad view. Dismissing
 * an ad offers either the VIP screen or a share whose content is fetched from the server.
 */
package com.example.cartoon360;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonItem;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.http.ImageRequestHeader;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.MarketTools;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tongyangsheng.pangolin.TTAdManagerHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartoonItemView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType maps every item type other than TYPE_AD to TYPE_IMAGE, while setDatas and
     * the ad helpers compare CartoonItem.getType() against TYPE_AD directly.
     */
    public final static int TYPE_IMAGE = 0;
    public final static int TYPE_AD = 1;
    private final DrawableCrossFadeFactory factory;
    /**
     * Holds the ads from the latest non-empty load; each such load clears it before adding, so
     * older ads are dropped.
     */
    List<TTNativeExpressAd> mAds = new ArrayList<>();
    private final static String TAG = CartoonItemView.class.getSimpleName();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    /**
     * The caller's list itself is stored, and removeAllAd and removeAd delete items through its
     * iterator, so the list must support removal.
     */
    private List<CartoonItem> mDatas;
    /**
     * Cast to Activity for the dislike and share dialogs, so ads only work when the adapter is
     * built with an Activity.
     */
    private Context context;
    private TTAdNative mTTAdNative;
    /**
     * Passed to the share API so the fetched share content matches this chapter.
     */
    private int currentChapterID;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class CartoonItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        CartoonItemViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.cartoon_item_img);
        }
    }

    public static class CartoonItemADHolder extends RecyclerView.ViewHolder {
        FrameLayout adLy;

        CartoonItemADHolder(View view) {
            super(view);
            adLy = view.findViewById(R.id.cartoon_item_bannerAd);
        }
    }

    /**
     * Builds the ad loader but requests no ads, so any ad slots in datas stay empty frames until
     * setDatas or loadListAd runs.
     */
    public CartoonItemView(Context context, List<CartoonItem> datas, int currentChapterID) {
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        this.mInflater = LayoutInflater.from(context);
        mDatas = datas;
        factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        this.currentChapterID = currentChapterID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_IMAGE gets the ad layout, which is safe because
        // getItemViewType only returns the two constants.
        if (viewType == TYPE_IMAGE) {
            return new CartoonItemViewHolder(mInflater.inflate(R.layout.item_cartoon_detail, parent, false));
        } else {
            return new CartoonItemADHolder(mInflater.inflate(R.layout.item_cartoon_ad, parent, false));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof CartoonItemViewHolder) {
            CartoonItemViewHolder itemHolder = (CartoonItemViewHolder) holder;
            CartoonItem cartoonItem = mDatas.get(i);
            List<ImageRequestHeader> requestHeader = cartoonItem.getRequestHeader();

            //加载图片并设置底图

            RequestManager manager = Glide.with(CartoonApplication.Companion.getContext());
            RequestBuilder<Drawable> glide;
            // With a non-empty header list, every key and value pair goes into a GlideUrl, so two
            // entries produce a request with two headers; with a null or empty list the plain URL
            // string is loaded.
            if(requestHeader!=null && requestHeader.size()>0){
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                for (int headerIndex = 0; headerIndex<requestHeader.size(); headerIndex++){
                    builder.addHeader(requestHeader.get(headerIndex).getKey(), requestHeader.get(headerIndex).getValue());
                }
                GlideUrl glideUrl = new GlideUrl(cartoonItem.getUrl(),builder.build());
                glide = manager.load(glideUrl);
            }else {
                glide = manager.load(cartoonItem.getUrl());
            }
            // IMMEDIATE priority puts this page ahead of lower-priority Glide loads, and the
            // placeholder shows until the image arrives.
            glide.priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.icon_cartoon_view_placeholder)
                    .into(itemHolder.mImg);
            //设置点击和长按事件
            if (mOnItemClickListener != null) {
                // The position is read when the click happens rather than at bind time, so it
                // stays correct after rows are inserted or removed. One fixed image URL opens the
                // market page for another package instead of reaching the listener.
                itemHolder.mImg.setOnClickListener(view -> {
                    int pos = holder.getLayoutPosition();
                    if(TextUtils.equals(mDatas.get(i).getUrl(),"http://res.cdn.example/cartoon/icon/banner/tomemojApp.png")){
                        //跳转商城内部卡片
                        MarketTools.getTools().startMarket(context,"com.cartoon.tomato");
                    }else{
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.mImg.setOnLongClickListener(v -> {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the click listener
                    // above can also run when the press is released.
                    return false;
                });
            }
        } else {
            CartoonItemADHolder itemADHolder = (CartoonItemADHolder) holder;
            // Holders are recycled, so the previous ad view is cleared first. An ad item whose ad
            // has not arrived or rendered stays an empty frame. An ad view still inside another
            // holder's frame is taken out of it first.
            itemADHolder.adLy.removeAllViews();
            if (mDatas.get(i).getAd() != null) {
                if (mDatas.get(i).getAd().getExpressAdView() != null) {
                    ViewGroup adParent = (ViewGroup) mDatas.get(i).getAd().getExpressAdView().getParent();
                    if (adParent != null) adParent.removeView(mDatas.get(i).getAd().getExpressAdView());
                    itemADHolder.adLy.addView(mDatas.get(i).getAd().getExpressAdView());
                    bindDislike(i, mDatas.get(i).getAd());
                }

            }
        }
    }

    /**
     * Attaches a dialog to the ad's dislike action. Option 0 opens VipActivity, and any other
     * option opens the share dialog, whose chosen type is passed to getShareData.
     */
    private void bindDislike(int i, TTNativeExpressAd ad) {
        ad.setDislikeDialog(DialogUtils.showBlockAdvert((Activity) context, option -> {
            if (option == 0) {
                Intent intent = new Intent(context, VipActivity.class);
                context.startActivity(intent);
            } else {
                DialogUtils.shareDailog((Activity) context, this::getShareData);
            }
        }));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item of type 1 becomes TYPE_AD, while types 0, 2 or any other value
        // become TYPE_IMAGE.
        int type = mDatas.get(position).getType();
        int viewType;
        if (TYPE_AD == type) {
            viewType = TYPE_AD;
        } else {
            viewType = TYPE_IMAGE;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Swaps in the new list and starts an ad load only when at least one item is an ad slot. The
     * list is redrawn at once, so ad rows show as empty frames until their ads render.
     */
    public void setDatas(List<CartoonItem> datas) {
        mDatas = datas;
        boolean isHasAd = false;
        for (CartoonItem cartoonItem : datas) {
            if (cartoonItem.getType() == TYPE_AD) {
                isHasAd = true;
                break;
            }
        }
        if (isHasAd) {
            loadListAd();
        }
        notifyDataSetChanged();
    }

    /**
     * Deletes every ad slot from the stored list in place and then redraws it once.
     */
    public void removeAllAd() {
        Iterator<CartoonItem> iterator = mDatas.iterator();
        while (iterator.hasNext()) {
            CartoonItem next = iterator.next();
            if (next.getType() == TYPE_AD) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void loadListAd() {
        // Ads are skipped when the stored feed-ad switch is off (it defaults to on) or when the
        // user is VIP. In either case the ad slots are removed rather than left as empty rows.
        boolean isShowAd = SpUtils.getBoolean(SpUtils.AD_SHOW_INFO_FLOW, true);
        boolean isVip = UserInfoManager.getInstance().isVip();
        if (!isShowAd || isVip) {
            removeAd();
            return;
        }
        // Requests ads 400 wide with height 0, and as many ads as the stored count, which defaults
        // to 3.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("AD_CODE_ID_PLACEHOLDER")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(400, 0)
                .setAdCount(SpUtils.getInt(SpUtils.AD_INFO_FLOW_COUNT, 3))
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves the ad slots empty, and nothing here retries it.
                Log.e(TAG, "load ad fail,code:" + code + " message:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "load ad success");
                // A null or empty result leaves mAds and the slots unchanged, and no display event
                // is recorded.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                UM.getInstance().E("detail_feedadshow");
                Log.i(TAG, "load ad success and set ads");
                // mAds is replaced first, and then each new ad is assigned to a slot and rendered.
                mAds.clear();
                mAds.addAll(ads);
                bindAdListener(ads);
            }
        });
    }

    /**
     * Called only when ads are switched off or the user is VIP. It deletes ad slots from the
     * stored list through its iterator and redraws the list.
     */
    private void removeAd() {
        Iterator<CartoonItem> iterator = mDatas.iterator();
        while (iterator.hasNext()) {
            CartoonItem next = iterator.next();
            if (next.getType() == TYPE_AD) {
                iterator.remove();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Each ad goes into the first ad slot whose ad is still null, and slots that already hold an
     * ad keep it. For example, with three ads and two empty slots, the first two ads fill the
     * slots and the third gets none but is still rendered. Rendering runs asynchronously, and the
     * view is only attached later in onBindViewHolder.
     */
    private void bindAdListener(List<TTNativeExpressAd> ads) {
        for (TTNativeExpressAd mTTAd : ads) {
            for (CartoonItem mData : mDatas) {
                if (mData.getType() != TYPE_AD || mData.getAd() != null) {
                    continue;
                }
                mData.setAd(mTTAd);
                break;
            }
            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.i(TAG, "Ad clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.i(TAG, "Ad showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // Render failures are only logged, and no refresh is triggered for them.
                    Log.i(TAG, msg + " code:" + code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.i(TAG, "Render success");
                    // A full refresh rebinds every row, so each ad slot whose ad now has an
                    // express view gets that view attached.
                    notifyDataSetChanged();
                }
            });
            mTTAd.render();
        }
    }

    @SuppressLint("CheckResult")
    private void getShareData(int type) {
        Api api = Api.getInstance();
        String deviceId = DeviceInfoUtil.getDeviceId(context);
        api.getCartoonShare(currentChapterID, deviceId,new Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes res = response.body();
                // A missing body, a code other than 1 and missing data all end with the same
                // failure toast.
                if (res == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                if (res.getCode() != 1 || res.getData() == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                CartoonShareRes.DataBean data = res.getData();
                if (type != 0 && type != 1) {
                    if (data.getType() == 0) {
                        ShareAction qqShare = ShareUtils.generateShareArticle((Activity) context,
                                data.getShareUrl(),
                                data.getShareTitle(),
                                data.getShareContent(), "", R.mipmap.ic_launcher);
                        ShareUtils.shareQQ(qqShare);
                        // The listener is set before share() runs. Only onResult posts
                        // EventShareSuccess(0); errors, cancels and start are ignored.
                        qqShare.setCallback(new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                EventBus.getDefault().post(new EventShareSuccess(0));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }
                        });
                        qqShare.share();
                    }
                } else {
                    // The event carries both the type chosen in the dialog and the share type
                    // returned by the server.
                    EventBus.getDefault().post(new EventShare(type,
                            data.getShareTitle(),
                            data.getShareUrl(),
                            data.getShareContent(),
                            res.getData().getType()));
                }
            }

            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable throwable) {
                // Network failures show the failure toast and are also sent to the crash reporter
                // as caught exceptions.
                ToastUtils.show("分享失败");
                throwable.printStackTrace();
                CrashReport.postCatchedException(throwable);
            }
        });
    }
}
