/*
 * Binds one suggestion row for the multi-type adapter, putting its prepared styled text into the
 * row's text view.
 */
package com.example.cartoon360.mainpage;

import android.widget.TextView;

import com.example.cartoon360.R;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

/**
 * Suggestion row: the related word with the typed keyword highlighted.
 */
public class RelateWordsItem extends MultiItemView<RelateWord> {
    @Override
    public int getLayoutId() {
        return R.layout.relate_word_item;
    }

    /**
     * position is unused; the cast needs key_word in relate_word_item to be a TextView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, RelateWord item, int position) {
        ((TextView) holder.getView(R.id.key_word)).setText(item.getSpannableString());
    }
}
