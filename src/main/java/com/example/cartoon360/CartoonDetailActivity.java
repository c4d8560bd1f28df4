/*
 * Shows one comic chapter as a vertical list of page images with banner and in-list ad slots, and
 * moves between chapters. loadData asks the server for the detail of currentChapterID. For
 * channels 0 to 2 the image URLs in the response are used as they are. For other channels with a
 * web rule, a background thread scrapes the URLs from chapter HTML pages and posts them back
 * through imageUrlsHandler. showCurrent and preloadNext turn the response into mCurrentData and
 * mNextData. nextPic shows the preloaded next list at once and then reloads. A timed progress bar,
 * a coin check at the list's end, sharing and EventBus events all lead back into loadData or the
 * banner ad code.
 */
package com.example.cartoon360;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.component.dly.xzzq_ywsdk.LogUtils;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.base.BaseActivity;
import com.example.cartoon360.databinding.ActivityCartoonDetail2Binding;
import com.example.cartoon360.detail.AdObject;
import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.event.EventDetail;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonDetailCoin;
import com.example.cartoon360.http.CartoonDetailResponse;
import com.example.cartoon360.http.CartoonItem;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.http.ImageRequestHeader;
import com.example.cartoon360.ui.AdvertDailog;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.AdUtils;
import com.example.cartoon360.utils.AdVideoCallback;
import com.example.cartoon360.utils.Constants;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SimpleHttpRequest;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tongyangsheng.pangolin.TTAdManagerHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself on the default EventBus in onCreate and unregisters in onDestroy, so its three
 * helloEvent subscribers only receive events while it is alive.
 */
public class CartoonDetailActivity extends BaseActivity {
    private final static String TAG = CartoonDetailActivity.class.getSimpleName();
    private ActivityCartoonDetail2Binding binding;
    /**
     * Chapter that loadData requests. It is -1 when neither the link nor the intent supplies it.
     * The next and previous paths change it before they call loadData.
     */
    private int currentChapterID;
    /**
     * Comic name shown before the chapter title in the header, from the deep link or the "title"
     * extra.
     */
    private String title;
    private String currentTitle;
    private String uniqueID;
    /**
     * Sent as a string in the "to_flutter_detail_page" event when the directory button is tapped;
     * -1 if the extra is missing, 0 when a deep link was used.
     */
    private int directoryId;
    /**
     * Rows for the chapter on screen: one image item per URL, with ad placeholders inserted.
     * showCurrent only appends to it, so it must be cleared before each rebuild; loadData's
     * response and UPDATE_ITEM do this. The adapter receives copies through setDatas.
     */
    private List<CartoonItem> mCurrentData = new ArrayList<>();
    /**
     * Rows for the following chapter, built ahead of time by preloadNext so nextPic can show them
     * before the next response arrives.
     */
    private List<CartoonItem> mNextData = new ArrayList<>();
    /**
     * Latest detail answer. Each loadData response replaces it, even with a null body, and
     * hasNext, hasPre and imageUrlsHandler all read it.
     */
    private CartoonDetailResponse cartoonDetailResponse;

    /**
     * Message codes for imageUrlsHandler. SHOW_DETAIL shows the first URLs of the current chapter,
     * PRELOAD_NEXT builds the next chapter, and UPDATE_ITEM rebuilds the current chapter after
     * more pages were scraped.
     */
    private final int SHOW_DETAIL = 0;
    private final int PRELOAD_NEXT = 1;
    private final int UPDATE_ITEM = 2;
    /**
     * Adapter of the chapter list.
     */
    private CartoonItemView cartoonItemView;
    /**
     * Set once the coin request for the current chapter has been sent; see checkCoin.
     */
    private boolean isHasCheckCoin;
    /**
     * Coin dialog, created on first use and then reused for later coins.
     */
    Dialog dialog;


