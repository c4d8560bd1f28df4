/*
 * Shows one community post with its images, a heading and rows of similar recommendations, and ad
 * rows placed by the server, plus a header with the author's round avatar, name and follow button
 * and a footer with like and browse counts. onCreate reads the post id from the "pid" extra, binds
 * the adapter to mList and starts the detail request. Its Retrofit callback fills mList and keeps
 * the post in mInfo, so the follow and like handlers can flip its flags once the server confirms.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, and an
 * EventAdShow event can strip the ad rows.
 */
package com.example.cartoon360.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;
import com.example.cartoon360.VipActivity;
import com.example.cartoon360.databinding.ActivityCartoonbarDetailLayoutBinding;
import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonBarDetail;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.manba.BasePostResponse;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tongyangsheng.pangolin.TTAdManagerHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartoonBarDetailActivity extends Activity {
    private final String TAG = "DetailBarActivity";
    private ActivityCartoonbarDetailLayoutBinding mDataBinding;
    private long startTime;
    private List<CartoonDetailInfo> mList;
    private CartoonDetailItemViewAdapter mAdapter;
    /**
     * Post id from the "pid" intent extra, 0 when the extra is absent, and sent as-is in the
     * detail request.
     */
    private int mTeZiId;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * Last detail response body, stored even when its code is not 1; payAttention and loadTopIcon
     * read the post data through it.
     */
    private CartoonBarDetail detailInfo;
    /**
     * Stays null until a detail response carries post data; the follow and like callbacks change
     * its flags and counts in place, so the UI follows the server without a reload.
     */
    private CartoonBarDetail.DataDTO.RecommendTOXX mInfo;
    private boolean canAttention;
    private CircleCrop circleCrop = new CircleCrop();
    /**
     * One CircleCrop transform held in shared options, so every avatar load in loadTopIcon is
     * drawn round.
     */
    private RequestOptions options = RequestOptions.bitmapTransform(circleCrop);
    /**
     * Post name copied from the response, then shown by setTitle.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = ActivityCartoonbarDetailLayoutBinding.inflate(getLayoutInflater());
        View view = mDataBinding.getRoot();
        // Gives a white status bar with content laid out below it, and status-bar icons that
        // switch to dark on a light bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true, 0.2f).init();
        setContentView(view);
        setNavbarColor();
        mTeZiId = getIntent().getIntExtra("pid", 0);
        canAttention = true;
        List<Integer> gdtList = new ArrayList<>();
        gdtList.add(4);
        gdtList.add(5);
        mList = new ArrayList<>();
        mDataBinding.cartoonbarDetailRv.setLayoutManager(new LinearLayoutManager(CartoonBarDetailActivity.this));
        // The adapter keeps this same mList, so rows added to it later in the detail callback
        // reach the adapter.
        mAdapter = new CartoonDetailItemViewAdapter(CartoonBarDetailActivity.this,mList);
        mDataBinding.cartoonbarDetailRv.setAdapter(mAdapter);
        // The request is asynchronous, so initView's click handlers are live before any post data
        // exists.
        loadTeZiDetailInfo();
        initTTSDKConfig();
        initView();
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires the back button and the follow button; the like button is wired later, only after a
     * post has loaded.
     */
    private void initView() {
        mDataBinding.commonBarDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports an analytics event before closing the screen.
                UM.getInstance().E("detail_backclick");
                finish();
            }
        });
        mDataBinding.cartoonDetailAttentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guards against double taps while a request is in flight. Every exit of
                // payAttention resets it: the not-logged-in branch, the response and the failure.
                // A new exit path that skips the reset leaves the button dead.
                // mInfo is null until a post has loaded, so a tap before then does nothing.
                if (canAttention && mInfo != null) {
                    canAttention = false;
                    // Sends 1 when the author is already followed and 0 otherwise; payAttention
                    // flips the flag on success, so repeated taps alternate between the two
                    // values.
                    payAttention(mInfo.getHasGuanZhu() == true ? 1 : 0);
                }
            }
        });
    }

    /**
     * Draws the follow button for either state. Followed drops the icon and centres the text; not
     * followed shows the care icon on the left and centres the text vertically. It runs after the
     * load and after each confirmed toggle.
     */
    private void handleAttentionSuccess(boolean hasAttention) {
        if (hasAttention) {
            mDataBinding.cartoonDetailAttentionTv.setText(getResources().getString(R.string.attention_success_string));
            mDataBinding.cartoonDetailAttentionTv.setBackgroundResource(R.drawable.un_follow_bg);
            mDataBinding.cartoonDetailAttentionTv.setTextColor(Color.parseColor("#FF5e5e5e"));
            mDataBinding.cartoonDetailAttentionTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mDataBinding.cartoonDetailAttentionTv.setGravity(Gravity.CENTER);
        } else {
            mDataBinding.cartoonDetailAttentionTv.setText(getResources().getString(R.string.attention_string));
            mDataBinding.cartoonDetailAttentionTv.setBackgroundResource(R.drawable.bg_round);
            mDataBinding.cartoonDetailAttentionTv.setTextColor(Color.parseColor("#FF3b3b3b"));
            mDataBinding.cartoonDetailAttentionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.care,0,0,0);
            mDataBinding.cartoonDetailAttentionTv.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Builds the rows in order: post header, one row per image, the recommendation heading, the
     * recommendations, and then the ads inserted among them. A null body or a code other than 1
     * leaves the list empty and the footer visible.
     */
    private void loadTeZiDetailInfo() {
        Api.getInstance().getCartoonBarDetail(mTeZiId, new Callback<CartoonBarDetail>() {
            @Override
            public void onResponse(Call<CartoonBarDetail> call, Response<CartoonBarDetail> response) {
                detailInfo = response.body();
                if (detailInfo != null) {
                    // A code of 1 marks success; any other code is dropped without a message.
                    if (detailInfo.getData() != null && detailInfo.getCode() == 1) {
                        // Rows are built in a temporary list and added to mList in one step.
                        ArrayList<CartoonDetailInfo> tempList = new ArrayList<>();
                        CartoonBarDetail.DataDTO.ADTOXX adTOXX = detailInfo.getData().getAdData();
                        CartoonBarDetail.DataDTO.RecommendTOXX teZiInfo = detailInfo.getData().getTeZiData();
                        if (teZiInfo != null) {
                            mInfo = teZiInfo;
                            // The content is passed to the constructor and then set again,
                            // together with the other post fields, through the setters.
                            CartoonDetailInfo teZiInformation = new CartoonDetailInfo(CartoonDetailItemViewAdapter.TYPE_CONTENT_TITLE,null,teZiInfo.getContent());
                            teZiInformation.setType(CartoonDetailItemViewAdapter.TYPE_CONTENT_TITLE);
                            teZiInformation.setId(teZiInfo.getId());
                            teZiInformation.setName(teZiInfo.getName());
                            teZiInformation.setHeadUrl(teZiInfo.getHeadImageUrl());
                            teZiInformation.setContent(teZiInfo.getContent());
                            teZiInformation.setLoveCount(teZiInfo.getLoveCount());
                            teZiInformation.setBrowseCount(teZiInfo.getBrowseCount());
                            teZiInformation.setHasGuanZhu(teZiInfo.getHasGuanZhu());
                            teZiInformation.setHasDianZan(teZiInfo.getHasDianZan());
                            teZiInformation.setHasLiuLan(teZiInfo.getHasLiuLan());
                            teZiInformation.setUserID(teZiInfo.getUserId());
                            name = teZiInfo.getName();
                            setTitle();
                            tempList.add(teZiInformation);
                        }
                        // Each image row carries only its URL and the post content.
                        if (teZiInfo != null && teZiInfo.getImageUrls() != null) {
                            for (int i = 0; i < teZiInfo.getImageUrls().size(); i++) {
                                tempList.add(new CartoonDetailInfo(CartoonDetailItemViewAdapter.TYPE_CONTENT_IMAGE,teZiInfo.getImageUrls().get(i),teZiInfo.getContent()));
                            }
                        }
                        List<CartoonBarDetail.DataDTO.RecommendTOXX> recommendDTOS = detailInfo.getData().getRecommendData();
                        if (recommendDTOS != null) {
                            // The heading is added whenever the list is non-null, even when it is
                            // empty.
                            tempList.add(new CartoonDetailInfo(CartoonDetailItemViewAdapter.TYPE_TITLE,null,getResources().getString(R.string.cartoon_bar_similar_recommend)));
                            for (CartoonBarDetail.DataDTO.RecommendTOXX info : recommendDTOS) {
                                CartoonDetailInfo cartoonDetailInfo = new CartoonDetailInfo(CartoonDetailItemViewAdapter.TYPE_RECOMMEND_RV,null,info.getContent());
                                cartoonDetailInfo.setType(CartoonDetailItemViewAdapter.TYPE_RECOMMEND_RV);
                                cartoonDetailInfo.setId(info.getId());
                                cartoonDetailInfo.setName(info.getName());
                                cartoonDetailInfo.setHeadUrl(info.getHeadImageUrl());
                                cartoonDetailInfo.setContent(info.getContent());
                                cartoonDetailInfo.setLoveCount(info.getLoveCount());
                                cartoonDetailInfo.setBrowseCount(info.getBrowseCount());
                                cartoonDetailInfo.setHasGuanZhu(info.getHasGuanZhu());
                                cartoonDetailInfo.setHasDianZan(info.getHasDianZan());
                                cartoonDetailInfo.setHasLiuLan(info.getHasLiuLan());
                                cartoonDetailInfo.setUserID(info.getUserId());
                                // The URL list is set only when present, so a row without images
                                // keeps its default.
                                if (info.getImageUrls() != null) {
                                    cartoonDetailInfo.setUrlList(info.getImageUrls());
                                }
                                tempList.add(cartoonDetailInfo);
                            }
                        }
                        // Each server position j is paired with the describe entry at the same
                        // index j, so the describes list must be at least as long as the positions
                        // list. A reply without the ad block shows no ads.
                        if (adTOXX != null && adTOXX.getShowInfoFlow() != null && adTOXX.getShowInfoFlowPos() != null) {
                            for (int j = 0; j < adTOXX.getShowInfoFlowPos().size(); j++) {
                                // An ad row takes its name, avatar and text from the describe
                                // entry at the same index as its position.
                                CartoonDetailInfo cartoonDetailInfo = new CartoonDetailInfo(CartoonDetailItemViewAdapter.TYPE_AD,null,null);
                                cartoonDetailInfo.setType(CartoonDetailItemViewAdapter.TYPE_AD);
                                cartoonDetailInfo.setName(adTOXX.getShowInfoFlowDescribes().get(j).getName());
                                cartoonDetailInfo.setHeadUrl(adTOXX.getShowInfoFlowDescribes().get(j).getHeadImageUrl());
                                cartoonDetailInfo.setContent(adTOXX.getShowInfoFlowDescribes().get(j).getContent());
                                // A position is counted from the first recommendation row. For
                                // example, with the post at 0, two images at 1 to 2, the heading at
                                // 3 and the first recommendation at 4, a position of 2 inserts at
                                // index 6. A position that falls past the current list appends the
                                // ad at the end. The first recommendation row is found again on
                                // every pass, because an ad inserted at offset 0 lands on it and
                                // pushes it down one row.
                                int firstRecommendPos = findPositionAd(tempList);
                                // Example of the append case: a list of 8 rows with the first
                                // recommendation at 4 and a position of 5 gives 9, which is not
                                // below 8, so the ad goes to index 8. With no recommendation row
                                // findPositionAd returns 0, and positions then count from the top.
                                if (firstRecommendPos + adTOXX.getShowInfoFlowPos().get(j) < tempList.size()) {
                                    tempList.add(firstRecommendPos + adTOXX.getShowInfoFlowPos().get(j),cartoonDetailInfo);
                                } else {
                                    tempList.add(tempList.size(),cartoonDetailInfo);
                                }
                            }
                        }
                        // Appends to mList rather than replacing it; this request runs once, from
                        // onCreate.
                        mList.addAll(tempList);
                        mAdapter.updateData(mList);
                        // loadTopIcon reads detailInfo, which already holds this response.
                        loadTopIcon();
                        if (teZiInfo != null) {
                            // The follow button and footer take their state from the loaded post,
                            // and its images are cached ahead of scrolling.
                            handleAttentionSuccess(teZiInfo.getHasGuanZhu());
                            initBottomLoveAndBrowse(teZiInfo.getLoveCount(),teZiInfo.getBrowseCount());
                            preloadImage(teZiInfo.getImageUrls());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartoonBarDetail> call, Throwable t) {
                // Only a network failure hides the footer; a bad reply leaves it showing with
                // default values.
                hideBottomLayout();
            }
        });
    }

    private void initTTSDKConfig() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }


    /**
     * Sets a listener that only logs render failures with the milliseconds since startTime, then
     * attaches the dislike dialog.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        bindDislike(ad);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
    }

    /**
     * In the dislike dialog, choice 0 opens VipActivity; any other choice opens the share dialog,
     * and the type picked there goes to getShareData.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeDialog(DialogUtils.showBlockAdvert(CartoonBarDetailActivity.this, new DialogUtils.CallBack() {
            @Override
            public void callBack(int shareType) {
                if (shareType == 0) {
                    startActivity(new Intent(CartoonBarDetailActivity.this, VipActivity.class));
                } else {
                    DialogUtils.shareDailog(CartoonBarDetailActivity.this, new DialogUtils.CallBack() {
                        @Override
                        public void callBack(int shareType) {
                            getShareData(shareType);
                        }
                    });
                }
            }
        }));
    }

    /**
     * 获取分享数据
     */
    private void getShareData(int type) {
        // Asks for share data with a first argument of 0 and this device's id.
        Api.getInstance().getCartoonShare(0, DeviceInfoUtil.getDeviceId(this), new Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes res = response.body();
                if (res != null) {
                    if (res.getCode() == 1 && res.getData() != null) {
                        CartoonShareRes.DataBean dataBean = res.getData();
                        // Types 0 and 1 are not shared here; they go out as an EventShare with the
                        // title, URL, content and server type for a subscriber to handle.
                        if (type == 0 || type == 1) {
                            EventBus.getDefault().post(new EventShare(type, dataBean.getShareTitle(), dataBean.getShareUrl(), dataBean.getShareContent(), res.getData().getType()));
                        } else if (dataBean != null && dataBean.getType() == 0) {//分享的文章
                            ShareAction shareAction = ShareUtils.generateShareArticle(CartoonBarDetailActivity.this, dataBean.getShareUrl(), dataBean.getShareTitle(), dataBean.getShareContent(), "", R.mipmap.ic_launcher);
                            ShareUtils.shareQQ(shareAction);
                            // The callback is set before share() runs, so a completed share posts
                            // EventShareSuccess(0); errors and cancels are silent.
                            shareAction.setCallback(new UMShareListener() {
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
                            shareAction.share();
                        }

                    } else {
                        // A code other than 1 or missing data gets the same failure toast as a
                        // null body.
                        ToastUtils.show("分享失败");
                    }
                } else {
                    ToastUtils.show("分享失败");
                }
            }

            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                // Network failures are also printed and reported to Bugly as caught exceptions.
                CrashReport.postCatchedException(t);
            }
        });
    }

    private void setTitle(){
        mDataBinding.cartoonDetailNameTv.setText(name);
    }

    /**
     * Posts a follow toggle for the post's author. Without a stored token it reopens the button
     * and shows the login dialog instead of sending.
     */
    private void payAttention(int attType) {
        if (TextUtils.isEmpty(SpUtils.getString("token"))){
            canAttention = true;
            new WXLoginDialog(this).show();
            return;
        }
        // The author id comes through detailInfo, whose post data is the same object stored in
        // mInfo.
        Api.getInstance().payAttention(detailInfo.getData().getTeZiData().getUserId(), attType, new Callback<AttentionInfo>() {
            @Override
            public void onResponse(Call<AttentionInfo> call, Response<AttentionInfo> response) {
                AttentionInfo info = response.body();
                if (info != null && info.getCode() == 1) {
                    // The local flag flips only after a code of 1, and the toast text follows the
                    // new state.
                    mInfo.setHasGuanZhu(!mInfo.getHasGuanZhu());
                    handleAttentionSuccess(mInfo.getHasGuanZhu());
                    if (mInfo.getHasGuanZhu()) {
                        ToastUtils.show("关注成功");
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                } else {
                    ToastUtils.show("关注失败");
                }
                // The button is reopened whether the server accepted or rejected the toggle.
                canAttention = true;
            }

            @Override
            public void onFailure(Call<AttentionInfo> call, Throwable t) {
                canAttention = true;
                ToastUtils.show("关注失败");
            }
        });
    }


    private void setNavbarColor() {
        // setNavigationBarColor exists only from API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
    }

    private void loadTopIcon () {
        if (detailInfo != null && detailInfo.getData() != null && detailInfo.getData().getTeZiData() != null) {
            // Loading with the application context ties the request to the app's lifecycle rather
            // than this activity's. It shows a placeholder avatar first and loads at IMMEDIATE
            // priority.
            Glide.with(CartoonApplication.Companion.getContext()).load(detailInfo.getData().getTeZiData().getHeadImageUrl())
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.cartoon_bar_default_avator)
                    .apply(options)
                    .into(mDataBinding.cartoonDetailTopimageview);
        }
    }

    /**
     * Shows the browse count, draws the like button from mInfo's flag and count, and wires the
     * like click.
     */
    private void initBottomLoveAndBrowse(int lovCount,int browseCount) {
        mDataBinding.cartoonBrowserTextview.setText(transferCountToStr(browseCount));
        if (mInfo != null) {
            handleLoveBg(mInfo.getHasDianZan(),mInfo.getLoveCount());
        }
        mDataBinding.cartoonLoveTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 1 when the post is already liked and 0 otherwise, mirroring the follow
                // toggle.
                likePost(mInfo.getId(),mInfo.getHasDianZan() == true ? 1:0);
            }
        });
    }

    private void hideBottomLayout() {
        mDataBinding.cartoonBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Reports an analytics event, then posts the like toggle for this post id.
     */
    private void likePost(int id,int reverse) {
        UM.getInstance().E("commu_detaillikeclick");
        Api.getInstance().likePost(id, reverse, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
                if (response.body() != null && response.body().getCode() == 1) {
                    // The count changes before the flag flips, because the direction is taken from
                    // the old flag. For example, liked with 10 becomes 9 and not liked.
                    if (mInfo.getHasDianZan()) {
                        mInfo.setLoveCount(mInfo.getLoveCount() - 1);
                    } else {
                        mInfo.setLoveCount(mInfo.getLoveCount() + 1);
                    }
                    mInfo.setHasDianZan(!mInfo.getHasDianZan());
                    handleLoveBg(mInfo.getHasDianZan(),mInfo.getLoveCount());
                }
            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {
                // Only a network failure shows a toast; a reply with another code changes nothing.
                ToastUtils.show("点赞失败");
                Log.i("test66","--this is click==");
            }
        });
    }

    /**
     * Draws the liked or default icon and colour, then the formatted count.
     */
    private void handleLoveBg(boolean dianZan,int likeCount) {
        if (dianZan) {
            mDataBinding.cartoonLoveTextview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_act,0,0,0);
            mDataBinding.cartoonLoveTextview.setTextColor(Color.parseColor("#FF3b3b3b"));
        } else {
            mDataBinding.cartoonLoveTextview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_default,0,0,0);
            mDataBinding.cartoonLoveTextview.setTextColor(Color.parseColor("#FF919191"));
        }
        mDataBinding.cartoonLoveTextview.setText(transferCountToStr(likeCount));
    }

    /**
     * Turns counts of 10000 or more into units of ten thousand with one truncated decimal. For
     * example, 9999 gives "9999", 12345 gives "1.2w", 19999 gives "1.9w" and 10500 gives "1w",
     * because its decimal digit is 0.
     */
    private String transferCountToStr(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        int topValue = count / 10000;
        int remainder = count % 10000;
        int suffixValue = remainder / 1000;
        StringBuilder stringBuilder = new StringBuilder();
        if (suffixValue > 0) {
            stringBuilder.append(topValue).append(".").append(suffixValue).append("w");
        } else {
            stringBuilder.append(topValue).append("w");
        }
        return stringBuilder.toString();
    }

    /**
     * Loads each URL into Glide's cache without a view, so image rows can show it later. A null
     * list does nothing.
     */
    private void preloadImage(List<String> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size();i++) {
            Glide.with(CartoonApplication.Companion.getContext())
                    .load(list.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its default handling for both
                            // failure and success.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).preload();
        }
    }


    /**
     * Returns the index of the first recommendation row, or 0 when the list is null, empty or has
     * no such row.
     */
    private int findPositionAd(ArrayList<CartoonDetailInfo> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size();i++) {
                if (list.get(i).getType() == CartoonDetailItemViewAdapter.TYPE_RECOMMEND_RV) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it EventBus keeps a reference to the
        // finished activity and keeps sending it events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventAdShow eventAdShow) {
        // The stored flag defaults to true; ad rows are removed only when it has been saved as
        // false, and the event's own fields are not read.
        boolean adShowReport = SpUtils.getBoolean(SpUtils.AD_SHOW_INFO_FLOW,true);
        if (!adShowReport) {
            if (mAdapter != null) {
                mAdapter.removeAd();
            }
        }
    }
}
