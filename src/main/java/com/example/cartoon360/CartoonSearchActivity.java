/*
 * Runs the search screen: typed text is debounced and sent to a related-words API, the returned
 * suggestions are listed, and a tap or submit opens CartoonSearchResultActivity with the keyword.
 * A countdown progress bar tracks each suggestion request, and a shared token lets newer requests
 * or cleared results stop older timers. A banner ad is loaded on create and again on an ad-show
 * event; one ad per batch is picked by per-request-id show counts kept in preferences. The ad's
 * dislike dialog leads either to the VIP screen or to a share flow that fetches share data from
 * the API.
 */
package com.example.cartoon360;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.cartoon360.base.BaseActivity;
import com.example.cartoon360.databinding.ActivitySearchBinding;
import com.example.cartoon360.detail.AdObject;
import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.event.EventDetail;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.mainpage.RelateWord;
import com.example.cartoon360.mainpage.RelateWordResponse;
import com.example.cartoon360.mainpage.RelateWordsItem;
import com.example.cartoon360.utils.Constants;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tongyangsheng.pangolin.TTAdManagerHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wenld.multitypeadapter.MultiTypeAdapter;
import com.wenld.multitypeadapter.base.OnItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity that holds the binding, the suggestion list, the progress token and the loaded ads; all
 * are set up in onCreate and used from callbacks afterwards.
 */
public class CartoonSearchActivity extends BaseActivity {

    /**
     * Renders RelateWord items; it is the only type registered with it in onCreate.
     */
    private MultiTypeAdapter adapter;
    private ActivitySearchBinding binding;
    /**
     * The same list object is cleared, refilled and handed back to the adapter on each update.
     */
    private List<Object> items;
    private static final String TAG = CartoonSearchActivity.class.getSimpleName();

    /**
     * Maps an ad request id to an AdObject whose count is how many times an ad with that id was
     * chosen; it is read from and saved to preferences under Constants.AD_INFO_KEY.
     */
    private LinkedHashMap<Object, AdObject> mAdHashMap;

    /**
     * The one ad chosen by handleAdResponse from the latest batch; it is the only ad rendered.
     */
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;

    /**
     * Set just before rendering so the render callbacks can log the elapsed milliseconds.
     */
    private long startTime;


    /**
     * Total duration of one loading run in milliseconds, which also scales the bar width.
     */
    private final int LOADING_COUNT_DOWN = 20000;
    private final int IS_COUNT_DOWNING = 0;
    private final int IS_FINSH = 1;
    private Handler progressBarHandler;
    /**
     * Token for the current loading run; setLoading and stopLoading both increment it, which makes
     * any running timer stale.
     */
    private int progressId = 0;

    /**
     * Every ad received across all loads, kept so onDestroy can destroy each one.
     */
    private List<TTNativeExpressAd> mTTAds = new ArrayList<>();


