/*
 * Adapts a list of CartoonBarItem records into three kinds of RecyclerView row: posts with an
 * avatar, up to six thumbnails and counters; ad rows that host a loaded express ad view; and
 * two-option vote rows. getItemViewType maps an item's type 1 to an ad row, 2 to a vote row and
 * every other value to a post row, and onBindViewHolder fills the matching holder from the shared
 * mDatas list. Taps on follow, like and vote call Api methods whose callbacks update mDatas or
 * post EventBus events, and changed rows are redrawn through notifyDataSetChanged. Ads are
 * requested from setDatas through loadListAd and handed to free ad items by bindAdListener. They
 * appear once a render succeeds and the list rebinds. The dislike dialog on each ad leads either
 * to the VIP screen or to sharing.
 */
package com.example.cartoon360.manba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.app_cartoon.CartoonApplication;
import com.example.cartoon360.R;
import com.example.cartoon360.VipActivity;
import com.example.cartoon360.event.EventShare;
import com.example.cartoon360.event.EventShareSuccess;
import com.example.cartoon360.http.Api;
import com.example.cartoon360.http.CartoonBarItem;
import com.example.cartoon360.http.CartoonShareRes;
import com.example.cartoon360.ui.CartoonBarThumView;
import com.example.cartoon360.ui.WXLoginDialog;
import com.example.cartoon360.utils.DeviceInfoUtil;
import com.example.cartoon360.utils.DialogUtils;
import com.example.cartoon360.utils.ShareUtils;
import com.example.cartoon360.utils.SpUtils;
import com.example.umen.UM;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tongyangsheng.pangolin.TTAdManagerHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartoonBarItemView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType. TYPE_AD and TYPE_VOTE equal the item type
     * codes 1 and 2, while TYPE_DETAIL is used for item type 0 and for any other code.
     */
    public static final int TYPE_DETAIL = 0;

    public static final int TYPE_AD = 1;
    public static final int TYPE_VOTE = 2;

    private static final String TAG = CartoonBarItemView.class.getSimpleName();

    private LayoutInflater mInflater;

    /**
     * Backing list, held by reference and not copied. setDatas replaces it, and the like and vote
     * handlers change its items in place.
     */
    private List<CartoonBarItem> mDatas;
    private OnItemClickListener mOnItemClickListener;

    private Context context;

    /**
     * Both the threshold and the divisor for compact counters: a count above it is shown in units
     * of ten thousand with a w suffix.
     */
    private int limit = 10000;
    /**
     * One decimal place, used only for counts over limit: 12345 becomes 1.2345 and prints as 1.2.
     */
    private DecimalFormat df = new DecimalFormat("#.0");

    /**
     * Every ad delivered by loadListAd is appended here, and nothing in this adapter removes ads
     * from it.
     */
    List<TTNativeExpressAd> mAds = new ArrayList<>();

    /**
     * Ad loader created once in the constructor from the given context and reused by every
     * loadListAd call.
     */
    private TTAdNative mTTAdNative;


    CircleCrop circleCrop = new CircleCrop();
    /**
     * Circle-crop transform applied to every avatar load in both post rows and ad rows.
     */
    RequestOptions options = RequestOptions.bitmapTransform(circleCrop);

    private final DrawableCrossFadeFactory factory;

    /**
     * The context is used for resources, dialogs and starting activities. bindDislike and
     * getShareData cast it to Activity, so ad rows need an Activity context to work.
     */
    public CartoonBarItemView(Context context, List<CartoonBarItem> mData) {
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        mInflater = LayoutInflater.from(context);
        mDatas = mData;
        factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
    }


    /**
     * Only rows bound after this call get the listener, because the detail and thumbnail click
     * handlers are attached in onBindViewHolder, and only when the listener is non-null at that
     * moment.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives taps on a post row's detail text or thumbnails, together with the row view and its
     * layout position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }


    /**
     * Any view type other than TYPE_DETAIL and TYPE_AD produces a vote row, so every value from
     * getItemViewType gets a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vieGroup,
                                                      int viewType) {
        if (viewType == TYPE_DETAIL) {
            return new CartoonBarItemViewHolder(mInflater.inflate(R.layout.item_cartoon_bar_detail, vieGroup,
                    false));
        }
        if (viewType == TYPE_AD) {
            return new CartoonItemADHolder(mInflater.inflate(R.layout.item_cartoon_bar_ad, vieGroup,
                    false));
        }
        return new CartoonBarVoteHolder(mInflater.inflate(R.layout.item_cartoon_bar_vote, vieGroup,
                false));
    }

    /**
     * Views for a two-option poll: a name and a detail line, plus one progress bar, one title and
     * one count label per option.
     */
    public static class CartoonBarVoteHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mFollow;
        TextView mDetail;

        TextView vote1Title;
        TextView vote2Title;

        TextView vote1TitleNumber;
        TextView vote2TitleNumber;

        ProgressBar vote1;
        ProgressBar vote2;

        CartoonBarVoteHolder(View v) {
            super(v);
            mName = v.findViewById(R.id.cartoon_bar_item_name);
            mFollow = v.findViewById(R.id.cartoon_bar_follow);
            mDetail = v.findViewById(R.id.cartoon_bar_item_detail);
            vote1 = v.findViewById(R.id.cartoon_bar_item_vote_1);
            vote2 = v.findViewById(R.id.cartoon_bar_item_vote_2);
            vote1Title = v.findViewById(R.id.cartoon_bar_item_vote_1_title);
            vote2Title = v.findViewById(R.id.cartoon_bar_item_vote_2_title);

            vote1TitleNumber = v.findViewById(R.id.cartoon_bar_item_vote_1_number);
            vote2TitleNumber = v.findViewById(R.id.cartoon_bar_item_vote_2_number);
        }
    }

    /**
     * Row with a poster header and a FrameLayout container into which the bound item's express ad
     * view is inserted.
     */
    public static class CartoonItemADHolder extends RecyclerView.ViewHolder {
        ImageView mAvator;
        TextView mName;
        TextView mFollow;
        TextView mDetail;

        FrameLayout adLy; // 承载广告视图

        TextView mView;

        CartoonItemADHolder(View v) {
            super(v);
            adLy = v.findViewById(R.id.cartoon_item_bannerAd);

            mAvator = v.findViewById(R.id.cartoon_bar_item_avator);
            mName = v.findViewById(R.id.cartoon_bar_item_name);
            mFollow = v.findViewById(R.id.cartoon_bar_follow);
            mDetail = v.findViewById(R.id.cartoon_bar_item_detail);
            mView = v.findViewById(R.id.cartoon_bar_view);
            adLy = v.findViewById(R.id.cartoon_bar_item_detail_ad);
        }
    }

    /**
     * Post row with header views, six fixed thumbnail slots, and view and like counters.
     * onBindViewHolder reaches the slots by index through getThum, getCartoonBarThumView and
     * hideThum.
     */
    public static class CartoonBarItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mAvator;
        TextView mName;
        TextView mFollow;
        TextView mDetail;

        CartoonBarThumView thum1;
        CartoonBarThumView thum2;
        CartoonBarThumView thum3;
        CartoonBarThumView thum4;
        CartoonBarThumView thum5;
        CartoonBarThumView thum6;

        TextView mView;
        TextView mLike;

        CartoonBarItemViewHolder(View v) {
            super(v);


            mAvator = v.findViewById(R.id.cartoon_bar_item_avator);
            mName = v.findViewById(R.id.cartoon_bar_item_name);
            mFollow = v.findViewById(R.id.cartoon_bar_follow);
            mDetail = v.findViewById(R.id.cartoon_bar_item_detail);

            thum1 = v.findViewById(R.id.cartoon_bar_thum_1);
            thum2 = v.findViewById(R.id.cartoon_bar_thum_2);
            thum3 = v.findViewById(R.id.cartoon_bar_thum_3);
            thum4 = v.findViewById(R.id.cartoon_bar_thum_4);
            thum5 = v.findViewById(R.id.cartoon_bar_thum_5);
            thum6 = v.findViewById(R.id.cartoon_bar_thum_6);

            mView = v.findViewById(R.id.cartoon_bar_view);
            mLike = v.findViewById(R.id.cartoon_bar_like);
        }
    }


    /**
     * Chooses what to bind by the holder's class, not by the view type. Every read goes through
     * mDatas.get(position), so the list must still contain this position when the row is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        if (holder instanceof CartoonBarItemViewHolder) {
            final CartoonBarItemViewHolder itemHolder = (CartoonBarItemViewHolder) holder;
            // Loaded with the application context, so the request follows the app's lifetime
            // rather than the hosting screen's. The placeholder shows until the avatar arrives.
            Glide.with(CartoonApplication.Companion.getContext())
                    .load(mDatas.get(position).getAvator())
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.cartoon_bar_default_avator) //设置首页漫画默认圆形背景
                    .apply(options)
                    .into(itemHolder.mAvator);

            itemHolder.mName.setText(mDatas.get(position).getName());
            itemHolder.mDetail.setText(mDatas.get(position).getDetail());

            // All six slots are set on every bind, so a recycled holder never keeps thumbnails or
            // visibility from an earlier post.
            if (mDatas.get(position).getThums() != null) {
                // Only the last visible slot is masked. With three thumbs, slots 0 and 1 show
                // unmasked, slot 2 is masked and slots 3 to 5 are hidden. With eight thumbs, slots
                // 0 to 4 show unmasked, slot 5 is masked and the two extra images are never
                // loaded.
                for (int i = 0; i < 6; i++) {
                    if (i < mDatas.get(position).getThums().size()) {
                        // thumbnail(0.1f) first shows a copy at a tenth of the target size, and
                        // the full image then replaces it.
                        Glide
                                .with(CartoonApplication.Companion.getContext())
                                .load(mDatas.get(position).getThums().get(i))
                                .priority(Priority.IMMEDIATE)
                                .thumbnail(0.1f)
                                .placeholder(R.drawable.icon_cartoon_category_placeholder)
                                .into(getThum(itemHolder, i));


                        if (i == mDatas.get(position).getThums().size() - 1 || i == 5) {
                            getCartoonBarThumView(itemHolder, i).setVisibility(View.VISIBLE);
                            getCartoonBarThumView(itemHolder, i).showMask(true);

                        } else {
                            getCartoonBarThumView(itemHolder, i).setVisibility(View.VISIBLE);
                            getCartoonBarThumView(itemHolder, i).showMask(false);

                        }
                    } else {
                        hideThum(itemHolder, i);
                    }
                }
            } else {
                // A null thumbnail list hides all six slots. An empty list ends the same way,
                // through hideThum in the loop above.
                itemHolder.thum1.setVisibility(View.GONE);
                itemHolder.thum2.setVisibility(View.GONE);
                itemHolder.thum3.setVisibility(View.GONE);
                itemHolder.thum4.setVisibility(View.GONE);
                itemHolder.thum5.setVisibility(View.GONE);
                itemHolder.thum6.setVisibility(View.GONE);
            }
            // Counts strictly above limit are compacted: 12345 gives 1.2345, which is shown as
            // 1.2w, while exactly 10000 stays 10000. The like counter below follows the same rule.
            if (mDatas.get(position).getViewNumber() > limit) {
                itemHolder.mView.setText(df.format((mDatas.get(position).getViewNumber() / (double) limit)) + "w");
            } else {
                itemHolder.mView.setText("" + mDatas.get(position).getViewNumber());
            }
            if (mDatas.get(position).getLikeNumber() > limit) {
                itemHolder.mLike.setText(df.format((mDatas.get(position).getLikeNumber() / (double) limit)) + "w");
            } else {
                itemHolder.mLike.setText("" + mDatas.get(position).getLikeNumber());
            }

            // Icon and colour come from the item's own like and viewed flags. They are set on both
            // branches so that a recycled row drops the previous post's state.
            if (mDatas.get(position).isLike()) {
                itemHolder.mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_act, 0, 0, 0);
                itemHolder.mLike.setTextColor(context.getResources().getColor(R.color.liked_text));
            } else {
                itemHolder.mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_default, 0, 0, 0);
                itemHolder.mLike.setTextColor(context.getResources().getColor(R.color.like_text));
            }
            if (mDatas.get(position).isView()) {
                itemHolder.mView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_act, 0, 0, 0);
                itemHolder.mView.setTextColor(context.getResources().getColor(R.color.liked_text));
            } else {
                itemHolder.mView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_default, 0, 0, 0);
                itemHolder.mView.setTextColor(context.getResources().getColor(R.color.like_text));
            }

            // The label, icon, colour and background are all reset on each bind, for the same
            // recycling reason.
            if (mDatas.get(position).isFollow()) {
                itemHolder.mFollow.setText("已关注");
                itemHolder.mFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                itemHolder.mFollow.setTextColor(context.getResources().getColor(R.color.followed_text));
                itemHolder.mFollow.setBackgroundResource(R.drawable.un_follow_bg);
            } else {
                itemHolder.mFollow.setText("关注");
                itemHolder.mFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.care, 0, 0, 0);
                itemHolder.mFollow.setTextColor(context.getResources().getColor(R.color.follow_text));
                itemHolder.mFollow.setBackgroundResource(R.drawable.bg_round);
            }

            // Uses the position captured at bind time. follow receives the inverse of the current
            // flag, so a tap on a row that is not followed asks to follow.
            itemHolder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow(position, mDatas.get(position).getUserID(), !mDatas.get(position).isFollow());
                }
            });

            // Sends the current state (1 when already liked, 0 otherwise), then flips the flag and
            // the count locally at once without waiting for the reply. notifyDataSetChanged
            // rebinds every row so the new count and icon appear.
            itemHolder.mLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likePost(mDatas.get(position).getPid(), mDatas.get(position).isLike() ? 1 : 0);
                    if (mDatas.get(position).isLike()) {
                        mDatas.get(position).setLike(false);
                        mDatas.get(position).setLikeNumber(mDatas.get(position).getLikeNumber() - 1);
                    } else {
                        mDatas.get(position).setLike(true);
                        mDatas.get(position).setLikeNumber(mDatas.get(position).getLikeNumber() + 1);
                    }
                    notifyDataSetChanged();

                }
            });


            // The detail text and all six thumbnails forward to the same callback. The position is
            // read from the holder at tap time, so it reflects any moves since binding.
            if (mOnItemClickListener != null) {
                itemHolder.mDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);

                    }
                });
                itemHolder.thum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.thum2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.thum3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.thum4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.thum5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                itemHolder.thum6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });


            }


        } else if (holder instanceof CartoonItemADHolder) {
            // A recycled holder still carries the previous row's ad view, and a view can have only
            // one parent, so the container is emptied before anything is added, and the ad view is
            // taken out of any other holder that still carries it.
            CartoonItemADHolder adHolder = (CartoonItemADHolder) holder;
            //防止复用view
            adHolder.adLy.removeAllViews();

            //如果广告on api err， 展示默认
            if (mDatas.get(position).getAd() != null &&
                    mDatas.get(position).getAd().getExpressAdView() != null) {
                ViewGroup adParent = (ViewGroup) mDatas.get(position).getAd().getExpressAdView().getParent();
                if (adParent != null) adParent.removeView(mDatas.get(position).getAd().getExpressAdView());
                adHolder.adLy.addView(mDatas.get(position).getAd().getExpressAdView());
                // The dislike dialog is attached again every time this row is bound.
                bindDislike(position, mDatas.get(position).getAd());
            }
            // The header fields are filled whether or not an ad view was available, so the row
            // still shows the poster's name and text without an ad.
            Glide.with(CartoonApplication.Companion.getContext())
                    .load(mDatas.get(position).getAvator())
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.drawable.cartoon_bar_default_avator) //设置首页漫画默认圆形背景
                    .apply(options)
                    .into(adHolder.mAvator);

            adHolder.mName.setText(mDatas.get(position).getName());
            // In this row type the item's detail text goes into the mView field.
            adHolder.mView.setText(mDatas.get(position).getDetail());
        } else if (holder instanceof CartoonBarVoteHolder) {
            CartoonBarVoteHolder voteHolder = (CartoonBarVoteHolder) holder;

            voteHolder.mName.setText(mDatas.get(position).getName());
            voteHolder.mDetail.setText(mDatas.get(position).getDetail());
            // Bold is applied through the text paint on each bind.
            voteHolder.mDetail.getPaint().setFakeBoldText(true); //字体加粗

            voteHolder.vote1Title.setText(mDatas.get(position).getVote1Title());

            voteHolder.vote2Title.setText(mDatas.get(position).getVote2Title());

            // Each bar's scale comes from the item: with a max of 200 and 50 votes, the first bar
            // fills a quarter. The count labels show raw numbers, not the compacted form used for
            // post counters.
            voteHolder.vote1.setMax(mDatas.get(position).getVote1Max());
            voteHolder.vote2.setMax(mDatas.get(position).getVote2Max());

            voteHolder.vote1.setProgress(mDatas.get(position).getVote1Number());
            voteHolder.vote2.setProgress(mDatas.get(position).getVote2Number());

            voteHolder.vote1TitleNumber.setText("" + mDatas.get(position).getVote1Number());
            voteHolder.vote2TitleNumber.setText("" + mDatas.get(position).getVote2Number());

            // The bar, title and count of one option all send the same vote. Index 0 marks the
            // first option and 1 the second, which tells vote which local count to raise.
            voteHolder.vote1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote1ID(), 0);

                }
            });

            voteHolder.vote1Title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote1ID(), 0);

                }
            });

            voteHolder.vote1TitleNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote1ID(), 0);

                }
            });

            voteHolder.vote2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote2ID(), 1);

                }
            });

            voteHolder.vote2Title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote2ID(), 1);

                }
            });

            voteHolder.vote2TitleNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote(position, mDatas.get(position).getVoteID(),
                            mDatas.get(position).getVote2ID(), 1);

                }
            });


        }
    }

    private void vote(int pos, int voteID, int optionID, int index) {
        // optionID is the chosen option's ID for either option. index picks which local count
        // to bump: 0 the first, anything else the second. Unlike likes, counts only rise after a
        // reply with code 1, and a null body is ignored without a toast.
        Api.getInstance().vote(voteID, optionID, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
                BasePostResponse result = response.body();
                if (result == null)
                    return;
                if (result.getCode() == 1) {
                    if (index == 0) {
                        mDatas.get(pos).setVote1Number(mDatas.get(pos).getVote1Number() + 1);
                    } else {
                        mDatas.get(pos).setVote2Number(mDatas.get(pos).getVote2Number() + 1);
                    }
                    ToastUtils.show("投票成功");
                    // Rebinds every row so the raised count and the bar progress appear.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.show("投票失败：" + result.getMessage());
                }

            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {
                ToastUtils.show("投票失败");
            }
        });
    }

    /**
     * The reply body is never read, and both success and network failure are only logged. The like
     * state already flipped by the caller therefore stays as it is whatever the server answers.
     */
    private void likePost(int pid, int type) {
        UM.getInstance().E("commu_listlikeclick");
        Api.getInstance().likePost(pid, type, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
                Log.i(TAG, "like:" + pid + " type:" + type);
            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {
                Log.i(TAG, "like fail:" + pid + " type:" + type);
            }
        });
    }

    /**
     * Maps slot index 0 to 5 onto thum1 to thum6. Any other index does nothing.
     */
    private void hideThum(CartoonBarItemViewHolder holder, int index) {
        switch (index) {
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
            default:
                break;
        }
    }

    /**
     * Returns the slot's inner ImageView so that Glide can load into it. An index outside 0 to 5
     * falls back to the first slot, but the loop in onBindViewHolder only passes 0 to 5.
     */
    private ImageView getThum(CartoonBarItemViewHolder holder, int index) {
        switch (index) {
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
     * Returns the slot view itself, for visibility and mask changes. It uses the same index
     * mapping and the same fallback to the first slot as getThum.
     */
    private CartoonBarThumView getCartoonBarThumView(CartoonBarItemViewHolder holder, int index) {
        switch (index) {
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
     * The dialog reports the user's choice as type: 0 opens VipActivity, and any other value opens
     * the share picker, whose selection is passed on to getShareData.
     */
    private void bindDislike(int pos, TTNativeExpressAd ad) {

        ad.setDislikeDialog(DialogUtils.showBlockAdvert((Activity) context, type -> {
            if (type == 0) {
                Intent i = new Intent(context, VipActivity.class);
                context.startActivity(i);
            } else {
                DialogUtils.shareDailog((Activity) context, shareType -> getShareData(shareType));
            }
        }));
    }

    /**
     * Fetches the share text and link for this device, where type is the target chosen in the
     * share picker. A null body, a code other than 1, or missing data all end with the failure
     * toast.
     */
    private void getShareData(int type) {
        Api.getInstance().getCartoonShare(0, DeviceInfoUtil.getDeviceId(this.context), new Callback<CartoonShareRes>() {
            @Override
            public void onResponse(Call<CartoonShareRes> call, Response<CartoonShareRes> response) {
                CartoonShareRes result = response.body();
                if (result == null) {
                    ToastUtils.show("分享失败");
                    return;
                }
                if (result.getCode() == 1 && result.getData() != null) {
                    CartoonShareRes.DataBean data = result.getData();
                    // Targets 0 and 1 are not shared here. Instead an EventShare carrying the
                    // fetched fields is posted for a subscriber to handle.
                    if (type == 0 || type == 1) {

                        EventBus.getDefault().post(new EventShare(type, data.getShareTitle(),
                                data.getShareUrl(), data.getShareContent(), result.getData().getType()));
                    } else {
                        //分享qq朋友
                        if (data.getType() == 0) {
                            // For any other target, sharing happens only when the server's data
                            // type is 0. Any other data type does nothing and shows no toast.
                            ShareAction shareAction = ShareUtils.generateShareArticle((Activity) context, data.getShareUrl(), data.getShareTitle(),
                                    data.getShareContent(), "", R.mipmap.ic_launcher);
                            ShareUtils.shareQQ(shareAction);
                            // The callback is set before share() is called. Its onResult posts
                            // EventShareSuccess(0); start, error and cancel are ignored.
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

                    }
                } else {
                    ToastUtils.show("分享失败");
                }
            }

            // Besides the toast, network failures are printed and reported to Bugly as caught
            // exceptions.
            @Override
            public void onFailure(Call<CartoonShareRes> call, Throwable t) {
                ToastUtils.show("分享失败");
                t.printStackTrace();
                CrashReport.postCatchedException(t);
            }
        });
    }

    /**
     * Item type 1 gives TYPE_AD and 2 gives TYPE_VOTE. Any other value, such as 0 or 7, falls
     * through to TYPE_DETAIL.
     */
    @Override
    public int getItemViewType(int position) {
        if (1 == mDatas.get(position).getType()) {
            return TYPE_AD;
        } else if (2 == mDatas.get(position).getType()) {
            return TYPE_VOTE;
        }
        return TYPE_DETAIL;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the list and rebinds it. If the list holds at least one ad item (type 1) and the
     * info-flow ad preference is on, which is the default, ads are requested once. The loop stops
     * at the first ad item whether or not a load starts. Ads arrive later, so rows first appear
     * without them.
     */
    public void setDatas(List<CartoonBarItem> data) {
        mDatas = data;
        for (CartoonBarItem item : data) {
            if (item.getType() != 1)
                continue;
            if (SpUtils.getBoolean(SpUtils.AD_SHOW_INFO_FLOW, true)) {
                loadListAd();
            }
            break;
        }

        notifyDataSetChanged();
    }

    /**
     * Requests a batch of express ads 400 wide, with the count taken from preferences (3 by
     * default). A failure is only logged, and a null or empty result changes nothing.
     */
    public void loadListAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(400, 0)
                .setAdCount(SpUtils.getInt(SpUtils.AD_INFO_FLOW_COUNT, 3))
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "load ad fail,code:" + code + " message:" + msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "load ad success");
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                Log.i(TAG, "load ad success and set ads");
                // The batch is kept in mAds and then matched to ad items in the list.
                mAds.addAll(ads);
                bindAdListener(ads);
            }
        });
    }

    /**
     * With no stored token, the login dialog opens and no request is sent. The API flag is the
     * inverse of follow: following sends 0 and unfollowing sends 1. On code 1 a
     * CartoonBarFollowEvent carrying the user ID and the new state is posted. This method itself
     * never changes the item's follow flag or its row. A null body ends without any message.
     */
    private void follow(int pos, int userID, boolean follow) {
        if (TextUtils.isEmpty(SpUtils.getString("token"))) {
            new WXLoginDialog(context).show();
            return;
        }
        UM.getInstance().E("commu_listfollowclick");
        Api.getInstance().follow(userID, !follow ? 1 : 0, new Callback<BasePostResponse>() {
            @Override
            public void onResponse(Call<BasePostResponse> call, Response<BasePostResponse> response) {
                BasePostResponse result = response.body();
                if (result == null) {
                    return;
                }
                if (result.getCode() == 1) {
                    if (follow) {
                        ToastUtils.show("关注成功");
                    } else {
                        ToastUtils.show("取消关注成功");
                    }
                    EventBus.getDefault().post(new CartoonBarFollowEvent(userID, follow));
                } else {
                    ToastUtils.show("关注失败:" + result.getMessage());
                }
                Log.i(TAG, "follow success:" + follow);
            }

            @Override
            public void onFailure(Call<BasePostResponse> call, Throwable t) {
                ToastUtils.show("关注失败");
            }
        });
    }


    /**
     * Each ad goes to the first ad item in mDatas that has no ad yet. With three ads and two ad
     * items, the third ad is left unattached but is still rendered. Items that already hold an ad
     * are skipped, so a later load only fills items that are still empty.
     */
    private void bindAdListener(List<TTNativeExpressAd> ads) {
        for (TTNativeExpressAd ad : ads) {

            for (CartoonBarItem item : mDatas) {
                if (item.getType() != 1)
                    continue;
                if (item.getAd() != null)
                    continue;
                item.setAd(ad);
                break;

            }

            // The listener is registered before render() is called. A successful render rebinds
            // the whole list, and that rebind is when onBindViewHolder inserts the ad view into
            // its row. Clicks, shows and render failures are only logged.
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.i(TAG, "Ad clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.i(TAG, "Ad showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.i(TAG, msg + " code:" + code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.i(TAG, "Render success");
                    notifyDataSetChanged();
                }
            });
            ad.render();

        }
    }

}
