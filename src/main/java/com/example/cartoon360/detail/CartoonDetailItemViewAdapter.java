/*
 * Turns a list of CartoonDetailInfo rows into RecyclerView items, choosing a holder and layout
 * from each row's getType value. Ad rows get native express ads loaded in batches of up to three.
 * updateData starts loadListAd when any ad row exists, bindAdListener gives each loaded ad to the
 * first ad row still without one and renders it, and each successful render redraws the whole list
 * so onBindViewHolder can attach the ad view. Post rows show an avatar, text, up to six thumbnails
 * and counts, and handle follow, like and open-post taps by editing the shared mList in place and
 * redrawing. The ad's dislike dialog leads either to a VIP screen or to a share flow that fetches
 * share data over HTTP, then posts an EventBus event or shares directly.
 */
package com.example.cartoon360.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;
import com.example.cartoon360.VipActivity;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.manba.BasePostResponse;
import com.example.cartoon360.ui.CartoonBarThumView;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.cartoon360.widget.DrawableCenterTextView;
import com.example.cartoon360.widget.ExpandableTextView;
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

public class CartoonDetailItemViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * These constants double as view types, because getItemViewType returns the row's getType
     * unchanged. onCreateViewHolder matches only TYPE_AD, TYPE_TITLE, TYPE_CONTENT_TITLE and
     * TYPE_CONTENT_IMAGE. Every other value, including TYPE_TEZI, TYPE_DETAIL and
     * TYPE_RECOMMEND_RV, falls through to the post layout bound by CartoonDetailHolder.
     */
    public static final int TYPE_TEZI = 1;
    public static final int TYPE_AD = 2;
    public static final int TYPE_CONTENT_TITLE = 3;
    public static final int TYPE_DETAIL = 4;
    public static final int TYPE_TITLE = 5;
    public static final int TYPE_RECOMMEND_RV = 6;
    public static final int TYPE_CONTENT_IMAGE = 7;

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Holds the caller's list by reference. removeAd, the like and follow handlers and closeAd
     * change it in place, so it must be a modifiable list; updateData swaps in a new reference.
     */
    private List<CartoonDetailInfo> mList;
    private TTAdNative mTTAdNative;
    /**
     * Holds the latest batch of loaded ads; each non-empty load clears it before refilling.
     */
    List<TTNativeExpressAd> mAds = new ArrayList<>();
    private CircleCrop circleCrop = new CircleCrop();
    /**
     * The circle crop is applied to both the ad-row and post-row avatars.
     */
    private  RequestOptions options = RequestOptions.bitmapTransform(circleCrop);
    private final DrawableCrossFadeFactory factory;

    /**
     * mContext is later cast to Activity by closeAd, bindDislike and getShareData, so those paths
     * throw ClassCastException unless the context passed here is an Activity.
     */
    public CartoonDetailItemViewAdapter(Context context, List<CartoonDetailInfo> list) {
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD){
            View view = inflater.inflate(R.layout.item_cartoon_bar_ad, parent, false);
            return new ADHolder(view);
        }else if (viewType == TYPE_TITLE) {
            View view = inflater.inflate(R.layout.item_cartoon_common_recommend_layout,parent,false);
            return new TitleViewHolder(view);
        }else if (viewType == TYPE_CONTENT_TITLE) {
            View view = inflater.inflate(R.layout.content_text_item_layout,parent,false);
            return new ContentTextHolder(view);
        }else if (viewType == TYPE_CONTENT_IMAGE){
            View view = inflater.inflate(R.layout.item_image_layout,parent,false);
            return new ImageViewHolder(view);
        }else {
            View view = inflater.inflate(R.layout.item_cartoon_recommend_layout, parent, false);
            return new CartoonDetailHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch here is by holder class rather than by view type, so each branch only runs for
        // holders that onCreateViewHolder actually created.
        if (holder instanceof ADHolder){
            ((ADHolder) holder).adLy.removeAllViews();
            // The ad is attached asynchronously by bindAdListener, so until it arrives the row
            // shows only the avatar, name and content. A view can have only one parent, so the ad
            // view is first taken out of any other holder that still carries it.
            if(mList.get(position).getAd()!=null&& mList.get(position).getAd().getExpressAdView()!=null){
                ViewGroup adParent = (ViewGroup) mList.get(position).getAd().getExpressAdView().getParent();
                if(adParent!=null) adParent.removeView(mList.get(position).getAd().getExpressAdView());
                ((ADHolder) holder).adLy.addView( mList.get(position).getAd().getExpressAdView());
                // The dislike dialog is set again on every bind that finds an ad, so the ad always
                // carries a dialog once its row has been shown.
                bindDislike(position,mList.get(position).getAd());
            }

            // Avatar, name and content are bound whether or not an ad has arrived yet, so the row
            // is never blank while the ad is still loading.
            Glide
                    .with(CartoonApplication.Companion.getContext())
                    .load(mList.get(position).getHeadUrl())
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.cartoon_bar_default_avator).apply(options).into(((ADHolder) holder).mAvator);
            ((ADHolder) holder).mName.setText(mList.get(position).getName());
            ((ADHolder) holder).mView.setText(mList.get(position).getContent());

        }else if (holder instanceof TextViewHolder){
            ((TextViewHolder) holder).textView.setText(mList.get(position).getContent());
            handleImageView(position, (TextViewHolder) holder);
        }else if (holder instanceof TitleViewHolder){
            ((TitleViewHolder) holder).titleText.setText(mList.get(position).getContent());
        }else if (holder instanceof CartoonDetailHolder){
            handleDetailHolder((CartoonDetailHolder)holder,position);
        }else if (holder instanceof ContentTextHolder){
            handleContentText((ContentTextHolder)holder,position);
        }else if (holder instanceof ImageViewHolder){
            handleImageHolder((ImageViewHolder)holder,position);
        }
    }

    /**
     * Registers the ad SDK's own dislike callback; picking a reason removes the row at index from
     * mList and redraws everything. The index is captured when closeAd is called, so it refers to
     * the row's position at that moment.
     */
    private void closeAd(int index,TTNativeExpressAd ad) {
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s) {
                mList.remove(index);
                notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return mList==null?0:mList.size();
    }
    /**
     * Assigns the given list directly, without copying it. If at least one row has the ad type, it
     * starts exactly one ad load. The load finishes asynchronously, so the first redraw shows ad
     * rows without their ads.
     */
    public void updateData(List<CartoonDetailInfo> list){
        mList = list;
        for(CartoonDetailInfo info: mList){
            if(info.getType()==TYPE_AD){
                loadListAd();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes every ad-type row through the iterator, which avoids a
     * ConcurrentModificationException during removal. It redraws only when something was removed;
     * a null or empty list is left alone.
     */
    public void removeAd(){
        if(mList!=null&&mList.size()>0){
            boolean hasRemoved = false;
            Iterator<CartoonDetailInfo> iterator = mList.iterator();
            while(iterator.hasNext()){
                CartoonDetailInfo info = iterator.next();
                if(info.getType()==TYPE_AD){
                    hasRemoved = true;
                    iterator.remove();
                }
            }
            if(hasRemoved){
                notifyDataSetChanged();
            }
        }
    }
    /**
     * Requests up to three express ads with an accepted width of 400 and a height of 0. Load
     * errors are ignored, so ad rows then keep only their avatar, name and content.
     */
    public void loadListAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(400, 0)
                .setAdCount(3)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result leaves both mAds and the rows untouched, so ads attached
                // by an earlier load stay in place.
                if(list!=null&&!list.isEmpty()){
                    mAds.clear();
                    mAds.addAll(list);
                    bindAdListener(list);
                }
            }
        });
    }

    /**
     * Pairs ads with rows in list order, giving each ad to the first ad-type row whose ad is still
     * null. Example: rows [post, ad A, post, ad B] and three loaded ads: ad 1 fills A, ad 2 fills
     * B, and ad 3 finds no free row but is still rendered. Rows that already hold an ad keep it,
     * so a later batch only fills rows that are still empty.
     */
    private void bindAdListener(List<TTNativeExpressAd> list) {
        for(TTNativeExpressAd ad:list){
            for(CartoonDetailInfo detail: mList){
                if(detail.getType()==TYPE_AD){
                    if(detail.getAd()==null){
                        detail.setAd(ad);
                        break;
                    }
                }
            }

            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {

                }

                @Override
                public void onAdShow(View view, int i) {
                }

                @Override
                public void onRenderFail(View view, String s, int i) {

                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    // Rendering finishes asynchronously; a full refresh lets onBindViewHolder find
                    // the rendered getExpressAdView and place it in adLy.
                    notifyDataSetChanged();
                }
            });
            // render is called after the interaction listener has been registered, so
            // onRenderSuccess reaches that listener.
            ad.render();
        }
    }

    /**
     * Sends the like request and ignores both the response and any failure. The tap handler has
     * already flipped the local like state and count, so they stay changed whatever the server
     * answers.
     */
    private void likePost(int postId,int like){
        Api.getInstance().likePost(postId, like, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Needs a stored token; without one it shows WXLoginDialog and sends nothing. The flag sent is
     * the inverse of follow: following sends 0 and unfollowing sends 1. Example: follow=true gives
     * !true, so 0 is sent. The row's hasGuanZhu changes only after the server returns code 1.
     */
    private void follow(final int position, int userId, final boolean follow){
        if (TextUtils.isEmpty(SpUtils.getString("token"))){
            new WXLoginDialog(mContext).show();
            return ;
        }
        // The E call happens only after the token check has passed.
        UM.getInstance().E("commu_detailfollowclick");
        Api.getInstance().follow(userId, !follow ? 1 : 0, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
                BasePostResponse body = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses, and this path
                // returns without any toast.
                if(body==null) return ;

                if(body.getCode()==1){
                    // position was captured when the row was bound. If the list has changed since
                    // then, this updates whichever row is now at that index.
                    mList.get(position).setHasGuanZhu(follow);
                    notifyDataSetChanged();
                    if(follow){
                        ToastUtils.show("关注成功");
                    }else{
                        ToastUtils.show("已取消关注");
                    }
                }else{
                    ToastUtils.show("关注失败:"+body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {
                ToastUtils.show("关注失败");
            }
        });
    }

    /**
     * Holds a text view and a LinearLayout rv, which handleImageView fills with image views
     * created in code.
     */
    private static class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout rv;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.cartoon_detail_content_tv);
            rv  = itemView.findViewById(R.id.content_rv);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.recommend_title);
        }
    }

    private static class ContentTextHolder extends RecyclerView.ViewHolder{

        private ExpandableTextView textView;

        public ContentTextHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.content_text_item_tv);
        }
    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.detail_image_item);
        }
    }

    /**
     * Holds the ad row's avatar, name, text views and the FrameLayout that receives the ad's
     * express view.
     */
    private static class ADHolder extends RecyclerView.ViewHolder {
        ImageView mAvator;
        TextView mName;
        TextView mFollow;
        TextView mDetail;
        TextView mView;
        FrameLayout adLy;

        public ADHolder(@NonNull View itemView) {
            super(itemView);
            adLy = itemView.findViewById(R.id.cartoon_item_bannerAd);
            mAvator = itemView.findViewById(R.id.cartoon_bar_item_avator);
            mName = itemView.findViewById(R.id.cartoon_bar_item_name);
            mFollow = itemView.findViewById(R.id.cartoon_bar_follow);
            mDetail = itemView.findViewById(R.id.cartoon_bar_item_detail);
            mView = itemView.findViewById(R.id.cartoon_bar_view);
            // adLy is assigned twice; this later lookup is the one that remains, so ads go into
            // cartoon_bar_item_detail_ad.
            adLy = itemView.findViewById(R.id.cartoon_bar_item_detail_ad);
        }
    }

    /**
     * Post row with six fixed thumbnail slots, thum1 to thum6, which handleDetailHolder fills,
     * masks or hides by index through the switch helpers below.
     */
    public static class CartoonDetailHolder extends RecyclerView.ViewHolder {
        ImageView  mAvator;
        TextView mName;
        DrawableCenterTextView mFollow;
        TextView mDetail;
        CartoonBarThumView thum1,thum2,thum3,thum4,thum5,thum6;
        TextView mView;
        TextView mLike;
        
        CartoonDetailHolder(View itemView) {
            super(itemView);
            mAvator = itemView.findViewById(R.id. rv_detail_cartoon_icon);
            mName = itemView.findViewById(R.id. rv_cartoon_detail_tv);
            mFollow = itemView.findViewById(R.id. rv_cartoonDetail_attention_tv);
            mDetail = itemView.findViewById(R.id. rv_cartoondetailtv);
            thum1 = itemView.findViewById(R.id.detail_item_thumbview1);
            thum2 = itemView.findViewById(R.id.detail_item_thumbview2);
            thum3 = itemView.findViewById(R.id.detail_item_thumbview3);
            thum4 = itemView.findViewById(R.id.detail_item_thumbview4);
            thum5 = itemView.findViewById(R.id.detail_item_thumbview5);
            thum6 = itemView.findViewById(R.id.detail_item_thumbview6);
            mView = itemView.findViewById(R.id.rv_detailseetv);
            mLike = itemView.findViewById(R.id.rv_detailliketv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is returned as is, so every row's type must be one of the TYPE_ constants
        // for onCreateViewHolder to pick a layout.
        return mList.get(position).getType();
    }

    /**
     * Converts dp to pixels using the display density and rounds by adding 0.5 before truncating.
     * Example: 16dp at density 2.75 gives 44.0 + 0.5, which truncates to 44.
     */
    private int dp2px(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, mContext.getResources()
                        .getDisplayMetrics()) + 0.5f);
    }

    /**
     * In the followed state the label is centred with no icon. In the unfollowed state a care icon
     * sits at the left, so the gravity changes to CENTER_VERTICAL to keep the icon and text
     * aligned vertically.
     */
    private void handleFollowText(boolean hasGuanZhu,TextView mFollow){
        if (hasGuanZhu){
            mFollow.setText(mContext.getResources().getString(R.string.attention_success_string));
            mFollow.setBackgroundResource(R.drawable.un_follow_bg);
            mFollow.setTextColor(Color.parseColor("#FF5e5e5e"));
            mFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mFollow.setGravity(Gravity.CENTER);
        }else {
            mFollow.setText(mContext.getResources().getString(R.string.attention_string));
            mFollow.setBackgroundResource(R.drawable.bg_round);
            mFollow.setTextColor(Color.parseColor("#FF3b3b3b"));
            mFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.care,0,0,0);
            mFollow.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Opens CartoonBarDetailActivity with the row's id under the extra key "pid".
     */
    private void startOtherActivity(int position) {
        Intent intent = new Intent();
        intent.setClass(mContext, CartoonBarDetailActivity.class);
        intent.putExtra("pid", mList.get(position).getId());
        mContext.startActivity(intent);
    }

    /**
     * Counts below 10000 are shown unchanged; larger counts are shown in units of 10000 with one
     * truncated decimal digit, which is dropped when it is zero. Examples: 9999 gives "9999",
     * 12345 gives 1 and 2 so "1.2w", and 10500 gives 1 and 0 so "1w". Negative counts take the
     * first branch.
     */
    private String transferCountToStr(int orginCount){
        String countStr = "";
        if (orginCount < 10000){
            countStr = String.valueOf(orginCount);
        }else {
            int wan = orginCount / 10000;
            int ge = orginCount % 10000 / 1000;
            StringBuilder builder = new StringBuilder();
            if (ge > 0){
                builder.append(wan).append(".").append(ge).append("w");
            }else {
                builder.append(wan).append("w");
            }
            countStr = builder.toString();
        }
        return countStr;
    }

    /**
     * Binds one post row: avatar, name, text, thumbnails, view and like counts, the like and
     * follow states, and their click handlers.
     */
    private void handleDetailHolder(final CartoonDetailHolder holder, final int position) {
        Glide.with(CartoonApplication.Companion.getContext())
                .load(mList.get(position).getHeadUrl())
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.cartoon_bar_default_avator).apply(options).into(holder.mAvator);

        holder.mName.setText(mList.get(position).getName());
        holder.mDetail.setText(mList.get(position).getContent());
        
        // This listener keeps the position from bind time, while the thumbnail listeners read
        // holder.getLayoutPosition() when they are clicked.
        holder.mDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only recommendation rows log this extra analytics event before opening the post.
                if (mList.get(position).getType() == TYPE_RECOMMEND_RV) {
                    UM.getInstance().E("commu_detailtjclick");
                }
                startOtherActivity(position);
            }
        });

        if (mList.get(position).getUrlList() != null) {
            // Walks the six slots: slot i shows URL i when one exists and is hidden otherwise. The
            // mask goes on index size-1, or on index 5 when there are more than six URLs. Example:
            // 4 URLs show slots 0 to 3, mask slot 3 and hide slots 4 and 5; 9 URLs show all six
            // slots and mask slot 5.
            for (int i=0;i<6;i++) {
                if (i < mList.get(position).getUrlList().size()){
                    Glide.with(CartoonApplication.Companion.getContext())
                            .load(mList.get(position).getUrlList().get(i))
                            .priority(Priority.IMMEDIATE)
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.icon_cartoon_detail_placeholder).into(getThum(holder,i));
                    // 最后一张缩略图显示遮罩
                    if (i == mList.get(position).getUrlList().size() - 1 || i == 5){
                        CartoonBarThumView cartoonBarThumView = getCartoonBarThumView(holder, i);
                        // Visibility is reset to VISIBLE because a recycled holder may have had
                        // this slot hidden by an earlier row with fewer images.
                        cartoonBarThumView.setVisibility(View.VISIBLE);
                        cartoonBarThumView.showMask(true);
                        // Each visible slot gets the width from getViewWidth, so three slots fit
                        // across the screen.
                        setItemWidth(cartoonBarThumView);
                    }else {
                        CartoonBarThumView cartoonBarThumView = getCartoonBarThumView(holder, i);
                        cartoonBarThumView.setVisibility(View.VISIBLE);
                        cartoonBarThumView.showMask(false);
                        setItemWidth(cartoonBarThumView);
                    }
                }else {
                    hideThum(holder,i);
                }

            }
        } else {
            holder.thum1.setVisibility(View.GONE);
            holder.thum2.setVisibility(View.GONE);
            holder.thum3.setVisibility(View.GONE);
            holder.thum4.setVisibility(View.GONE);
            holder.thum5.setVisibility(View.GONE);
            holder.thum6.setVisibility(View.GONE);
        }

        // Both the view count and the like count are shortened by transferCountToStr.
        holder.mView.setText(transferCountToStr(mList.get(position).getBrowseCount()));

        holder.mLike.setText( transferCountToStr(mList.get(position).getLoveCount()));

        // The liked state picks the filled like icon and darker text; otherwise the default icon
        // and lighter text are used.
        if (mList.get(position).hasDianZan){
            holder.mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_act, 0,0,0);
            holder.mLike.setTextColor(Color.parseColor("#FF3b3b3b"));
        }else {
            holder.mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_default, 0,0,0);
            holder.mLike.setTextColor(Color.parseColor("#FF919191"));
        }

        handleFollowText(mList.get(position).hasGuanZhu,holder.mFollow);
        holder.mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the inverse of the row's current follow state, so each tap toggles it
                // once the server confirms.
                follow(position,mList.get(position).getUserID(),!mList.get(position).hasGuanZhu);
            }
        });

        holder.mLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends 1 when the post is currently liked, meaning it is being unliked, and 0
                // otherwise. It then flips the local state and count straight away. Example: liked
                // with 10 likes sends 1 and becomes unliked with 9.
                likePost(mList.get(position).getId(),mList.get(position).hasDianZan ? 1:0);
                if (mList.get(position).hasDianZan){
                    mList.get(position).setHasDianZan(false);
                    mList.get(position).setLoveCount(mList.get(position).getLoveCount() - 1);

                }else {
                    mList.get(position).setHasDianZan(true);
                    mList.get(position).setLoveCount(mList.get(position).getLoveCount() + 1);
                }
                notifyDataSetChanged();
            }
        });

        // All six thumbnails open the same post, found from the holder's layout position at the
        // time of the click.
        holder.thum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });

        holder.thum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });

        holder.thum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });

        holder.thum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });

        holder.thum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });

        holder.thum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOtherActivity(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Maps slot index 0 to 5 onto thum1 to thum6; any other index returns thum1.
     */
    private CartoonBarThumView getCartoonBarThumView(CartoonDetailHolder holder, int i) {
        switch (i){
            case 0:
                return holder.thum1;
            case 1:
                return holder.thum2;
            case 2:
                return holder.thum3;
            case 3:
                return holder.thum4;
            case 4:
                return holder.thum5;
            case 5:
                return holder.thum6;
            default:
                return holder.thum1;
        }

    }

    /**
     * Uses the same index mapping but returns the inner image view that Glide loads into.
     */
    private ImageView getThum(CartoonDetailHolder holder, int i) {
        switch (i){
            case 0:
                return holder.thum1.getThumView();
            case 1:
                return holder.thum2.getThumView();
            case 2:
                return holder.thum3.getThumView();
            case 3:
                return holder.thum4.getThumView();
            case 4:
                return holder.thum5.getThumView();
            case 5:
                return holder.thum6.getThumView();
            default:
                return holder.thum1.getThumView();
        }

    }

    /**
     * Hides the slot at index i; an index outside 0 to 5 changes nothing.
     */
    private void hideThum(CartoonDetailHolder holder, int i) {
        switch (i){
            case 0:
                holder.thum1.setVisibility(View.GONE);
                break;
            case 1:
                holder.thum2.setVisibility(View.GONE);
                break;
            case 2:
                holder.thum3.setVisibility(View.GONE);
                break;
            case 3:
                holder.thum4.setVisibility(View.GONE);
                break;
            case 4:
                holder.thum5.setVisibility(View.GONE);
                break;
            case 5:
                holder.thum6.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Changes the view's existing layout params in place, so the view must already have them, as
     * it does after inflation from the layout.
     */
    private void setItemWidth(View thumView) {
        ViewGroup.LayoutParams layoutParams = thumView.getLayoutParams();
        layoutParams.width = getViewWidth();
        thumView.setLayoutParams(layoutParams);
    }

    private int getViewWidth() {
        // Screen width minus 40dp, split three ways. Example: 1080 pixels wide at density 3 gives
        // 40dp = 120, and (1080 - 120) / 3 = 320.
        return (mContext.getResources().getDisplayMetrics().widthPixels - dp2px(40)) / 3 ;
    }

    /**
     * Adds one full-width ImageView with a 16dp top margin for each URL, but only when rv has no
     * children. Once rv has been filled, later binds of the same holder keep its existing images.
     */
    private void handleImageView(int position, TextViewHolder holder) {
        List<String> imageList = mList.get(position).getUrlList();
        if (holder.rv.getChildCount() > 0){
            return;
        }
        if (imageList != null) {
            holder.rv.removeAllViews();
            for (int i = 0;i<imageList.size();i++){
                ImageView mImageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = dp2px(16);
                mImageView.setLayoutParams(params);
                mImageView.setScaleType(ImageView.ScaleType.CENTER);
                Glide.with(mContext)
                        .load(imageList.get(i))
                        .priority(Priority.IMMEDIATE)
                        .placeholder(R.drawable.icon_cartoon_detail_placeholder).into(mImageView);
                holder.rv.addView(mImageView);
            }
        }
    }

    /**
     * Loads the row's single getUrl image with the detail placeholder.
     */
    private void handleImageHolder(ImageViewHolder holder, int position){
        Glide.with(mContext)
                .load(mList.get(position).getUrl())
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.icon_cartoon_detail_placeholder).into(holder.imageView);
    }

    /**
     * When the content is null, setText is skipped, so a recycled holder keeps the text it had
     * before.
     */
    private void handleContentText(ContentTextHolder holder, int position) {
        if (mList.get(position).getContent() != null){
            holder.textView.setText(mList.get(position).getContent());

        }
    }

    //屏蔽广告弹窗：0 开通会员，其余选择分享
    private void  bindDislike(int position,TTNativeExpressAd ad) {
        // The dialog from DialogUtils.showBlockAdvert is set as the ad's dislike dialog. Any
        // choice other than 0 opens a share picker, and the type picked there is passed to
        // getShareData.
        ad.setDislikeDialog(DialogUtils.showBlockAdvert((Activity)mContext, index -> {
            if (index == 0){
                Intent intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
            } else {
                DialogUtils.shareDailog((Activity) mContext, type -> {
                    getShareData(type);
                });
            }
        }));

    }

    /**
     * Requests share data with 0 and the device id. Types 0 and 1 are posted as EventShare for
     * EventBus subscribers to handle. Any other type shares directly through ShareUtils only when
     * the returned data type is 0; other data types do nothing. A null body, a code other than 1,
     * null data, or a network failure each show a failure toast.
     */
    private void getShareData(int type){
        Api.getInstance().getCartoonShare(0, DeviceInfoUtil.getDeviceId(mContext), new Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes body = response.body();
                if (body == null){
                    ToastUtils.show("分享失败");
                    return;
                }
                if (body.getCode() == 1 && body.getData() != null){
                    CartoonShareRes.DataBean data = body.getData();
                    if (type == 0 || type == 1){
                        EventBus.getDefault().post(new EventShare(type,data.getShareTitle(),data.getShareUrl(),data.getShareContent(),body.getData().getType()));
                    }else {
                        if (data.getType() == 0){
                            ShareAction action = ShareUtils.generateShareArticle((Activity) mContext,data.getShareUrl(), data.getShareTitle(), data.getShareContent(),"", R.mipmap.ic_launcher);
                            ShareUtils.shareQQ(action);
                            // The callback is attached before action.share() runs, and only a
                            // successful result posts EventShareSuccess(0); errors and
                            // cancellations are ignored.
                            action.setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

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
                            });
                            action.share();
                        }
                    }

                }else {
                    ToastUtils.show("分享失败");
                }
            }

            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                // Network failures are also sent to CrashReport as caught exceptions, besides the
                // toast and the stack trace.
                CrashReport.postCatchedException(t);
            }
        });
    }
}
