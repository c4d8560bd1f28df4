/*
 * Builds the native home screen that Flutter hosts as a platform view. The constructor wires the
 * adapter, list, refresh and click handlers, and then fetches the home data. loadData turns one
 * home-page reply into a flat list of rows: banner and tiles come first, then each further section
 * as a header row followed by its items. That list replaces the adapter's items. The view stays
 * subscribed to EventBus from construction until dispose and reloads on a "main_refresh" message.
 */
package com.example.cartoon360.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.cartoon360.CartoonDetailActivity;
import com.example.cartoon360.CartoonSearchActivity;
import com.example.cartoon360.MessageEvent;
import com.example.cartoon360.databinding.CartoonMainViewBinding;
import com.example.cartoon360.detail.CartoonBarDetailActivity;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonHomePageResponse;
import com.example.cartoon360.http.MainVajra;
import com.example.cartoon360.ui.UserInfoDialog;
import com.example.cartoon360.user.UserInfoManager;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.SpUtils;
import com.wenld.multitypeadapter.MultiTypeAdapter;
import com.wenld.multitypeadapter.base.OnItemClickListener;

import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home page rendered natively inside Flutter: banners, categories, recommended comics, reading
 * history and posts in one list, reloaded on pull-to-refresh and when the reader closes. A comic's card
 * opens the reader at its chapter, a post's card the post detail.
 */
public class CartoonMainView implements PlatformView {
    private static final String TAG = CartoonMainView.class.getSimpleName();
    private final Activity activity;
    private final CartoonMainViewBinding binding;
    /**
     * One adapter serves all rows; each registered class picks the item view for rows of that
     * class.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    public CartoonMainView(Activity activity) {
        this.activity = activity;
        binding = CartoonMainViewBinding.inflate(LayoutInflater.from(activity));
        // The row classes of the home list are registered here with their item views; the order of
        // rows comes from the list built in loadData, not from these calls.
        adapter.register(MainPageBannerDatas.class, new MainPageBannerItem(activity));
        adapter.register(MainVajra.class, new MainVajraItem(activity));
        adapter.register(MainPageClassifyDatas.class, new MainPageClassifyItem(activity));
        adapter.register(StringType.class, new MainPageCountHeader());
        adapter.register(MainPageData.class, new MainPageItem());
        adapter.register(MainPageHistoryData.class, new MainPageHistoryItem());
        adapter.register(CartoonHomePageResponse.DataDTO.TieZiDTO.class, new MainPagePostItem());
        binding.cartoonMainList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.cartoonMainList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, Object item, int position) {
                // Comics from the recommend and history sections open the reader the same way, by
                // chapter, title and comic id.
                if (item instanceof MainPageData) {
                    MainPageData data = (MainPageData) item;
                    toDetail(data.getChapterId(), data.getTitle(), data.getId());
                } else if (item instanceof MainPageHistoryData) {
                    MainPageHistoryData data = (MainPageHistoryData) item;
                    toDetail(data.getChapterId(), data.getTitle(), data.getId());
                } else if (item instanceof CartoonHomePageResponse.DataDTO.TieZiDTO) {
                    Intent intent = new Intent(activity, CartoonBarDetailActivity.class);
                    intent.putExtra("pid", ((CartoonHomePageResponse.DataDTO.TieZiDTO) item).getId());
                    activity.startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, Object item, int position) {
                return false;
            }
        });
        // Pull-to-refresh reruns the same full load; the spinner is stopped in both callbacks of
        // loadData.
        binding.swipeLayout.setOnRefreshListener(this::loadData);
        binding.mainPageSearch.setOnClickListener(v -> toSearch());
        binding.searchLy.setOnClickListener(v -> toSearch());
        binding.mainPageLogin.setOnClickListener(v -> {
            // Checked on each tap, so a login that happens later changes what the next tap opens.
            if (UserInfoManager.getInstance().isLogin()) {
                new UserInfoDialog(activity).show();
            } else {
                DialogUtils.showWxLogin(activity);
            }
        });
        loadData();
        // Must be paired with the unregister in dispose, or EventBus keeps holding this view and
        // its activity.
        EventBus.getDefault().register(this);
    }

    private void loadData() {
        // Retrofit on Android delivers these callbacks on the main thread, so the views are
        // touched directly.
        Api.getInstance().getHomePage(new Callback<CartoonHomePageResponse>() {
            @Override
            public void onResponse(Call<CartoonHomePageResponse> call, Response<CartoonHomePageResponse> response) {
                // Stopped before the null checks, so an empty reply still ends the spinner.
                binding.swipeLayout.setRefreshing(false);
                CartoonHomePageResponse body = response.body();
                // On an empty reply the rows already shown stay unchanged.
                if (body == null || body.getData() == null) {
                    return;
                }
                CartoonHomePageResponse.DataDTO data = body.getData();
                List<Object> items = new ArrayList<>();
                MainPageBannerDatas banner = new MainPageBannerDatas();
                banner.setDatas(data.getBanner());
                // Banner and tile rows are added even when their lists are null or empty, unlike
                // the sections below.
                items.add(banner);
                MainVajra vajra = new MainVajra();
                vajra.setItemList(data.getVajra());
                items.add(vajra);
                MainPageClassifyDatas classify = new MainPageClassifyDatas();
                classify.setTitle(data.getClassifyTitle());
                classify.setDatas(data.getClassify());
                // The singleton list is never empty, so the category header and grid are always
                // added; the title goes into both the header row and the grid object.
                addSection(items, data.getClassifyTitle(), null, Collections.singletonList(classify));
                // Only the recommend header gets an extra map, holding "countTime" for its
                // countdown; the other headers get null.
                Map<String, Object> count = new HashMap<>();
                count.put("countTime", data.getCountTime());
                addSection(items, data.getRecommendTitle(), count, data.getRecommend());
                addSection(items, data.getHistoryTitle(), null, data.getHistory());
                addSection(items, data.getTieZiTitle(), null, data.getTieZi());
                // The whole list is replaced and redrawn at once, with no per-row diff.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CartoonHomePageResponse> call, Throwable t) {
                binding.swipeLayout.setRefreshing(false);
                // Only this fixed line is logged; the rows already shown stay.
                Log.i(TAG, "loadData fail()");
            }
        });
    }

    /**
     * A section under its header; a section with nothing in it (no history yet) is left out.
     */
    private static void addSection(List<Object> items, String title, Map<String, Object> extra, List<?> section) {
        // Example: a null history adds nothing, while a recommend list of 6 comics adds 7 rows,
        // one type-1 header and then the 6 items in order.
        if (section == null || section.isEmpty()) {
            return;
        }
        items.add(new StringType(1, title, extra));
        items.addAll(section);
    }

    private void toDetail(int chapterId, String title, int directoryId) {
        Intent intent = new Intent(activity, CartoonDetailActivity.class);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("title", title);
        intent.putExtra("directoryId", directoryId);
        // The value stored under "deviceId" in SpUtils goes along as uniqueId each time the reader
        // opens.
        intent.putExtra("uniqueId", SpUtils.getString("deviceId"));
        activity.startActivity(intent);
    }

    private void toSearch() {
        activity.startActivity(new Intent(activity, CartoonSearchActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // The reader posts this when it closes, so the history shows what was just read.
        if ("main_refresh".equals(event.getMessage())) {
            // Reloads everything, as a pull-to-refresh does, but without the spinner showing.
            loadData();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void dispose() {
        // Ends the subscription taken in the constructor, so no further refresh events reach this
        // view.
        EventBus.getDefault().unregister(this);
    }
}