    /**
     * 网页解析出图片地址后刷新列表
     **/
    private final Handler imageUrlsHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages come from the scraping thread. This handler was created with the activity
            // on the main thread, so showCurrent and preloadNext run on the UI thread. Each
            // message carries the response its worker was started for; one from a worker of an
            // earlier response is dropped.
            if (msg.obj != cartoonDetailResponse) {
                return;
            }
            switch (msg.what) {
                case SHOW_DETAIL:
                    showCurrent();
                    break;
                case PRELOAD_NEXT:
                    preloadNext();
                    break;
                // Clearing first matters because showCurrent appends. Without it, the images
                // already shown would be listed twice before the larger list.
                case UPDATE_ITEM:
                    mCurrentData.clear();
                    showCurrent();
                    break;
            }
        }
    };
    /**
     * Length in ms of the progress animation. It runs for the full 6 s whether or not the data has
     * arrived.
     */
    private final int LOADING_COUNT_DOWN = 6000;
    /**
     * what codes for progressBarHandler: one per tick with the bar width in arg1, and one to hide
     * the bar.
     */
    private final int IS_COUNT_DOWNING = 0;
    private final int IS_FINSH = 1;
    //每次tick都有个message会更新进度条，progressId变更之后要放弃上一个计时器
    //只让最后一个计时器更新进度条
    private int progressId = 0;
    /**
     * Shows the bar and starts a 6 s timer that ticks every 50 ms. Each tick sets the bar width in
     * proportion to elapsed time, and the finish hides the bar. Each loadData call starts a new
     * timer.
     */
    private void setLoading(){
        // Taking a new id makes every older timer cancel itself at its next tick, so two timers
        // never fight over the bar.
        final int currentProgressId = ++progressId;
        // Screen width in pixels; the bar grows from 0 to this width.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        binding.progressBar.setVisibility(View.VISIBLE);
        new CountDownTimer(LOADING_COUNT_DOWN, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(currentProgressId != progressId){
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + currentProgressId);
                    cancel();
                }else{
                    int mLeft = (int) millisUntilFinished;
                    // Elapsed share of the width. For a width of 1080 and 1500 ms left: 1080 *
                    // (6000 - 1500) / 6000 = 810 px. The multiplication comes first so integer
                    // division does not round the fraction down to 0.
                    int progressWidth = width * (LOADING_COUNT_DOWN - mLeft)/LOADING_COUNT_DOWN;
                    // The update goes through progressBarHandler instead of touching the view
                    // here; both were created on the main thread.
                    Message message = new Message();
                    message.what = IS_COUNT_DOWNING;
                    message.arg1 = progressWidth;
                    progressBarHandler.sendMessage(message);
                }
            }

            @Override
            public void onFinish() {
                // An older timer that reaches its end does nothing, so it cannot hide the bar
                // while a newer timer is still filling it.
                if(currentProgressId != progressId){
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + currentProgressId);
                    cancel();
                }else{
                    Message message = new Message();
                    message.what = IS_FINSH;
                    progressBarHandler.sendMessage(message);
                }

            }
        }.start();
    }
    /**
     * Created with the activity on the main thread, so its view changes run on the UI thread.
     */
    private Handler progressBarHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case IS_COUNT_DOWNING:
                    // The bar's width is driven through its minimum width.
                    binding.progressBar.setMinimumWidth(msg.arg1);
                    break;
                case IS_FINSH:
                    binding.progressBar.setVisibility(View.GONE);
                    break;
            }

        }
    };


    /**
     * Order matters here. The binding is inflated before setContentView and any listener that uses
     * it, and EventBus is registered before loading starts. The chapter comes from a deep link
     * first and from intent extras otherwise. loadData is the last step that fetches content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCartoonDetail2Binding.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        setContentView(view);

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initUrlData returns true only when the link gave a numeric chapterId and a title;
        // otherwise the extras are read.
        if (!initUrlData()) {
            currentChapterID = getIntent().getIntExtra("chapterId", -1);
            title = getIntent().getStringExtra("title");
            uniqueID = getIntent().getStringExtra("uniqueId");
            directoryId = getIntent().getIntExtra("directoryId", -1);
        }

        // Map from an ad request id to how often that ad was shown. handleAdResponse uses it and
        // saves it back under AD_INFO_KEY.
        mAdHashMap = SpUtils.getHashMap(Constants.AD_INFO_KEY);
        if (mAdHashMap == null || mAdHashMap.isEmpty()) {
            // When nothing is stored, a new map is created that drops its oldest entry once it
            // holds more than MAX_HASHMAP_SIZE entries, because a LinkedHashMap keeps insertion
            // order. This bound applies to the newly created map.
            mAdHashMap = new LinkedHashMap<Object, AdObject>() {
                private static final long serialVersionUID = 1L;

                @Override
                protected boolean removeEldestEntry(Map.Entry<Object, AdObject> eldest) {
                    return size() > Constants.MAX_HASHMAP_SIZE;
                }
            };
        }

        binding.cartoonList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around mCurrentData and the starting chapter id.
        cartoonItemView = new CartoonItemView(this, mCurrentData, currentChapterID);
        binding.cartoonList.setAdapter(cartoonItemView);
        // Posts the directory event with directoryId and an EventDetail, logs the click, and
        // closes this screen.
        binding.tvDirectory.setOnClickListener(v -> {
            //跳转flutter目录界面
            MessageEvent messageEvent = new MessageEvent("to_flutter_detail_page");
            messageEvent.setExtra(String.valueOf(directoryId));
            EventBus.getDefault().post(messageEvent);
            EventBus.getDefault().post(new EventDetail());
            UM.getInstance().E("detail_indexclick");
            finish();
        });
        // The report dialog gets the chapter id current at the moment of the tap.
        binding.tvReport.setOnClickListener(v -> DialogUtils.showReport(CartoonDetailActivity.this, currentChapterID));

        cartoonItemView.setOnItemClickListener(new CartoonItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping any row brings back the bars that scrolling down hides.
                showMenu(true);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // In the block-ad dialog, type 0 opens the VIP screen. Any other type opens the share
        // picker, and the picked platform type goes to getShareData.
        binding.commonBarRight.setOnClickListener(v -> {
            DialogUtils.showBlockAdvert2(CartoonDetailActivity.this, type -> {
                if (type == 0) {
                    startActivity(new Intent(CartoonDetailActivity.this, VipActivity.class));
                } else {
                    DialogUtils.shareDailog(CartoonDetailActivity.this, type1 -> getShareData(type1));
                }
            });
        });

        // Moves to the next chapter. When the next chapter's ad settings ask for an incentive
        // video, nextPic waits until the reward is confirmed; otherwise it runs at once.
        binding.nextButton.setOnClickListener(v -> {
            if (!hasNext()) {
                ToastUtils.show("这是最后一章了哦，去看看其它漫画吧！");
                return;
            }
            //判断是否要加载广告
            if (cartoonDetailResponse.getData().getNext().getAd() != null &&
                    cartoonDetailResponse.getData().getNext().getAd().isShowIncentiveVideo()) {
                Log.d("CartoonDetailActivity", "观看广告才可以看下一章");
                DialogUtils.advertDailog(CartoonDetailActivity.this, new AdvertDailog.OnClickListener() {
                    @Override
                    public void onAdvertClick(Dialog dialog) {
                        AdUtils.getInstance().loadAD(CartoonDetailActivity.this, "YOUR_REWARD_VIDEO_CODE_ID", data -> {
                            // null when the ad failed to load
                            if (data == null) {
                                ToastUtils.show("广告加载失败，请稍后再试");
                                return;
                            }
                            //展示广告，并传入广告展示的场景
                            UM.getInstance().E("detail_videoadshow");
                            data.showRewardVideoAd(CartoonDetailActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        }, new AdVideoCallback() {
                            @Override
                            public void videoComplete() {
                                UM.getInstance().E("detail_feedadcloseclick");
                            }

                            // Reward confirmed. The dialog dismissed here is the onAdvertClick
                            // parameter, the advert prompt, which hides the coin dialog field.
                            // After that the flow continues as an ad-free next would.
                            @Override
                            public void onRewardVerify() {
                                //看完视频之后跳转到下一章
                                dialog.dismiss();
                                UM.getInstance().E("detail_feedadcloseclick");
                                nextPic();
                            }
                        });
                    }

                    @Override
                    public void onPayClick(Dialog dialog) {
                        Intent intent = new Intent(CartoonDetailActivity.this, VipActivity.class);
                        startActivity(intent);
                    }
                });
                // Returning here keeps nextPic from running before the video reward.
                return;

            }
            nextPic();
        });


        // Unlike next, there is no prepared list for the previous chapter. The old pages stay on
        // screen until loadData's response rebuilds the list.
        binding.preButton.setOnClickListener(v -> {
            if (!hasPre()) {
                ToastUtils.show("这是第一章哦，继续往下看吧！");
                return;
            }
            UM.getInstance().E("detail_lastclick");

            // Must be read before loadData replaces the response that holds it.
            currentChapterID = cartoonDetailResponse.getData().getCurrent().getPrevChapterId();
            // A new chapter may award coins again, so the one-request guard is reset.
            isHasCheckCoin=false;
            loadData();
        });

        binding.cartoonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down removes the bottom padding that was added at the end of the list,
                // along with hiding the bars.
                if (dy > 0) {
                    //dy>0 向下浏览 隐藏菜单
                    binding.cartoonList.setPadding(0, 0, 0, 0);
                    showMenu(false);
                }
                if (dy < 0) {
                    //dy<0 往回滑 显示出
                    showMenu(true);
                }
                // canScrollVertically(1) is false once the list cannot move further down.
                // RecyclerView also calls onScrolled with 0, 0 after a layout, so a chapter too
                // short to scroll reaches this branch without a gesture.
                if (!recyclerView.canScrollVertically(1)) {
                    // Bottom padding equal to the bottom bar's height keeps the last image from
                    // being covered by the bars shown on the next line.
                    binding.cartoonList.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.cartoon_detail_bottom_bar_height));
                    showMenu(true);
                    //到底部 执行
                    checkCoin();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        binding.commonBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UM.getInstance().E("detail_backclick");
                CartoonDetailActivity.this.finish();
            }
        });
        // Placeholder header until setTitle writes "title-chapter title" from the response.
        binding.commonTitle.setText(title + "—");
        List<Integer> sortList = new ArrayList<>();
        sortList.add(4);
        sortList.add(5);
        // initTTSDKConfig creates the ad loader that loadBannerAd later uses when a response asks
        // for a banner.
        loadData();
        initTTSDKConfig();
    }
    /**
     * Shows the prepared next chapter right away and scrolls to the top, then reloads with the
     * next id so both lists are rebuilt from the new response. If the preload has not finished,
     * mNextData is empty and the list stays blank until that response arrives.
     */
    final void nextPic() {
        UM.getInstance().E("detail_nextclick");

        if (mNextData != null) {
            //刷新界面
            ArrayList<CartoonItem> temp = new ArrayList<>(mNextData);
            cartoonItemView.setDatas(temp);
            // The title comes from the old response's next chapter, which is the chapter now
            // shown.
            currentTitle = cartoonDetailResponse.getData().getNext().getTitle();
            setTitle();
        }
        //恢复列表头部
        binding.cartoonList.scrollToPosition(0);
        //刷新数据
        currentChapterID = cartoonDetailResponse.getData().getCurrent().getNextChapterId();
        isHasCheckCoin=false;
        loadData();
    }
    /**
     * Asks the server for share text for this chapter and device. Types 0 and 1 are posted as
     * EventShare for a subscriber to handle. Other types share straight through the QQ path, but
     * only when the share data's own type is 0.
     */
    private void getShareData(final int type){
        Api.getInstance().getCartoonShare(currentChapterID, DeviceInfoUtil.getDeviceId(this), new retrofit2.Callback<CartoonShareRes>() {
            @Override
            public void onResponse(@NonNull Call<CartoonShareRes> call, @NonNull final Response<CartoonShareRes> response) {

                CartoonShareRes cartoonShareRes = response.body();
                if (cartoonShareRes == null) {
                    ToastUtils.show("分享失败");
                    return;
                }

                // Only code 1 with data present counts as a usable answer; anything else shows the
                // same failure toast.
                if (cartoonShareRes.getCode() != 1 || cartoonShareRes.getData() == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                final CartoonShareRes.DataBean share = cartoonShareRes.getData();

                if (type == 0||type == 1) {
                    EventBus.getDefault().post(new EventShare(type, share.getShareTitle(), share.getShareUrl(), share.getShareContent(), cartoonShareRes.getData().getType()));
                }else {
                    if (share.getType() == 0) {
                        ShareAction shareAction = ShareUtils.generateShareArticle(CartoonDetailActivity.this,
                                share.getShareUrl(),
                                share.getShareTitle(),
                                share.getShareContent(),
                                "",
                                R.mipmap.ic_launcher);
                        // The callback is attached before share() runs, so the result of this
                        // share reaches onResult.
                        ShareUtils.shareQQ(shareAction);
                        shareAction.setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                //弹窗分享成功
                                DialogUtils.showShareSuccess(CartoonDetailActivity.this);
                                // After a successful share the chapter is reloaded, and a reload
                                // can return different ad settings.
                                loadData();
                                getAdShow();
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                            }
                        });
                        shareAction.share();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartoonShareRes> call, @NonNull Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                // Network failures are also reported to Bugly as caught exceptions.
                CrashReport.postCatchedException(t);
            }
        });

    }

    private void checkCoin() {
        // At most one coin request per chapter. nextPic and the previous button clear the flag
        // when they switch chapters, so scrolling to the bottom again does not re-request. A
        // request that fails on the network clears it too, so the next scroll asks again.
        if (isHasCheckCoin) return;
        isHasCheckCoin = true;
        // Asks whether reading this chapter to the end earns coins. An answer with no body, code
        // -1 or no data leaves the flag set, so that chapter is not asked again.
        Api.getInstance().getCartoonDetailCoin(currentChapterID, new retrofit2.Callback<CartoonDetailCoin>() {
            @Override
            public void onResponse(@NonNull Call<CartoonDetailCoin> call, @NonNull Response<CartoonDetailCoin> response) {
                CartoonDetailCoin coin = response.body();
                if (coin == null) {
                    return;
                }
                if (coin.getCode() == -1) {
                    return;
                }
                if (coin.getData() == null) {
                    return;
                }
                // 有金币就显示 没有就不显示
                if (coin.getData().getCoin() > 0) {
                    showCoinDialog(coin.getData().getCoin());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartoonDetailCoin> call, @NonNull Throwable t) {
                isHasCheckCoin = false;
            }
        });
    }

    /**
     * Shows "+coin" in a small transparent dialog for 3 s. The work is moved to the UI thread
     * because the caller is a network callback.
     */
    private void showCoinDialog(int coin) {
        UM.getInstance().E("detail_goldshow");

        // 初始化 Dialog

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An answer that arrives after the reader is destroyed shows nothing: a window on a
                // destroyed activity throws.
                if (isDestroyed()) {
                    return;
                }
                if (dialog == null) {
                    dialog = new Dialog(CartoonDetailActivity.this);
                    // Fixes the window at 100 dp square, for example 300 px at density 3; the size
                    // is set only when the dialog is first created.
                    dialog.getWindow().setLayout(dpToPx(100), dpToPx(100));
                }

                // 设置 Dialog 的布局文件
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A fresh content view is inflated on every call, so the new amount replaces the
                // old one.
                View view = LayoutInflater.from(CartoonDetailActivity.this).inflate(R.layout.coin_dialog, null);
                TextView coinText = view.findViewById(R.id.coin_text);
                coinText.setText("+" + coin);
                dialog.setContentView(view);

                // 去除 Dialog 的背景
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // 显示 Dialog
                dialog.show();
                // Closes this dialog 3000 ms after it is shown.
                dialogDismissHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 3000);
            }
        });

    }

    /**
     * Static, so one handler is shared by every instance of this screen for the delayed
     * dismissals.
     */
    static final Handler dialogDismissHandler = new Handler();

    /**
     * Converts dp to px and rounds half away from zero, since the int cast truncates toward zero.
     * 33 dp at density 1.5 is 49.5 + 0.5 = 50 px; -3 dp at 1.5 is -4.5 - 0.5 = -5 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f * (dp < 0 ? -1 : 1));
    }

    /**
     * Creates the ad loader bound to this activity.
     */
    private void initTTSDKConfig() {
        //step1:创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }

    /**
     * Set after the first banner batch loads and never cleared in this class, so later
     * loadBannerAd calls return early for the rest of this screen's life.
     */
    private boolean isAdShow;

    private TTAdNative mTTAdNative;
    /**
     * Banner picked by handleAdResponse. It is rendered into bannerAd and destroyed in onDestroy.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Time the render was started, used only to log how long rendering took.
     */
    private long startTime = 0;
    private TTAdDislike mTTAdDislike;
    /**
     * Display counts per ad request id, bounded as set up in onCreate.
     */
    private LinkedHashMap<Object, AdObject> mAdHashMap;

    /**
     * Loads a banner unless banners are switched off in preferences or the user is VIP; in those
     * cases the banner area is emptied and hidden instead.
     */
    private void loadBannerAd(int adCount) {
        boolean ad_show = SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER, true);
        boolean vip = UserInfoManager.getInstance().isVip();
        if (ad_show && !vip) {
            if (isAdShow) {
                return;
            }
            // The requested count is clamped to 1..20: 0 becomes 1 and 25 becomes 20.
            if (adCount <= 0) {
                adCount = 1;
            } else if (adCount >= 20) {
                adCount = 20;
            }

            binding.bannerAd.removeAllViews();
            AdSlot adSlot = new AdSlot.Builder()
                    //此广告位是 【Banner信息流2.0】
                    .setCodeId("YOUR_BANNER_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdCount(adCount)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp，代表宽度为600dp,高度为90dp
                    .setExpressViewAcceptedSize(600, 90)
                    .build();
            // After loading, handleAdResponse picks one ad into mTTAd. Its listener is bound, and
            // render is started on the UI thread. The view is added to the layout only in
            // onRenderSuccess.
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    binding.bannerAd.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    isAdShow = true;
                    handleAdResponse(ads);
                    // With a non-empty list, handleAdResponse always sets mTTAd to one of the
                    // loaded ads, so it is not null here.
                    bindAdListener(mTTAd);
                    //设置广告轮播时间
                    mTTAd.setSlideIntervalTime(20000);
                    startTime = System.currentTimeMillis();
                    CartoonDetailActivity.this.runOnUiThread(() -> {
                        mTTAd.render();
                    });
                }
            });
        } else {
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }
    }


    /**
     * Connects the render callbacks and the dislike dialog. Render success is the point where the
     * ad view enters the layout.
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
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                UM.getInstance().E("detail_banneradshow");

                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.e("ExpressView", "render suc view:" + view.toString());
                //返回view的宽高 单位 dp
                binding.bannerAd.removeAllViews();
                binding.bannerAd.addView(view);
                binding.bannerAd.setVisibility(View.VISIBLE);
            }
        });
        bindDislike(ad);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
    }

    /**
     * Shows or hides the top bar and the three bottom buttons together.
     */
    private void showMenu(boolean isVisible) {
        if (!isVisible) {
            binding.commonBar.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
            binding.preButton.setVisibility(View.GONE);
            binding.middleButton.setVisibility(View.GONE);
        } else {
            binding.commonBar.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.preButton.setVisibility(View.VISIBLE);
            binding.middleButton.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle() {
        // Header format "comic title-chapter title".
        binding.commonTitle.setText(title + "-" + currentTitle);
    }

    /**
     * Requests the detail of currentChapterID and starts the progress bar. On an answer both lists
     * are emptied and the response is replaced before anything is checked, so a null body leaves
     * nothing to show and makes hasNext and hasPre false. On failure only a toast appears, and the
     * old response and lists stay.
     */
    private void loadData() {
        UM.getInstance().E("detail_show");//页面打开
        setLoading();

        Api.getInstance().getCartoonDetail(currentChapterID, new retrofit2.Callback<CartoonDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<CartoonDetailResponse> call, @NonNull Response<CartoonDetailResponse> response) {
                if(mCurrentData != null) mCurrentData.clear();
                if (mNextData != null) mNextData.clear();
                cartoonDetailResponse = response.body();
                if (cartoonDetailResponse == null) {
                    return;
                }
                if (cartoonDetailResponse.getData() == null) {
                    return;
                }
                // Channels 0 to 2 carry their image URLs in the response. Any other value needs a
                // web rule so the URLs can be scraped from HTML.
                int channel = cartoonDetailResponse.getData().getCurrent().getChannel();
                if (channel >= 0 && channel <=2 ) {
                    //正常请求
                    showDetail();
                } else {
                    if(cartoonDetailResponse.getData().getCurrent().getWebRule() == null){
                        Log.i("myMessage", "webRule is null");
                        return;
                    }
                    // Scraping runs off the main thread; the results come back through
                    // imageUrlsHandler.
                    requestHtmlContent();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CartoonDetailResponse> call, @NonNull Throwable t) {
                ToastUtils.show("加载失败，请检查网络后重试");
            }
        });
    }

    private void requestHtmlContent(){
        // The worker keeps to the response it is started for: this local hides the field, which a
        // later load replaces while the worker may still run, and goes with each of its messages.
        final CartoonDetailResponse cartoonDetailResponse = this.cartoonDetailResponse;
        new Thread(){
            @Override
            public void run() {
                try {
                    // Channel 3 reads one page per chapter and channel 4 reads numbered pages. For
                    // any other channel neither branch runs, and only the next chapter is scraped.
                    int channel = cartoonDetailResponse.getData().getCurrent().getChannel();
                    String pattern = cartoonDetailResponse.getData().getCurrent().getWebRule().getCartoonImgMatchingRule();
                    Log.i("myMessage", "pattern : " + pattern);
                    String requestURL = cartoonDetailResponse.getData().getCurrent().getChapterUrl();
                    Log.i("myMessage", "requestURL : " + requestURL);
                    if(channel == 3){
                        List<String> onceData;
                        onceData = onceRequestImagesUrls(requestURL, pattern);
                        Log.i("myMessage", "3 appendURL : " + cartoonDetailResponse.getData().getCurrent().getAppendAdUrl());
                        if((cartoonDetailResponse.getData().getCurrent().getAppendAdUrl() != null) && !"".equals(cartoonDetailResponse.getData().getCurrent().getAppendAdUrl())){
                            // An extra URL from the response is added as the last page of the
                            // chapter.
                            onceData.add(cartoonDetailResponse.getData().getCurrent().getAppendAdUrl());
                        }
                        cartoonDetailResponse.getData().getCurrent().setChapterImageUrls(onceData);
                        // Ad slots are placed once per 10 images, based on the scraped count.
                        resetShowInfoFlowPos(cartoonDetailResponse, onceData.size(),10);
                        Message message = Message.obtain();
                        message.what = SHOW_DETAIL;
                        message.obj = cartoonDetailResponse;
                        imageUrlsHandler.sendMessage(message);
                    }else if(channel == 4){
                        int pageSize = 3;
                        repeatedlyRequestImagesUrls(cartoonDetailResponse, requestURL, pattern, pageSize);
                    }



                    // The next chapter is scraped with the current chapter's pattern. For channel
                    // 4 this starts only after the current chapter is complete.
                    requestURL = cartoonDetailResponse.getData().getNext().getChapterUrl();
                    Log.i("myMessage", "nextRequestURL : " + requestURL);
                    List<String> data = requestImagesUrls(requestURL, pattern, channel);
                    cartoonDetailResponse.getData().getNext().setChapterImageUrls(data);
                    Message message = Message.obtain();
                    message.what = PRELOAD_NEXT;
                    message.obj = cartoonDetailResponse;
                    imageUrlsHandler.sendMessage(message);

                }catch(Exception e){
                    Log.e(TAG, e.toString());
                }
            }
        }.start();
    }

    /**
     * Rebuilds the current chapter's info-flow ad positions of the given response from the scraped
     * image count. It is called only from the scraping thread, so any exception here is caught
     * there. Nothing is changed when there are no images.
     */
    private void resetShowInfoFlowPos(CartoonDetailResponse cartoonDetailResponse, int pageTotal, int pageSize){
        if(pageTotal < 1){
            Log.i("myMessage", "page total is 0, no need show ad.");
            return;
        }
        int showCount;
        // The slot count rounds up: 25 images with groups of 10 give 3 slots.
        if(pageTotal%pageSize==0){
            showCount = pageTotal/pageSize;
        }else {
            showCount = pageTotal/pageSize + 1;
        }
        Log.i("myMessage", "showCount : " + showCount);
        List<Integer> infoFlowPos = new ArrayList<>();
        for(int index = 0; index < showCount; index ++){
            // Puts the slot near the middle of each group. For 25 images: 4, 14, 24. For 23 images
            // the third group has only 3 images, so 24 is too big and 20 + 3/2 - 1 = 20 is used.
            int pos = index * pageSize + pageSize/2 - 1;
            if(pos > pageTotal - 1){
                pos = index * pageSize + (pageTotal - index * pageSize)/2 - 1;
            }
            // Only a single image gives a negative position (0 + 1/2 - 1 = -1); the slot then goes
            // at index 0.
            if(pos < 0){
                pos = pageTotal -1;
            }
            Log.i("myMessage", "show ad index : " + pos);
            infoFlowPos.add(pos);
        }
        cartoonDetailResponse.getData().getCurrent().getAd().setShowInfoFlowPos(infoFlowPos);
    }

    /**
     * An empty URL gives an empty list without a request. Otherwise one page is fetched and
     * matched.
     */
    private List<String> onceRequestImagesUrls(String requestURL, String pattern) throws Exception {
        List<String> onceData = new ArrayList<>();
        if("".equals(requestURL)){
            return onceData;
        }
        String html = SimpleHttpRequest.getHtml(requestURL);
        onceData = getImageUrls(html, pattern);
        Log.i("myMessage", "tmp.size : " + onceData.size());
        return onceData;
    }

    /**
     * Channel 4 scrape. It fetches pages until one has no matches and stores a copy of the images
     * gathered so far as the current chapter's list of the given response after each page, so
     * reading can start before the chapter is complete while the worker goes on adding to its own.
     */
    private void repeatedlyRequestImagesUrls(CartoonDetailResponse cartoonDetailResponse, String requestURL, String pattern, int pageSize) throws Exception {
        // Becomes true after the first full-group notification, so later notifications send
        // UPDATE_ITEM instead of SHOW_DETAIL.
        boolean firstNotifyFlag = false;
        List<String> resultData = new ArrayList<>();
        String pageURL = requestURL;
        // The first fetch uses requestURL itself. The following ones replace ".html" with
        // "-2.html", "-3.html" and so on, so the loop makes at most 997 fetches.
        for(int page=2;page<999;page++) {
            List<String> tmp;
            String html = SimpleHttpRequest.getHtml(pageURL);
            tmp = getImageUrls(html, pattern);
            Log.i("myMessage", "repeatedlyRequestImagesUrls tmp.size : " + tmp.size());
            resultData.addAll(tmp);
            // A copy is stored on every pass, so the list the UI reads does not change while the
            // worker keeps appending to resultData.
            cartoonDetailResponse.getData().getCurrent().setChapterImageUrls(new ArrayList<>(resultData));
            // The first page with no matches marks the end of the chapter.
            if (tmp.size() < 1) {
                Log.i("myMessage", "tmp size is 0.");
                Log.i("myMessage", "4 appendURL : " + cartoonDetailResponse.getData().getCurrent().getAppendAdUrl());
                if((cartoonDetailResponse.getData().getCurrent().getAppendAdUrl() != null) && !"".equals(cartoonDetailResponse.getData().getCurrent().getAppendAdUrl())){
                    resultData.add(cartoonDetailResponse.getData().getCurrent().getAppendAdUrl());
                    cartoonDetailResponse.getData().getCurrent().setChapterImageUrls(resultData);
                }
                // Ad slots are computed on the final list, including an appended extra URL.
                resetShowInfoFlowPos(cartoonDetailResponse, cartoonDetailResponse.getData().getCurrent().getChapterImageUrls().size(),10);
                // If no group notification has been sent yet, the chapter is shown now; otherwise
                // the displayed list is rebuilt in full.
                if(!firstNotifyFlag) {
                    Message message = Message.obtain();
                    message.what = SHOW_DETAIL;
                    message.obj = cartoonDetailResponse;
                    imageUrlsHandler.sendMessage(message);
                    Log.i("myMessage", "return 1");
                }else{
                    Message message = Message.obtain();
                    message.what = UPDATE_ITEM;
                    message.obj = cartoonDetailResponse;
                    imageUrlsHandler.sendMessage(message);
                    Log.i("myMessage", "return 2");
                }
                return;
            }
            //每凑够一页数据就通知刷新
            if((resultData.size()%pageSize==0)){
                if(!firstNotifyFlag) {
                    Message message = Message.obtain();
                    message.what = SHOW_DETAIL;
                    message.obj = cartoonDetailResponse;
                    imageUrlsHandler.sendMessage(message);
                    firstNotifyFlag = true;
                    Log.i("myMessage", "notify 1");
                }else{
                    Message message = Message.obtain();
                    message.what = UPDATE_ITEM;
                    message.obj = cartoonDetailResponse;
                    imageUrlsHandler.sendMessage(message);
                    Log.i("myMessage", "notify 2");
                }
            }
            // Each page URL is built from the original requestURL, so suffixes do not pile up. A
            // URL without ".html" makes substring throw, which ends the worker in its catch.
            pageURL = requestURL.substring(0, requestURL.indexOf(".html")) +"-" +page + ".html";
            Log.i("myMessage", page + "next requestURL : " + pageURL);
        }

    }

    /**
     * Collects the next chapter's URLs. Channel 3 stops after the first page with matches; other
     * channels page on until an empty page. An empty URL returns an empty list.
     */
    private List<String> requestImagesUrls(String requestURL, String pattern, int channel) throws Exception {
        List<String> resultData = new ArrayList<>();
        if("".equals(requestURL)){
            return resultData;
        }

        String pageURL = requestURL;
        for(int page=2;page<999;page++){
            List<String> tmp;
            String html = SimpleHttpRequest.getHtml(pageURL);
            tmp = getImageUrls(html, pattern);
            Log.i("myMessage", "tmp.size : " + tmp.size());
            if(tmp.size()<1){
                Log.i("myMessage", "tmp size is 0.");
                break;
            }
            resultData.addAll(tmp);
            if(channel == 3){
                Log.i("myMessage", "once finsh.");
                break;
            }
            pageURL = requestURL.substring(0, requestURL.indexOf(".html")) +"-" +page + ".html";
            Log.i("myMessage", page + "nextImage requestURL : " + pageURL);
        }
        return resultData;
    }

    /**
     * Each item is the whole regex match, in page order with duplicates kept, so the pattern must
     * match the image URL itself. The pattern is compiled on every call.
     */
    private List<String> getImageUrls(String html, String pattern){
        List<String> imageUrls = new ArrayList<>();
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(html);
        String imageUrl;
        while(m.find()){
            imageUrl = m.group();
            imageUrls.add(imageUrl);
        }
        return imageUrls;
    }

    /**
     * Used for channels whose URLs are already in the response: banner first, then the current
     * chapter, then the preload of the next one.
     */
    private void showDetail() {
        showAd();
        showCurrent();
        preloadNext();
    }

    /**
     * Loads a banner when the current chapter's ad settings ask for one. The requested count is
     * saved so helloEvent(EventAdShow) can reuse it later.
     */
    private void showAd() {
        if (cartoonDetailResponse == null || cartoonDetailResponse.getData() == null ||
                cartoonDetailResponse.getData().getCurrent()==null) {
            return;
        }
        if (cartoonDetailResponse.getData().getCurrent().getAd() != null && cartoonDetailResponse.getData().getCurrent().getAd().isShowBanner()) {
            int adCount = cartoonDetailResponse.getData().getCurrent().getAd().getRequestAdCounts().getBanner();
            LogUtils.Companion.d("广告数量：" + adCount);
            SpUtils.putInt(SpUtils.AD_BANNER_COUNT, adCount);
            loadBannerAd(adCount);
        } else {
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }
    }


    /**
     * Appends one image item per URL, all with the chapter's request headers, and starts
     * preloading those images. Ad placeholders are then inserted, the header is set, and a copy
     * goes to the adapter. Callers must clear mCurrentData first.
     */
    private void showCurrent() {
        if (cartoonDetailResponse == null || cartoonDetailResponse.getData() == null ||
                cartoonDetailResponse.getData().getCurrent()==null
                || cartoonDetailResponse.getData().getCurrent().getChapterImageUrls() == null) {
            return;
        }
        for (String url : cartoonDetailResponse.getData().getCurrent().getChapterImageUrls()) {
            CartoonItem cartoonItem = new CartoonItem(CartoonItemView.TYPE_IMAGE, url);
            cartoonItem.setRequestHeader(cartoonDetailResponse.getData().getCurrent().getRequestHeader());
            mCurrentData.add(cartoonItem);
        }
        // The same URLs are handed to the image preloader.
        String[] urls = cartoonDetailResponse.getData().getCurrent().getChapterImageUrls().toArray(new String[cartoonDetailResponse.getData().getCurrent().getChapterImageUrls().size()]);
        preloadImage(urls, cartoonDetailResponse.getData().getCurrent().getRequestHeader());
        //插入漫画列表中插入广告
        if (cartoonDetailResponse.getData().getCurrent().getAd() != null && cartoonDetailResponse.getData().getCurrent().getAd().isShowInfoFlow()) {
            for (Integer infoFlowPos : cartoonDetailResponse.getData().getCurrent().getAd().getShowInfoFlowPos()) {
                CartoonItem cartoonItem = new CartoonItem(CartoonItemView.TYPE_AD, "");
                if(infoFlowPos < mCurrentData.size()){
                    // Positions are image indices before any insertion, and each ad shifts later
                    // rows. With positions 4 and 14 the first ad sits at row 4, and the second is
                    // inserted at row 14 of the longer list, just before image 13. A position
                    // equal to the size, the end of the list, is skipped.
                    mCurrentData.add(infoFlowPos, cartoonItem);
                }
            }
        }
        currentTitle = cartoonDetailResponse.getData().getCurrent().getTitle();
        setTitle();
        //刷新界面
        ArrayList<CartoonItem> temp = new ArrayList<>(mCurrentData);
        cartoonItemView.setDatas(temp);
    }

    /**
     * Builds the next chapter's rows the same way as showCurrent and preloads its images. Nothing
     * happens while its URLs are missing, when there is no next chapter, or when the list is
     * empty.
     */
    private void preloadNext() {
        if (cartoonDetailResponse == null || cartoonDetailResponse.getData() == null
                || cartoonDetailResponse.getData().getNext()==null || cartoonDetailResponse.getData().getNext().getChapterImageUrls() == null) {
            return;
        }
        int length = cartoonDetailResponse.getData().getNext().getChapterImageUrls().size();
        // Whether a next chapter exists is decided by the current chapter's next id, not by the
        // next object.
        if (!hasNext()) {
            return;
        }
        if (length <= 0) {
            return;
        }
        for (String url : cartoonDetailResponse.getData().getNext().getChapterImageUrls()) {
            CartoonItem cartoonItem = new CartoonItem(CartoonItemView.TYPE_IMAGE, url);
            cartoonItem.setRequestHeader(cartoonDetailResponse.getData().getNext().getRequestHeader());
            mNextData.add(cartoonItem);
        }

        //插入漫画列表中插入广告
        if (cartoonDetailResponse.getData().getNext().getAd() != null && cartoonDetailResponse.getData().getNext().getAd().isShowInfoFlow()) {
            for (Integer infoFlowPos : cartoonDetailResponse.getData().getNext().getAd().getShowInfoFlowPos()) {
                CartoonItem cartoonItem = new CartoonItem(CartoonItemView.TYPE_AD, "");
                if(infoFlowPos < mNextData.size()){
                    mNextData.add(infoFlowPos, cartoonItem);
                }
            }
        }

        // Only the images are preloaded; the ad rows have nothing to fetch.
        String[] urls = cartoonDetailResponse.getData().getNext().getChapterImageUrls().toArray(new String[length]);
        preloadImage(urls, cartoonDetailResponse.getData().getNext().getRequestHeader());
    }

    /**
     * A next id of -1 means there is no following chapter. A missing response also counts as none.
     */
    private boolean hasNext() {
        return cartoonDetailResponse != null && cartoonDetailResponse.getData() != null &&
                cartoonDetailResponse.getData().getCurrent() != null &&
                cartoonDetailResponse.getData().getCurrent().getNextChapterId() != -1;
    }

    private boolean hasPre() {
        return cartoonDetailResponse != null && cartoonDetailResponse.getData() != null &&
                cartoonDetailResponse.getData().getCurrent() != null &&
                cartoonDetailResponse.getData().getCurrent().getPrevChapterId() != -1;
    }

    /**
     * Warms Glide's cache for each URL without a target view. The application context keeps the
     * loads independent of this activity's lifecycle. DATA caching keeps the original bytes, and
     * listeners that return false leave Glide's default handling in place.
     */
    private void preloadImage(String[] urls, List<ImageRequestHeader> requestHeader) {
        //预加载原图

        for (String url : urls) {
            RequestBuilder<Drawable> load;
            RequestManager glide = Glide.with(CartoonApplication.Companion.getContext());
            // When headers are given, each request carries every key and value from the response.
            if (requestHeader != null) {
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                for (int i = 0; i < requestHeader.size(); ++i) {
                    builder.addHeader(requestHeader.get(i).getKey(), requestHeader.get(i).getValue());
                }
                load = glide.load(new GlideUrl(url, builder.build()));
            } else {
                load = glide.load(url);
            }
            load.diskCacheStrategy(DiskCacheStrategy.DATA)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            Log.i(TAG, "下载完成");
                            return false;
                        }
                    })
                    .preload();

        }
    }

    /**
     * 设置dislike弹窗
     */
    private void bindDislike(TTNativeExpressAd ad) {
        // The dislike dialog offers the same choices as the right bar button: type 0 goes to VIP
        // and other types go to sharing.
        ad.setDislikeDialog(DialogUtils.showBlockAdvert(this, type -> {
            if (type == 0) {
                startActivity(new Intent(CartoonDetailActivity.this, VipActivity.class));
            } else {
                DialogUtils.shareDailog(CartoonDetailActivity.this, type1 -> getShareData(type1));
            }
        }));
    }


    /**
     * 选出要展示的广告，同一id累计展示三次后跳过
     */
    private void handleAdResponse(List<TTNativeExpressAd> ads) {
        // Picks the first ad whose request id has been shown fewer than AD_MAX_NUM times, or is
        // unknown, and counts one more display. If the earlier ads are all at the limit, the last
        // ad is taken anyway and counted. For [A at the limit, B unseen, C], B is chosen with
        // count 1. Each pick is saved to preferences.
        for (int i = 0; i < ads.size(); i++) {
            // The request id from the ad's extra info is the key for counting displays.
            Object requestId = ads.get(i).getMediaExtraInfo().get(Constants.AD_REQUEST_ID);
            Log.i("test66", "---reqid==" + requestId);

            //最后一个广告，永远不管
            if (i == ads.size() - 1) {
                mTTAd = ads.get(i);

                AdObject adObject = mAdHashMap.get(requestId);
                if (adObject == null) {
                    adObject = new AdObject();
                    adObject.setCount(1);
                } else {
                    adObject.setCount(adObject.getCount() + 1);
                }
                mAdHashMap.put(requestId, adObject);
                SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                return;
            }

            if (mAdHashMap.containsKey(requestId)) {
                if (mAdHashMap.get(requestId).getCount() >= Constants.AD_MAX_NUM) {
                    //此id的广告，累计展示三次，不显示
                } else {
                    AdObject adObject = mAdHashMap.get(requestId);
                    adObject.setCount(adObject.getCount() + 1);
                    mAdHashMap.put(requestId, adObject);
                    mTTAd = ads.get(i);
                    SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                    break;
                }
            } else {
                //没有广告信息，直接取这一条就是了
                AdObject adObject = new AdObject();
                adObject.setCount(1);
                mAdHashMap.put(requestId, adObject);
                mTTAd = ads.get(i);
                SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad held by this activity, and closes a coin dialog still showing.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        //通知列表main刷新
        EventBus.getDefault().post(new MessageEvent("main_refresh"));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after a share elsewhere succeeded. It reloads the chapter and confirms the share with a
     * dialog, unless the screen is already destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventShareSuccess eventShareSuccess) {
        if (!isDestroyed()) {
            loadData();
            getAdShow();

            DialogUtils.showShareSuccess(CartoonDetailActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results back to the Umeng share SDK, which needs them to finish a share or login
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    //监听用户状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventUser eventUser) {
        if (eventUser.getState() == 0) {
            boolean ad_show = SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER, true);
            boolean vip = UserInfoManager.getInstance().isVip();
            if (ad_show && !vip) {
                if (binding.bannerAd.getVisibility() != View.VISIBLE) {
                    showAd();
                }
            } else {
                binding.bannerAd.removeAllViews();
                binding.bannerAd.setVisibility(View.GONE);
            }
        }
    }


    /**
     * URL schemes and deeplinking
     */
    private boolean initUrlData() {
        // A normal launch has no data URI, so the method returns false and the extras are used.
        Uri uri = this.getIntent().getData();
        if (uri != null) {
            String url = uri.toString();
            Log.e(TAG, "url: " + url);
            String scheme = uri.getScheme();
            Log.e(TAG, "scheme: " + scheme);
            String host = uri.getHost();
            Log.e(TAG, "host: " + host);
            int port = uri.getPort();
            Log.e(TAG, "port: " + port);
            String path = uri.getPath();
            Log.e(TAG, "path: " + path);
            String query = uri.getQuery();
            Log.e(TAG, "query: " + query);
            String chapterId = uri.getQueryParameter("chapterId");
            Log.e(TAG, "chapterId: " + chapterId);
            String title = uri.getQueryParameter("title");
            Log.e(TAG, "title: " + title);

            // Both parameters must be non-empty and chapterId a number; otherwise the intent extras
            // are read instead. When the link is used, directoryId keeps its default of 0 and
            // uniqueID stays null.
            if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(title)) {
                try {
                    // With a query such as chapterId=12&title=Abc, the chapter becomes 12 and the
                    // title "Abc".
                    this.currentChapterID = Integer.parseInt(chapterId);
                } catch (NumberFormatException e) {
                    return false;
                }
                this.title = title;
                return true;
            }

        }
        return false;

    }

    //监听广告显示隐藏事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventAdShow eventAdShow) {
        boolean ad_show = SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER, true);
        if (ad_show) {
            if (binding.bannerAd.getVisibility() != View.VISIBLE) {
                binding.bannerAd.setVisibility(View.VISIBLE);
                loadBannerAd(SpUtils.getInt(SpUtils.AD_BANNER_COUNT, 1));
            }
        } else {
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }
        loadData();
    }
}
