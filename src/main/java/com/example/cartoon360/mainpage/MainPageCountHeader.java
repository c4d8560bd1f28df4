/*
 * Renders a full-width section header for list items of type 1, with the item's content as the
 * title. When the item's extra map holds a positive "countTime" in seconds, a label also counts
 * down once a second. Each bind starts a CountDownTimer for the holder and records it in mCounts,
 * so a later bind of the same holder cancels the earlier timer first. Each tick writes the seconds
 * left back into the item's extra map, so a rebind resumes from the remaining time instead of the
 * first value.
 */
package com.example.cartoon360.mainpage;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.cartoon360.R;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;

public class MainPageCountHeader extends MultiItemView<StringType> {

    /**
     * One timer per row holder, so rebinding a holder, at any position, can cancel the timer
     * started by its earlier bind.
     */
    private Map<ViewHolder, CountDownTimer> mCounts = new HashMap<>();

    @Override
    public boolean isForViewType(StringType item, int position) {
        // Only items whose type is 1 are claimed by this view.
        return item.getType() == 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StringType item, int position) {
        holder.setText(R.id.header_title, item.getContent());
        // With no extra map, or no countTime key, the label is hidden and binding ends after the
        // title.
        if (item.getExtra() == null || item.getExtra().containsKey("countTime") == false) {
            holder.setVisible(R.id.count_tv, false);
            return;
        }
        int countTime = (int) item.getExtra().get("countTime");
        // A zero or negative value also hides the label, and no timer is started.
        if (countTime <= 0) {
            holder.setVisible(R.id.count_tv, false);
        } else {
            holder.setVisible(R.id.count_tv, true);
            // The same holder can be rebound to another item, so its earlier timer is stopped
            // before a new one writes to the same views.
            if (mCounts.get(holder) != null) {
                mCounts.get(holder).cancel();
            }
            // This one-element array lets the anonymous timer reassign the text, which a captured
            // local String could not do.
            final String[] time = {""};
            // 倒计时countTime秒，每秒回调一次
            CountDownTimer c =  new CountDownTimer(countTime*1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The format depends on the time left: 45000 ms gives 00:45, 125000 ms gives
                    // 02:05 (125000/60000 = 2, 125000%60000/1000 = 5), and 3725000 ms gives
                    // 01:02:05.
                    if (millisUntilFinished < (60 * 1000)) {
                        time[0] = String.format("00:%02d", millisUntilFinished % (60 * 1000) / 1000);
                    } else if (millisUntilFinished < (60 * 60 * 1000)) {
                        time[0] = String.format("%02d:%02d", millisUntilFinished / (60 * 1000), millisUntilFinished % (60 * 1000) / 1000);
                    } else {
                        time[0] = String.format("%02d:%02d:%02d", millisUntilFinished / (60 * 60 * 1000), (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000), millisUntilFinished % (60 * 1000) / 1000);
                    }
                    holder.setText(R.id.count_tv, "阅读领金币  限时" + time[0]);
                    // The whole seconds left are stored back, so 125000 ms becomes 125.
                    item.getExtra().put("countTime", (int) (millisUntilFinished / 1000));
                }
                public void onFinish() {
                    holder.setVisible(R.id.count_tv, false);
                }
            }.start();
            // This replaces the holder's entry, so the map holds one timer per holder.
            mCounts.put(holder, c);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        //解决与瀑布流冲突(瀑布流item占满整行)
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Inside a staggered grid, the row spans every column.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_page_count_header;
    }
}