    /**
     * The handler uses the looper of the thread that constructs the activity, so timer ticks are
     * applied to the bar on that thread through messages.
     */
    public CartoonSearchActivity() {
        progressBarHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // IS_COUNT_DOWNING carries the new bar width in arg1; IS_FINSH hides the bar.
                switch (msg.what) {
                    case IS_COUNT_DOWNING:
                        int width = msg.arg1;
                        binding.progressBar.setMinimumWidth(width);
                        break;
                    case IS_FINSH:
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    /**
     * Each call takes the next token. A timer stops on its next tick once the shared token no
     * longer matches the one it captured, so a newer search takes over the bar from older timers.
     */
    private void setLoading() {
        progressId++;
        // Captured per call so each timer compares its own token against the shared field.
        int mCurrentProgressId = progressId;
        // The full display width is the bar width reached at the end of the 20 s run.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        binding.progressBar.setVisibility(View.VISIBLE);
        // Ticks every 20 ms. The bar is hidden when the suggestions are shown or cleared, or else by
        // onFinish after the full 20 s.
        new CountDownTimer(LOADING_COUNT_DOWN, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A stale timer cancels itself instead of resizing a bar that now belongs to a
                // newer run or has been hidden.
                if (mCurrentProgressId != progressId) {
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + mCurrentProgressId);
                    cancel();
                    return;
                }
                // Width grows with elapsed time: with a 1080 px display and 15000 ms left, (20000
                // - 15000) * 1080 / 20000 = 270 px.
                int progressWidth = (LOADING_COUNT_DOWN - (int) millisUntilFinished) * width / LOADING_COUNT_DOWN;
                Message message = new Message();
                message.what = IS_COUNT_DOWNING;
                message.arg1 = progressWidth;
                progressBarHandler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                // Without this check an old run that reaches its end would hide the bar of a newer
                // run.
                if (mCurrentProgressId != progressId) {
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + mCurrentProgressId);
                    cancel();
                    return;
                }
                Message message = new Message();
                message.what = IS_FINSH;
                progressBarHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Builds the view from the binding, registers for events, wires the search box, suggestion
     * list and feedback link, restores the ad-count map and starts the first banner load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdShow();
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        // The guard keeps a second register call from running if the activity is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UM.getInstance().E("search_show");
        ConstraintLayout constraintLayout = binding.getRoot();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        setContentView(constraintLayout);
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(RelateWord.class, new RelateWordsItem());
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(adapter);
        // The button searches only when the box holds text; an empty box does nothing.
        binding.searchBtn.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.mainPageSearch.getText().toString()))
                getSearchResult(binding.mainPageSearch.getText().toString());
        });
        binding.back.setOnClickListener(view -> {
            finish();
        });
        // Treats a finger lift over the trailing drawable as a tap on the clear icon, and consumes
        // that event.
        binding.mainPageSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (binding.mainPageSearch.getCompoundDrawables()[2] != null) {
                    // The hit area starts at view width minus drawable padding minus drawable
                    // width, e.g. 600 - 10 - 40 gives x >= 550.
                    if (event.getX() >= (binding.mainPageSearch.getRight() - binding.mainPageSearch.getLeft() - binding.mainPageSearch.getCompoundDrawablePadding() - binding.mainPageSearch.getCompoundDrawables()[2].getBounds().width())) {
                        binding.mainPageSearch.setText("");
                        return true;
                    }
                }
            }
            return false;
        });
        binding.mainPageSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for soft keyboard actions. A hardware key press searches on
            // ACTION_DOWN so one key press starts a single search.
            if (!TextUtils.isEmpty(binding.mainPageSearch.getText().toString())) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    getSearchResult(binding.mainPageSearch.getText().toString());
                }
            }
            return false;
        });

        // Waits 300 ms after the last edit before acting, so fast typing sends one request for the
        // settled text; the result is handled on the main thread.
        RxTextView.textChanges(binding.mainPageSearch).debounce(300, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence)) {
                        // The clear icon is shown only while there is text, which the touch
                        // listener relies on when it checks the trailing drawable for null.
                        binding.mainPageSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_search, 0, R.drawable.delete_icon, 0);
                        getRelateWord(charSequence.toString());
                    } else {
                        binding.mainPageSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
                        clearResult();
                    }
                }
        );
        // A suggestion tap opens the result screen with the suggestion's current keyword and type
        // 0, the same extras getSearchResult sends.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, Object item, int position) {
                if (item instanceof RelateWord) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    intent.putExtra("keyword", ((RelateWord) item).getCurrentKeyword());
                    intent.setClass(CartoonSearchActivity.this, CartoonSearchResultActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, Object item, int position) {
                return false;
            }
        });
        // Focus goes to the search box at once so the user can type without tapping it first.
        binding.mainPageSearch.setFocusable(true);
        binding.mainPageSearch.setFocusableInTouchMode(true);
        binding.mainPageSearch.requestFocus();
        // The no-result hint and feedback link start hidden and appear only after a failed or
        // empty lookup.
        showFeedBack(false);
        binding.feedBack.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.feedBack.getPaint().setAntiAlias(true);
        // A tap replaces the hint with a thank-you text and hides the link as INVISIBLE, so the
        // layout keeps its space.
        binding.feedBack.setOnClickListener(view -> {
            UM.getInstance().E("search_backclick");
            binding.noResultHint.setText("反馈成功！");
            binding.feedBack.setVisibility(View.INVISIBLE);

        });
        mAdHashMap = SpUtils.getHashMap(Constants.AD_INFO_KEY);
        // A fresh map is made only when nothing usable was stored; this one drops its oldest entry
        // once its size exceeds Constants.MAX_HASHMAP_SIZE, keeping insertion order.
        if (mAdHashMap == null || mAdHashMap.isEmpty()) {
            mAdHashMap = new LinkedHashMap<Object, AdObject>() {
                private static final long serialVersionUID = 1L;

                @Override
                protected boolean removeEldestEntry(Map.Entry<Object, AdObject> eldest) {
                    return size() > Constants.MAX_HASHMAP_SIZE;
                }
            };
        }
        // Must be created before loadBannerAd, which uses it to request ads.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Requests the number of banners stored in preferences, 1 if none is stored.
        loadBannerAd(SpUtils.getInt(SpUtils.AD_BANNER_COUNT, 1));
    }

    /**
     * Shows the hint text and feedback link together, or hides both; showing also records a
     * null-result event.
     */
    private void showFeedBack(boolean isShow) {
        if (isShow) {
            UM.getInstance().E("search_nullshow");
            binding.noResultHint.setText(getResources().getString(R.string.no_result_hint));
            binding.feedBack.setVisibility(View.VISIBLE);
            binding.noResultHint.setVisibility(View.VISIBLE);
        } else {
            binding.feedBack.setVisibility(View.GONE);
            binding.noResultHint.setVisibility(View.GONE);

        }
    }

    /**
     * Starts a loading run and asks the API for words related to the keyword; every outcome either
     * fills the list or shows the feedback hint and clears it, which also stops the run.
     */
    private void getRelateWord(String keyword) {
        setLoading();
        Api.getInstance().getRelateWords(keyword, new retrofit2.Callback<RelateWordResponse>() {
            @Override
            public void onResponse(Call<RelateWordResponse> call, Response<RelateWordResponse> response) {
                // The body is read before switching threads; a null body is handled like an empty
                // result.
                final RelateWordResponse relateWordResponse = response.body();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An answer for text that has since changed or been cleared is dropped.
                        if (!keyword.equals(binding.mainPageSearch.getText().toString())) {
                            return;
                        }
                        if (relateWordResponse == null) {
                            showFeedBack(true);
                            clearResult();
                        } else {
                            // Any code other than 1 counts as an error: its message is shown as a
                            // toast and the list is emptied.
                            if (relateWordResponse.getCode() != 1) {
                                ToastUtils.show(relateWordResponse.getMessage());
                                showFeedBack(true);
                                clearResult();
                                return;
                            }
                            setRelateWord(relateWordResponse);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<RelateWordResponse> call, Throwable t) {
                // The same staleness check as the success path, so a late failure does not clear
                // newer results.
                if (keyword.equals(binding.mainPageSearch.getText().toString())) {
                    showFeedBack(true);
                    clearResult();
                }
            }
        });
    }

    /**
     * Opens the result screen with the raw text as keyword and type 0.
     */
    private void getSearchResult(String keyword) {
        Intent intent = new Intent();
        intent.putExtra("type", 0);
        intent.putExtra("keyword", keyword);
        intent.setClass(this, CartoonSearchResultActivity.class);
        startActivity(intent);
    }

    /**
     * Ends the loading run: its timer stops on its next tick.
     */
    private void stopLoading() {
        // Bumping the token makes the running timer stale, so it cancels on its next tick instead
        // of reshowing progress.
        progressId++;
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Empties the list and stops any loading run; callers decide separately whether to show the
     * feedback hint.
     */
    private void clearResult() {
        stopLoading();
        items.clear();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void setRelateWord(RelateWordResponse response) {
        // A null or empty list counts as no result and shows the feedback hint.
        if (response.getData().getRelateWords() == null || response.getData().getRelateWords().size() <= 0) {
            showFeedBack(true);
            clearResult();
        } else {
            showFeedBack(false);
            stopLoading();
            items.clear();
            // Each suggestion is paired with the keyword the server echoed back, which the
            // RelateWord item keeps alongside it.
            for (String keyword : response.getData().getRelateWords()) {
                RelateWord relateWord = new RelateWord(response.getData().getKeyWord(), keyword);
                items.add(relateWord);
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override

    protected void onDestroy() {

        super.onDestroy();
        // Unregisters the subscriber registered in onCreate.
        EventBus.getDefault().unregister(this);


        // Destroys every ad gathered by all banner loads of this activity, not only the rendered
        // one.
        if (mTTAds != null && mTTAds.size() > 0) {
            for (int i = 0; i < mTTAds.size(); i++) {
                mTTAds.get(i).destroy();
            }
        }
    }

    /**
     * Loads adSum banner ads when the banner flag in preferences is on (default on), otherwise
     * empties and hides the container.
     */
    private void loadBannerAd(int adSum) {
        if (SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER, true)) {
            binding.bannerAd.setVisibility(View.VISIBLE);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("946362860") //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adSum)
                    .setExpressViewAcceptedSize(600, 90) //期望模板广告view的size,单位dp
                    .build();
            //请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // On a load error the container is emptied but keeps its visibility.
                    binding.bannerAd.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // All ads are kept for cleanup, but listeners and timing are set on each while
                    // only mTTAd is rendered.
                    mTTAds.addAll(ads);
                    handleAdResponse(ads);
                    for (int i = 0; i < ads.size(); i++) {
                        TTNativeExpressAd ad = ads.get(i);
                        bindAdListener(ad);
                        // Carousel interval of 20 s, given in milliseconds.
                        ad.setSlideIntervalTime(1000 * 20); //设置轮播间隔 ms
                    }
                    startTime = System.currentTimeMillis();
                    runOnUiThread(() -> {
                        // Rendering is started on the UI thread; the result arrives in
                        // onRenderSuccess or onRenderFail.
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
     * Hooks show and render callbacks on one ad, then attaches its dislike dialog.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                UM.getInstance().E("search_banneradshow ");

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));

            }

            // A rendered ad replaces whatever the container held, so only one banner view is shown
            // at a time.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                UM.getInstance().E("detail_banneradshow");
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.e("ExpressView", "render suc view:" + view.toString());
                binding.bannerAd.removeAllViews();
                binding.bannerAd.addView(view);
                binding.bannerAd.setVisibility(View.VISIBLE);

            }

        });
        //dislike设置
        bindDislike(ad);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
    }

    /**
     * 设置广告的不喜欢
     */
    private void bindDislike(TTNativeExpressAd ad) {
        // Index 0 of the block dialog opens the VIP screen; any other index opens the share
        // dialog, whose choice is passed to getShareData.
        ad.setDislikeDialog(DialogUtils.showBlockAdvert(this, index -> {
            if (index == 0) {
                // 走VIP 逻辑
                startActivity(new Intent(CartoonSearchActivity.this, VipActivity.class));
            } else {
                DialogUtils.shareDailog(CartoonSearchActivity.this, shareIndex -> {
                    getShareData(shareIndex);
                });
            }
        }));

    }

    /**
     * Fetches share content for this device and either posts it as an event or shares it directly,
     * showing a failure toast on a null body, a bad code or a network error.
     */
    private void getShareData(int shareIndex) {
        Api.getInstance().getCartoonShare(0, DeviceInfoUtil.getDeviceId(this), new retrofit2.Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes shareRes = response.body();
                if (shareRes == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                if (shareRes.getCode() == 1 && shareRes.getData() != null) {
                    CartoonShareRes.DataBean data = shareRes.getData();
                    // Indices 0 and 1 are not shared here; they are posted as an EventShare
                    // carrying the index, title, URL, content and type.
                    if (shareIndex == 0 || shareIndex == 1) {
                        EventBus.getDefault().post(new EventShare(shareIndex, data.getShareTitle(), data.getShareUrl(), data.getShareContent(), shareRes.getData().getType()));
                    } else {
                        // Other indices share only when the data type is 0; any other type does
                        // nothing.
                        if (data.getType() == 0) {
                            ShareAction shareAction = ShareUtils.generateShareArticle(CartoonSearchActivity.this, data.getShareUrl(), data.getShareTitle(),
                                    data.getShareContent(), "", R.mipmap.ic_launcher);
                            ShareUtils.shareQQ(shareAction);
                            // The callback is set after shareQQ and before share(), so only a
                            // completed share shows the success dialog; start, error and cancel
                            // are ignored.
                            shareAction.setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    DialogUtils.showShareSuccess(CartoonSearchActivity.this);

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
                    }
                } else {
                    ToastUtils.show("分享失败");
                }
            }

            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                // The failure is also reported to the crash-report service as a caught exception.
                CrashReport.postCatchedException(t);
            }
        });
    }

    /**
     * Picks which ad to render and records the pick: it scans in order, skips ads whose request id
     * already reached Constants.AD_MAX_NUM picks, takes the first remaining one, and always takes
     * the last ad if the scan reaches it.
     */
    private void handleAdResponse(List<TTNativeExpressAd> ads) {
        for (int i = 0; i < ads.size(); i++) {
            Map<String, Object> map = ads.get(i).getMediaExtraInfo();
            Object requestId = map.get(Constants.AD_REQUEST_ID);
            Log.i("test66", "---reqid==" + requestId);
            // Reaching the last ad means each earlier one was skipped, so the last is taken
            // regardless of its count; e.g. with 3 ads whose first two are at the limit, the third
            // is picked and its count rises by one.
            if (i == ads.size() - 1) {
                mTTAd = ads.get(ads.size() - 1);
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
            // A known id under the limit is picked and its count incremented; a known id at or
            // over the limit is passed over.
            if (mAdHashMap.containsKey(requestId)) {

                if (mAdHashMap.get(requestId).getCount() >= Constants.AD_MAX_NUM) {
                    continue;
                } else {
                    AdObject adObject = mAdHashMap.get(requestId);
                    adObject.setCount(adObject.getCount() + 1);
                    mAdHashMap.put(requestId, adObject);
                    mTTAd = ads.get(i);
                    SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                    return;
                }
            } else {
                // An id not yet in the map is picked at once with count 1.
                AdObject adObject = new AdObject();
                adObject.setCount(1);
                mAdHashMap.put(requestId, adObject);
                mTTAd = ads.get(i);
                // The map is saved after each pick so counts last across launches.
                SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                return;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventShareSuccess event) {
        // Only shows the share-success dialog while the activity is still alive.
        if (!isDestroyed()) {
            DialogUtils.showShareSuccess(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventAdShow eventAdShow) {
        // The banner is loaded again only when currently hidden; marking it visible first means
        // repeated events do not start more loads.
        if (SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER, true)) {
            if (binding.bannerAd.getVisibility() != View.VISIBLE) {
                binding.bannerAd.setVisibility(View.VISIBLE);
                loadBannerAd(SpUtils.getInt(SpUtils.AD_BANNER_COUNT, 1));

            }
        } else {
            // When the flag is off the banner is cleared and hidden, matching loadBannerAd's off
            // branch.
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventDetail eventDetail) {
        // An EventDetail closes this screen unless it is already destroyed.
        if (!isDestroyed()) {
            finish();
        }
    }
}
