/*
 * Shows search results for a keyword passed in the launching intent, lets the user search again
 * from the field, and opens the detail screen for a tapped result. fetchResult sends type,
 * classifyID and keyword to the search API. Meanwhile setLoading runs a 20-second countdown that
 * widens the progress bar through progressBarHandler until stopLoading or a newer run moves
 * progressId on. A banner ad batch is loaded through the ad SDK, handleAdResponse picks one ad
 * using per-request-id show counts persisted through SpUtils, and the chosen ad is rendered into
 * bannerAd. EventBus events, registered in onCreate and unregistered in onDestroy, toggle the
 * banner, show a share-success dialog or close the screen.
 */
package com.example.cartoon360;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.cartoon360.base.BaseActivity;
import com.example.cartoon360.databinding.ActivitySearchResultBinding;
import com.example.cartoon360.detail.AdObject;
import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.event.EventDetail;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.event.EventUser;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.mainpage.ResultDecoration;
import com.example.cartoon360.mainpage.SearchResponse;
import com.example.cartoon360.mainpage.SearchResultItem;
import com.example.cartoon360.user.UserInfoManager;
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
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartoonSearchResultActivity extends BaseActivity {
    private final static String TAG = CartoonSearchResultActivity.class.getSimpleName();
    /**
     * Static, so every instance of this activity shares it; it carries the delayed detail-screen
     * launch, and onDestroy removes all of its pending callbacks and messages.
     */
    private static Handler handler = new Handler();
    private ActivitySearchResultBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backs the adapter: setResult clears and refills this same list, and the click listener reads
     * it by position.
     */
    private List<Object> items;

    private String keyword;
    /**
     * type and classifyID default to 0 when the intent lacks them and go unchanged into every
     * search request.
     */
    private int type;
    private int classifyID;

    private TTAdNative mTTAdNative;
    /**
     * The one ad that handleAdResponse picks from each loaded batch; it is the ad that gets
     * rendered.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set when an ad batch arrives and used only to log how long rendering took.
     */
    private long startTime = 0;
    /**
     * Show count per ad request id, loaded from and saved back to SpUtils under AD_INFO_KEY so
     * counts survive restarts.
     */
    private LinkedHashMap<Object, AdObject> mAdHashMap;


    /**
     * 20,000 ms countdown that ticks every 20 ms, so a run that nothing stops yields about 1,000
     * width updates.
     */
    private final int LOADING_COUNT_DOWN = 1000 * 20;
    /**
     * IS_COUNT_DOWNING and IS_FINSH are the message.what codes that progressBarHandler switches
     * on.
     */
    private final int IS_COUNT_DOWNING = 0;
    private final int IS_FINSH = 1;
    /**
     * Token of the newest loading run. Each setLoading call moves it on, and so does the end of a
     * search.
     */
    private int progressId = 0;

    /**
     * Starts a new loading run with its own token; older runs notice the changed token and cancel
     * themselves, so only one run drives the bar.
     */
    private void setLoading() {
        // The captured token is compared with the field on every tick; the field may move on while
        // this timer is still running.
        int currentProgressId = ++progressId;
        // Full display width in pixels, which the bar reaches when the countdown ends.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        binding.progressBar.setVisibility(View.VISIBLE);
        new CountDownTimer(LOADING_COUNT_DOWN, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A newer setLoading call or stopLoading has changed the token, so this run stops
                // without touching the bar.
                if (currentProgressId != progressId) {
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + currentProgressId);
                    cancel();
                } else {
                    // Multiplying before dividing keeps the fraction from truncating to zero; e.g.
                    // width 1080 with 15,000 ms left gives 1080 * 5000 / 20000 = 270 px, and the
                    // largest product, 1080 * 20000, fits in an int.
                    int progressWidth = width * ((int) (LOADING_COUNT_DOWN - millisUntilFinished)) / LOADING_COUNT_DOWN;
                    Message message = new Message();
                    message.what = IS_COUNT_DOWNING;
                    message.arg1 = progressWidth;
                    // The width travels as arg1 to progressBarHandler, which applies it to the
                    // bar.
                    progressBarHandler.sendMessage(message);
                }
            }

            @Override
            public void onFinish() {
                // Same stale-run check as onTick, so a cancelled run cannot hide a bar that a
                // newer run is using.
                if (currentProgressId != progressId) {
                    Log.i("myMessage", "progressId is change to : " + progressId + ", return : " + currentProgressId);
                    cancel();
                } else {
                    // Reached only when nothing stopped this run within 20 s; the handler then
                    // hides the bar even though no answer came.
                    Message message = new Message();
                    message.what = IS_FINSH;
                    progressBarHandler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * Ends the loading run: its timer stops on its next tick.
     */
    private void stopLoading() {
        // Moving the token on makes the running timer's next tick or finish see a mismatch and
        // cancel.
        progressId++;
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Applies timer results to the bar: a tick raises its minimum width to the elapsed share of
     * the screen, and the finish code hides it.
     */
    private Handler progressBarHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IS_COUNT_DOWNING:
                    binding.progressBar.setMinimumWidth(msg.arg1);
                    break;
                case IS_FINSH:
                    //倒计时结束后执行代码
                    binding.progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ConstraintLayout layout = binding.getRoot();
        // Status bar colour and window fitting are set up before the content view is attached.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoStatusBarDarkModeEnable(true, 0.2f).init();
        setContentView(layout);

        //缓存广告
        mAdHashMap = SpUtils.getHashMap(Constants.AD_INFO_KEY);
        // With no saved counts, a fresh map is made whose removeEldestEntry drops the
        // oldest-inserted entry once size exceeds MAX_HASHMAP_SIZE.
        if (mAdHashMap == null || mAdHashMap.isEmpty()) {
            mAdHashMap = new LinkedHashMap<Object, AdObject>() {
                private static final long serialVersionUID = 1L;

                @Override
                protected boolean removeEldestEntry(Map.Entry<Object, AdObject> eldest) {
                    // LinkedHashMap calls this after each put; returning true evicts the eldest
                    // insertion, so this map never holds more than MAX_HASHMAP_SIZE entries.
                    return size() > Constants.MAX_HASHMAP_SIZE;
                }
            };
        }
        // keyword is null when the intent has no such extra, and it is passed as is to the first
        // search.
        keyword = getIntent().getStringExtra("keyword");
        type = getIntent().getIntExtra("type", 0);
        classifyID = getIntent().getIntExtra("classifyID", 0);
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // Only SearchResponse.DataDTO has a view binder, and setResult puts only those objects in
        // items.
        adapter.register(SearchResponse.DataDTO.class, new SearchResultItem());
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(adapter);
        binding.searchBtn.setOnClickListener(v -> {
            searchAgain();
        });
        binding.back.setOnClickListener(v -> {
            finish();
        });
        binding.mainPageSearch.setText(keyword);
        int space = getResources().getDimensionPixelSize(R.dimen.result_space);
        binding.resultList.addItemDecoration(new ResultDecoration(space));
        // Touching the search field closes this screen; returning false leaves the touch
        // unconsumed.
        binding.mainPageSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return false;
            }
        });
        binding.mainPageSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Soft keyboard actions arrive without a key event. Of a key press only the key-down
            // half searches, so one press does not search twice.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                searchAgain();
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the decor view's window token after starting the new
                // search.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            // Returning false leaves the field's default editor-action handling in place.
            return false;
        });
        // After 300 ms without typing, shows the delete icon at the end of the field when it holds
        // text and removes it when empty; debounce emits off the main thread, so results are
        // switched back before views are touched.
        RxTextView.textChanges(binding.mainPageSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Throwable {
                        if (!TextUtils.isEmpty(charSequence)) {
                            binding.mainPageSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_search, 0, R.drawable.delete_icon, 0);
                        } else {
                            binding.mainPageSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
                        }
                    }
                });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, Object data, int pos) {
                // The type check reads items at pos rather than the data argument.
                if (items.get(pos) instanceof SearchResponse.DataDTO) {
                    UM.getInstance().E("search_cartoonclick");
                    SearchResponse.DataDTO dataTDO = (SearchResponse.DataDTO) items.get(pos);
                    // Opens the detail screen 100 ms after the tap; the isDestroyed check skips
                    // the launch if this screen was torn down meanwhile.
                    handler.postDelayed(() -> {
                        if (isDestroyed()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(CartoonSearchResultActivity.this, CartoonDetailActivity.class);
                        intent.putExtra("chapterId", dataTDO.getCurrentReadChapterId());
                        intent.putExtra("title", dataTDO.getTitle());
                        intent.putExtra("directoryId", dataTDO.getId());
                        intent.putExtra("uniqueId", SpUtils.getString("deviceId"));
                        startActivity(intent);
                    }, 100);
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, Object data, int pos) {
                return false;
            }
        });
        // The search starts first; mTTAdNative must exist before loadBannerAd, which uses it.
        fetchResult();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        loadBannerAd(5);
    }

    /**
     * An empty field is ignored and the previous keyword and results stay.
     */
    private void searchAgain() {
        if (!TextUtils.isEmpty(binding.mainPageSearch.getText().toString())) {
            keyword = binding.mainPageSearch.getText().toString();
            Log.i("myMessage", "new keyword : " + keyword);
            fetchResult();
        }
    }

    /**
     * Each call restarts the loading bar, and the answer or failure ends it. Only responses with
     * code 1 and non-null data update the list. Other responses leave the current list on screen,
     * and a failure shows a toast.
     */
    private void fetchResult() {
        setLoading();
        Api.getInstance()
                .getSearchResult(type, classifyID, keyword, new Callback<SearchResponse>() {
                    @Override
                    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                        // Stopping first hides the bar even when the response is then rejected.
                        stopLoading();
                        SearchResponse searchResponse = response.body();
                        if (searchResponse != null
                                && searchResponse.getData() != null
                                && searchResponse.getCode() == 1) {
                            setResult(searchResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchResponse> call, Throwable t) {
                        stopLoading();
                        ToastUtils.show("搜索失败");
                    }
                });
    }

    /**
     * Posts to the UI thread, clears items and refills them; an empty data list leaves an empty
     * result list on screen.
     */
    private void setResult(SearchResponse searchResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter is given this same list, so it is cleared in place before refilling
                // rather than replaced.
                items.clear();
                if (searchResponse.getData().size() > 0) {
                    items.addAll(searchResponse.getData());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any detail launch still waiting from a recent tap.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Destroys every ad from every batch loaded during this screen's life, since mTTAds only
        // grows.
        if(mTTAds!=null && mTTAds.size()>0){
            for (int i = 0; i < mTTAds.size(); i++) {
                mTTAds.get(i).destroy();
            }
        }
    }

    /**
     * Loads a batch of banner ads unless the banner flag is off or the user is VIP; count is
     * clamped to 1..20, e.g. 0 becomes 1, 25 becomes 20 and 5 stays 5.
     */
    private void loadBannerAd(int count) {
        // The banner flag defaults to true when it has never been saved.
        boolean show = SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER,true);
        boolean isVip = UserInfoManager.getInstance().isVip();
        if (!show || isVip){
            binding.bannerAd.setVisibility(View.GONE);
            binding.bannerAd.removeAllViews();
            return;
        }
        binding.bannerAd.setVisibility(View.VISIBLE);
        if(count<=0){
            count = 1;
        }else if(count>=20){
            count = 20;
        }
        // Clears the previous banner before the new request so a stale ad does not remain while
        // loading.
        binding.bannerAd.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(PanglinConst.cartoon)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(600, 90) //期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                binding.bannerAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // With no ads returned nothing is chosen or rendered, and the banner stays empty.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Kept for onDestroy, which destroys them all.
                mTTAds.addAll(list);
                // Sets mTTAd, the ad rendered below, and updates the saved show counts.
                handleAdResponse(list);
                for (int i = 0; i < list.size(); i++) {
                    TTNativeExpressAd ad = list.get(i);
                    bindAdListener(ad);
                    // Each ad in the batch rotates its content every 20 s.
                    ad.setSlideIntervalTime(20 * 1000);
                }
                startTime = System.currentTimeMillis();
                // Rendering is started on the UI thread; onRenderSuccess later puts the resulting
                // view into bannerAd.
                runOnUiThread(() -> {
                    mTTAd.render();
                });
            }
        });

    }

    /**
     * Hooks show and render callbacks to the ad; a successful render replaces whatever bannerAd
     * holds with the ad's view.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // 设置广告互动监听回调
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

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                UM.getInstance().E("detail_banneradshow");
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.e("ExpressView", "render suc view:" + view.toString());
                //返回view的宽高 单位 dp;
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
     * Dislike choice 0 sends a logged-out user to WeChat login and a logged-in user to the VIP
     * screen; any other choice opens the share dialog, whose chosen share type goes to
     * getShareData.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeDialog(DialogUtils.showBlockAdvert(this, (witch) -> {
            if (witch == 0) {
                if (!UserInfoManager.getInstance().isLogin()) {//未登录
                    DialogUtils.showWxLogin(this);
                } else {
                    startActivity(new Intent(this, VipActivity.class));
                }
            } else {
                DialogUtils.shareDailog(this, (shareType) -> getShareData(shareType));
            }
        }));
    }

    /**
     * Fetches share content for id 0 and this device's id, then either posts it as an EventShare
     * or shares it directly, depending on type.
     */
    private void getShareData(int type) {
        String uniqueId = DeviceInfoUtil.getDeviceId(this);
        int id = 0;
        Api.getInstance().getCartoonShare(id, uniqueId, new Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes res = response.body();
                if (res == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                if (res.getCode() == 1 && res.getData() != null) {
                    CartoonShareRes.DataBean data = res.getData();
                    // Share types 0 and 1 are posted as EventShare with title, URL, content and
                    // the data's type; other share types share directly only when the data's type
                    // is 0.
                    if (type == 0 || type == 1) {
                        EventBus.getDefault().post(new EventShare(type, data.getShareTitle(), data.getShareUrl(), data.getShareContent(), res.getData().getType()));
                    } else if (data.getType() == 0) {
                        // The callback is attached before action.share() runs, so a successful
                        // share posts EventShareSuccess.
                        ShareAction action = ShareUtils.generateShareArticle(CartoonSearchResultActivity.this, data.getShareUrl(), data.getShareTitle(), data.getShareContent(), "", R.mipmap.ic_launcher);
                        ShareUtils.shareQQ(action);
                        action.setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Handled by helloEvent(EventShareSuccess) on the main thread,
                                // which shows the success dialog.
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
                } else {
                    ToastUtils.show("分享失败");
                }
            }

            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                // Reports the failure to Bugly crash reporting in addition to the toast.
                CrashReport.postCatchedException(t); //异常信息上报的方法
            }
        });
    }

    /**
     * Every ad from every loaded batch, so onDestroy can destroy them all.
     */
    private List<TTNativeExpressAd> mTTAds = new ArrayList<>();

    /**
     * Walks the batch in order and picks the first non-last ad whose request id count is below
     * AD_MAX_NUM, incrementing its count or starting it at 1; the last ad is picked without the
     * cap check. E.g. ids A, B, C with A at the cap and B unseen pick B with count 1; with A and B
     * both capped, C is picked and counted.
     */
    private void handleAdResponse(List<TTNativeExpressAd> ads) {
        for (int i = 0; i < ads.size(); i++) {
            Object requestId = ads.get(i).getMediaExtraInfo().get(Constants.AD_REQUEST_ID);
            Log.i("test66", "---reqid==" + requestId);
            // Fallback when every earlier ad was capped, or the batch has one ad: chosen and
            // counted with no cap check.
            if (i == ads.size() - 1) {
                mTTAd = ads.get(i);
                AdObject ado = mAdHashMap.get(requestId);
                if (ado == null) {
                    ado = new AdObject();
                    ado.setCount(1);
                } else {
                    ado.setCount(ado.getCount() + 1);
                }
                mAdHashMap.put(requestId, ado);
                // Counts are saved after each pick so the next batch sees them.
                SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
                return;
            }
            if (mAdHashMap.containsKey(requestId)) {
                AdObject ado = mAdHashMap.get(requestId);
                // An ad at the cap is skipped and the walk moves to the next ad.
                if (ado.getCount() >= Constants.AD_MAX_NUM) {
                    continue;
                }
                ado.setCount(ado.getCount() + 1);
                mAdHashMap.put(requestId, ado);
            } else {
                AdObject ado = new AdObject();
                ado.setCount(1);
                mAdHashMap.put(requestId, ado);
            }
            mTTAd = ads.get(i);
            SpUtils.saveHashMap(mAdHashMap, Constants.AD_INFO_KEY);
            break;
        }
    }

    /**
     * Shows the share-success dialog unless this screen is already destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventShareSuccess msg) {
        if (isDestroyed()) {
            return;
        }
        DialogUtils.showShareSuccess(this);
    }


    /**
     * After a user change, a VIP user loses the banner; otherwise a hidden banner is shown and
     * reloaded with the saved banner count, which defaults to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventUser msg) {
        if (isDestroyed()) {
            return;
        }
        if (UserInfoManager.getInstance().isVip()) {
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }else {
            if(binding.bannerAd.getVisibility() != View.VISIBLE){
                binding.bannerAd.setVisibility(View.VISIBLE);
                int count = SpUtils.getInt(SpUtils.AD_BANNER_COUNT,1);
                loadBannerAd(count);
            }
        }
    }

    /**
     * Applies the saved banner flag: on reloads a hidden banner with the saved count, off hides
     * and clears it; an off info-flow flag also clears the banner's views but leaves its
     * visibility unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventAdShow msg) {
        if (SpUtils.getBoolean(SpUtils.AD_SHOW_BANNER,true)){
            if(binding.bannerAd.getVisibility() != View.VISIBLE){
                binding.bannerAd.setVisibility(View.VISIBLE);
                int count = SpUtils.getInt(SpUtils.AD_BANNER_COUNT,1);
                loadBannerAd(count);
            }
        }else {
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.GONE);
        }
        if(!SpUtils.getBoolean(SpUtils.AD_SHOW_INFO_FLOW,true)){
            binding.bannerAd.removeAllViews();
        }
    }

    /**
     * A detail event closes this result screen unless it is already destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEvent(EventDetail msg) {
        if (isDestroyed()) {
            return;
        }
        finish();
    }
}
