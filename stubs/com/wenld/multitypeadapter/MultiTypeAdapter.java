// Replacement for the wenld MultiTypeAdapter library (not served here): a RecyclerView adapter that shows
// each item with the first item view registered for its class that accepts it (isForViewType).
package com.wenld.multitypeadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.OnItemClickListener;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<MultiItemView> views = new ArrayList<>();
    private List<?> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void register(Class<?> itemClass, MultiItemView<?> view) {
        classes.add(itemClass);
        views.add(view);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int type = 0; type < views.size(); type++) {
            if (classes.get(type).isInstance(item) && views.get(type).isForViewType(item, position)) {
                return type;
            }
        }
        throw new IllegalStateException("no item view registered for " + item.getClass().getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(views.get(viewType).getLayoutId(), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, holder, items.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return listener != null && position != RecyclerView.NO_POSITION
                    && listener.onItemLongClick(v, holder, items.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        views.get(holder.getItemViewType()).onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        views.get(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
