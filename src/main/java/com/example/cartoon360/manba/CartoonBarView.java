/*
 * Native Flutter platform view that shows a paged, pull-to-refresh feed of posts, with vote cards
 * and info-flow ad entries mixed in. The constructor inflates the layout, wires the refresh,
 * scroll-to-bottom and item-click listeners, requests the first page, opens a method channel for
 * this view's id and registers with EventBus. loadData is the only fetch path: it turns server
 * records into CartoonBarItem entries, inserts votes and ads at positions the server gives, then
 * replaces or extends mDatas and refreshes the adapter. EventBus events update follow flags or
 * strip ad items in place, and dispose unregisters from the bus and clears the channel handler.
 */
package com.example.cartoon360.manba;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.cartoon360.R;
import com.example.cartoon360.detail.CartoonBarDetailActivity;
import com.example.cartoon360.event.EventAdShow;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonBarItem;
import com.example.cartoon360.utils.ScreenUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartoonBarView implements PlatformView, MethodChannel.MethodCallHandler {
    private static final String TAG = CartoonBarView.class.getSimpleName();
    private RecyclerView cartoonBarRecycleView;
    private TextView title;
    Context context;
    private View view;
    private CartoonBarItemView cartoonBarItemView;
    /**
     * The adapter holds this same list instance, and loadData, the click handler and both event
     * handlers change it in place before notifying the adapter.
     */
    private List<CartoonBarItem> mDatas = new ArrayList<>();
    private final SwipeRefreshLayout swipeLayout;
    /**
     * Offset of the next page: the offset of the last page received plus the page size that its
     * server reply reports.
     */
    private int currentOffset = 0;
    /**
     * True while a page request is in flight, so load-more does not ask for the same page again.
     */
    private boolean loading;
    private MethodChannel channel;

    public CartoonBarView(Context context, BinaryMessenger messenger, int id, Map<String, Object> params){
        this.context = context;
        Log.i(TAG, "CartoonBarView");
        // Inflated without a parent, because the Flutter host attaches the view it gets from
        // getView.
        view = LayoutInflater.from(context).inflate(R.layout.cartoon_bar_view, null);
        cartoonBarRecycleView = view.findViewById(R.id.cartoon_bar_list);
        title = view.findViewById(R.id.cartoon_bar_title);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        // The top padding clears the status bar plus 27 dp. The bottom padding is 25 dp.
        title.setPadding(0, ScreenUtils.getStatusHeight(context) + ScreenUtils.dp2px(context, 27), 0, ScreenUtils.dp2px(context, 25));
        cartoonBarRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
        // Pull-to-refresh requests offset 0, whose items replace the current list.
        swipeLayout.setOnRefreshListener(() -> loadData(0));
        cartoonBarItemView = new CartoonBarItemView(context, mDatas);
        cartoonBarRecycleView.setAdapter(cartoonBarItemView);
        cartoonBarRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll callback while the list is at the bottom, requesting the
                // page at currentOffset unless a request is still in flight.
                if (!loading && !recyclerView.canScrollVertically(1)) { // 已滑动到底部时加载更多
                    loadData(currentOffset);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        cartoonBarItemView.setOnItemClickListener(new CartoonBarItemView.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                UM.getInstance().E("commu_listclick");
                // Only the first click on a post not yet viewed raises its view count, and only
                // locally, so 10 becomes 11 once and later clicks leave it at 11. Every click
                // still opens the detail screen for the item's pid.
                int pid = mDatas.get(position).getPid();
                if (!mDatas.get(position).isView()){
                    mDatas.get(position).setViewNumber(mDatas.get(position).getViewNumber() + 1);
                    mDatas.get(position).setView(true);
                    cartoonBarItemView.notifyDataSetChanged();
                }
                startOtherActivity(pid);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // currentOffset is still 0 here, so the first page goes through the replace branch of
        // loadData.
        loadData(currentOffset);

        // The channel name ends with the platform view id, so several embedded instances each get
        // their own channel.
        channel = new MethodChannel(messenger, "plugins.channelhost.example/myview_" + id);
        channel.setMethodCallHandler(this);
        // EventBus throws if the same subscriber registers twice, and this check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void loadData(int offset) {
        // The flag blocks bottom-scroll loads until one of the callbacks clears it. Both callbacks
        // also stop the refresh spinner.
        loading = true;
        Api.getInstance().getCartoonBarList(offset, new Callback<CartoonBarPostResponse>() {
            @Override
            public void onResponse(Call<CartoonBarPostResponse> call, Response<CartoonBarPostResponse> response) {
                swipeLayout.setRefreshing(false);
                loading = false;
                if (response == null) {
                    Log.i(TAG, "loadData success()");
                    return;
                }
                // Retrofit gives a null body for an unsuccessful HTTP response, and then the list
                // and offset stay as they were.
                CartoonBarPostResponse responseData = response.body();
                if (responseData == null) {
                    return;
                }
                // The page is built in its own list, so the vote and ad insertion positions count
                // from the start of this page, not of the whole feed.
                List<CartoonBarItem> mDataTemps = new ArrayList<>();
                if (responseData.getData() != null) {
                    Log.i(TAG, "loadData success():" + responseData.toString());
                    // Without tieZi records, currentOffset does not move, so the next bottom
                    // scroll asks for the same offset again. The page list also stays empty, so
                    // the position checks below drop every vote and ad.
                    if (responseData.getData().getTieZi() != null && responseData.getData().getTieZi().getRecords() != null) {
                        // Advances from the requested offset by the reported page size, not by the
                        // number of records received.
                        currentOffset = offset + responseData.getData().getTieZi().getSize();
                        for (CartoonBarPostResponse.DataDTO.TieZiDTO.RecordsDTO post : responseData.getData().getTieZi().getRecords()) {
                            // Each record becomes a type-0 post item. Its thumbnails are set only
                            // when the record has image URLs.
                            CartoonBarItem item = new CartoonBarItem(0);
                            item.setPid(post.getId());
                            item.setName(post.getName());
                            item.setAvator(post.getHeadImageUrl());
                            item.setDetail(post.getContent());
                            item.setViewNumber(post.getBrowseCount());
                            item.setView(post.isHasLiuLan());
                            item.setLike(post.isHasDianZan());
                            item.setLikeNumber(post.getLoveCount());
                            item.setFollow(post.isHasGuanZhu());
                            item.setUserID(post.getUserId());
                            if (post.getImageUrls() != null){
                                item.setThums(post.getImageUrls());
                            }
                            mDataTemps.add(item);
                        }
                    }
                    // Only votes flagged to show become type-2 items. Their two options are filled
                    // only when the vote lists at least two, and any beyond the second are
                    // ignored.
                    if (responseData.getData().getVote() != null){
                        for (CartoonBarPostResponse.DataDTO.VoteDTO vote : responseData.getData().getVote()) {
                            if (vote.isShowVote()) {
                                CartoonBarItem item = new CartoonBarItem(2);
                                item.setName(vote.getName());
                                item.setAvator(vote.getHeadImageUrl());
                                item.setDetail(vote.getTitle());
                                item.setVoteID(vote.getCode());
                                if (vote.getList().size() >= 2) {
                                    item.setVote1Title(vote.getList().get(0).getContent());
                                    item.setVote1Number(vote.getList().get(0).getCurrentTicket());
                                    item.setVote1Max(vote.getList().get(0).getTotalTicket());
                                    item.setVote1ID(vote.getList().get(0).getId());
                                    item.setVote2Title(vote.getList().get(1).getContent());
                                    item.setVote2Number(vote.getList().get(1).getCurrentTicket());
                                    item.setVote2Max(vote.getList().get(1).getTotalTicket());
                                    item.setVote2ID(vote.getList().get(1).getId());
                                }
                                // The test is strict, so a position equal to the page size, which
                                // would append, is dropped too. With 10 posts, position 3 goes
                                // before the fourth post and position 10 is skipped. Each insert
                                // shifts the items after it, which changes what later positions
                                // point at.
                                if (vote.getShowVotePos() < mDataTemps.size()) {
                                    mDataTemps.add(vote.getShowVotePos(), item);
                                }
                            }
                        }
                    }

                    // Ads go in after the votes, so their positions count any vote cards already
                    // inserted. The i-th position pairs with the i-th description.
                    if (responseData.getData().getAd() != null){
                        if (responseData.getData().getAd().isShowInfoFlow() && responseData.getData().getAd().getShowInfoFlowPos() != null) {
                            for (int i=0; i < responseData.getData().getAd().getShowInfoFlowPos().size(); i++) {
                                CartoonBarItem item = new CartoonBarItem(1);
                                item.setName(responseData.getData().getAd().getShowInfoFlowDescribes().get(i).getName());
                                item.setAvator(responseData.getData().getAd().getShowInfoFlowDescribes().get(i).getHeadImageUrl());
                                item.setDetail(responseData.getData().getAd().getShowInfoFlowDescribes().get(i).getContent());
                                if (responseData.getData().getAd().getShowInfoFlowPos().get(i) < mDataTemps.size())
                                    mDataTemps.add(responseData.getData().getAd().getShowInfoFlowPos().get(i), item);
                            }
                        }
                    }

                    // A page fetched at offset 0 replaces the existing items, and any later page is
                    // appended.
                    if (offset == 0){
                        // The list is cleared and refilled, not reassigned, so the adapter keeps
                        // the same list instance.
                        mDatas.clear();
                        mDatas.addAll(0, mDataTemps);
                    } else {
                        mDatas.addAll(mDataTemps);
                    }
                    // A full dataset refresh, because the offset-0 branch can replace every row.
                    cartoonBarItemView.setDatas(mDatas);
                    cartoonBarItemView.notifyDataSetChanged();
                }
                Log.i(TAG, "loadData success()");

            }

            @Override
            public void onFailure(Call<CartoonBarPostResponse> call, Throwable t) {
                // A failed request leaves the list and offset unchanged, so reaching the bottom
                // again retries the same page.
                swipeLayout.setRefreshing(false);
                loading = false;
                Log.i(TAG, "loadData fail()");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //使用注解确定事件处理方法  设置主线程/子线程
    public void onEvent(CartoonBarFollowEvent event) {
        for (CartoonBarItem item : mDatas){
            if (item.getUserID() == event.getId()){
                item.setFollow(event.isFollow);
            }
        }
        cartoonBarItemView.notifyDataSetChanged();
    }

    @Override
    public View getView() {
        Log.i(TAG, "CartoonBarView getView()");
        return view;
    }

    @Override
    public void dispose() {
        Log.i(TAG, "CartoonBarView dispose()");
        // Unregistering here and clearing the channel handler keeps the bus and Flutter from
        // calling into this view after it is disposed.
        EventBus.getDefault().unregister(this);
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Log.i("ZHP_TEST", "Flutter 调用 Android 的方法:${call.method}");
        switch (methodCall.method) {
            case "addOnCameraChangeFinishListener":
                break;
            case "onCreate":
                break;
        }
    }

    private void startOtherActivity(int id){
        Intent intent = new Intent();
        intent.setClass(context, CartoonBarDetailActivity.class);
        // The detail screen reads the post id from the "pid" extra.
        intent.putExtra("pid", id);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //使用注解确定事件处理方法  设置主线程/子线程
    public void helloEvent(EventAdShow event) {
        if (!SpUtils.getBoolean(SpUtils.AD_SHOW_INFO_FLOW, true)) {
            if (mDatas != null && mDatas.size() > 0){
                boolean needUpdate = false;
                Iterator<CartoonBarItem> iterator = mDatas.iterator();
                //对集合进行操作的时候需要使用集合的迭代器去进行删除
                while (iterator.hasNext()) {
                    CartoonBarItem item = iterator.next();
                    if (item.getType() == 1) {
                        iterator.remove();
                        needUpdate = true;
                    }
                }
                if (needUpdate){
                    cartoonBarItemView.notifyDataSetChanged();
            }
            }
        }
    }
}
