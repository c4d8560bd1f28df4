// Replacement for the wenld MultiTypeAdapter library (not served here): taps on a row.
package com.wenld.multitypeadapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position);

    boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object item, int position);
}
