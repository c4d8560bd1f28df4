// Replacement for the wenld MultiTypeAdapter library (not served here): one kind of row, with its layout
// and how it binds an item.
package com.wenld.multitypeadapter.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemView<T> {
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder, T item, int position);

    /** Whether this view shows the item, for item classes that more than one view is registered for. */
    public boolean isForViewType(T item, int position) {
        return true;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }
}
