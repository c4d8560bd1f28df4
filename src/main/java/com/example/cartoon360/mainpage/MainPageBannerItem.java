package com.example.cartoon360.mainpage;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cartoon360.R;
import com.example.cartoon360.utils.ScreenUtils;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;

/**
 * 首页banner区域，轮播图
 */

public class MainPageBannerItem extends MultiItemView<MainPageBannerDatas> {

    private RoundedCorners roundedCorners = new RoundedCorners(ScreenUtils.dip2px(4));
    private RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

    private MainPageBannerAdapter adapter;
    private final LinearSnapHelper linsnap;
    private Context context;
    /**
     * The auto-scroll loop of the latest bind. A loop that finds itself replaced stops.
     */
    private Runnable autoScroll;
    int width;
    /**
     * Starts at -1 and is post-incremented. With 3 banners the ticks give -1 (skipped by the range
     * check), then 0, 1, 2, 0, and so on.
     */
    private int currentPosition = -1;

    public MainPageBannerItem(Context context) {
        // 间距5
        width =  ScreenUtils.getScreenWidthPixels(context) + 5;
        adapter = new MainPageBannerAdapter(context, new ArrayList<>());
        this.context = context;
        linsnap = new LinearSnapHelper();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final MainPageBannerDatas item, int position) {
        RecyclerView view = holder.getView(R.id.main_page_banner_rv);
        // Snaps each swipe to one banner. Attaching again to the same view does nothing.
        linsnap.attachToRecyclerView(view);
        if (view.getLayoutParams().width != width) {
            view.getLayoutParams().width = width;
        }
        // Each bind starts a new loop and the previous one stops on its next run, so rebinding does
        // not start a second auto-scroll. The runnable reposts itself every 3 seconds on the banner
        // list, which keeps it while the list is off the window and runs it again once it is back.
        // 每3秒自动滚动到下一张
        view.postDelayed(autoScroll = new Runnable() {
            @Override
            public void run() {
                if (autoScroll != this) {
                    return;
                }
                if (item.getDatas() != null && item.getDatas().size() > 0) {
                    int p = currentPosition++ % (item.getDatas().size());
                    if (p >= 0 && p < item.getDatas().size()) {
                        view.smoothScrollToPosition(p);
                    }
                }
                view.postDelayed(this, 3000);
            }
        }, 3000);
        // One adapter is shared across binds; the list is swapped before the adapter is set again.
        adapter.setDatas(item.getDatas());
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid this section spans all columns.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_page_banner_item;
    }
}
