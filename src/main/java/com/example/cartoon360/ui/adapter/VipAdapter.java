/*
 * Binds a list of purchase records to rows of the item_cartoon_vip layout. The base adapter
 * inflates each row, VipHolder looks up the row's views once, and convert fills them from the
 * record at that position.
 */
package com.example.cartoon360.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cartoon360.R;
import com.example.cartoon360.http.CartoonVipRes;
import com.example.cartoon360.utils.GlideLoader;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<CartoonVipRes.DataBean.PurchaseRecordBean,VipAdapter.VipHolder> {



    /**
     * Caches the five row views when the holder is built, so convert does not search the view tree
     * each time a row is rebound.
     */
    public class VipHolder extends BaseViewHolder {

        RoundImageView iv_head;
        TextView tv_name;
        TextView tv_content;
        TextView tv_vip_hint;
        TextView tv_where;


        public VipHolder(View itemView) {
            super(itemView);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_vip_hint = itemView.findViewById(R.id.tv_vip_hint);
            tv_where = itemView.findViewById(R.id.tv_where);

        }
    }



    /**
     * Passes the row layout and the list to the base adapter, which inflates item_cartoon_vip for
     * each row.
     */
    public VipAdapter(List<CartoonVipRes.DataBean.PurchaseRecordBean> data){
        super(R.layout.item_cartoon_vip,data);

    }

    @Override
    protected void convert(VipHolder holder, CartoonVipRes.DataBean.PurchaseRecordBean item) {

        GlideLoader.showImage(getContext(),item.getHeadimageurl(),holder.iv_head);
        holder.tv_name.setText(item.getNickname());
        // The hint view shows the purchase time, while the content and channel fill the two
        // remaining text views.
        holder.tv_vip_hint.setText(item.getPurchaseTime());
        holder.tv_content.setText(item.getContent());
        holder.tv_where.setText(item.getChannel());

    }
}
