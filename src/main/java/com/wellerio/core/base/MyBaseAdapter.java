/*
 * Positions run as a header row (0 or 1), then the item rows, then a footer row (0 or 1).
 * getItemCount, getItemViewType and onBindViewHolder all take their offset from getHeaderCount, so
 * they agree on it. The header, footer and empty containers are single views reused as the whole
 * row, so each can sit in at most one holder at a time. Every mutator here calls
 * notifyDataSetChanged. The adapter does not watch data, so the caller must notify after changing
 * the list.
 */
package com.wellerio.core.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.lnterface.BindViewInterface;

import java.util.List;

/**
 * RecyclerView adapter that inflates one data-binding layout per item and hands the binding and the
 * item's index in data to the BindViewInterface. Header views and footer views each sit in one
 * vertical container row, before and after the items. With no items the empty view, if set, is
 * shown instead; the header stays above it only after setHeaderAndEmpty(true).
 */
public class MyBaseAdapter<T> extends RecyclerView.Adapter<MyBaseAdapter.BindingHolder> {

    /**
     * These are the view type codes. Only TYPE_ITEM rows get a binding, and only they take a
     * single span in a grid.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    private final int layoutId;
    private final List<T> data;
    private final BindViewInterface bindViewInterface;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean headerAndEmpty;

    public MyBaseAdapter(int layoutId, List<T> data, BindViewInterface bindViewInterface) {
        this.layoutId = layoutId;
        this.data = data;
        this.bindViewInterface = bindViewInterface;
    }

    private int getHeaderCount() {
        // A container with no children counts as absent, so removing the last header or footer
        // also removes its row.
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean isEmptyShown() {
        // The empty state needs both an empty view and zero items. With no empty view set, an
        // empty list shows just the header and footer rows.
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            // When empty, with a header and headerAndEmpty true, this gives 2 rows (header and
            // empty view); with headerAndEmpty false it gives 1. The footer is never counted in
            // the empty state.
            return (headerAndEmpty ? getHeaderCount() : 0) + 1;
        }
        return getHeaderCount() + data.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            // Position 0 is the header only when getItemCount counted it; every other position is
            // the empty row.
            return headerAndEmpty && getHeaderCount() == 1 && position == 0 ? TYPE_HEADER : TYPE_EMPTY;
        }
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // With a header and 3 items, position 0 is the header, positions 1 to 3 are items at data
        // indexes 0 to 2, and position 4 is the footer.
        return position - getHeaderCount() < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // A container is first detached from any earlier holder's parent, because a view
                // that still has a parent cannot be added again.
                return new BindingHolder(detach(headerLayout), null);
            case TYPE_FOOTER:
                return new BindingHolder(detach(footerLayout), null);
            case TYPE_EMPTY:
                return new BindingHolder(detach(emptyLayout), null);
            default:
                // The layout is inflated with attachToParent false, since RecyclerView attaches
                // the root itself.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
                return new BindingHolder(binding.getRoot(), binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // Only item holders carry a binding. Subtracting the header row turns the adapter position
        // into the index into data.
        if (holder.binding != null) {
            bindViewInterface.bindView(holder.binding, position - getHeaderCount());
        }
    }

    /**
     * Header, footer and empty rows take the full width of a grid.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, each item takes one column, while the header, footer
                    // and empty rows span both.
                    return getItemViewType(position) == TYPE_ITEM ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    /**
     * A container row may be recreated after its old holder was recycled; it can only have one
     * parent.
     */
    private static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static LinearLayout newContainer(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The container gets RecyclerView.LayoutParams so it can serve directly as a row's
        // itemView.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            // The first header supplies the container's context, and later headers stack below it.
            headerLayout = newContainer(header);
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        addFooterView(footer, -1);
    }

    /**
     * @param index position among the footers; -1 or beyond the end appends
     */
    public void addFooterView(View footer, int index) {
        if (footerLayout == null) {
            footerLayout = newContainer(footer);
        }
        // With 2 footers, an index of -1 or 5 becomes 2 and appends; an index of 0 puts the new
        // footer first.
        if (index < 0 || index > footerLayout.getChildCount()) {
            index = footerLayout.getChildCount();
        }
        footerLayout.addView(footer, index);
        notifyDataSetChanged();
    }

    /**
     * Replaces the first footer, or adds it when there is none.
     */
    public void setFooterView(View footer) {
        if (footerLayout != null && footerLayout.getChildCount() > 0) {
            // Removing the first child and inserting at 0 leaves the other footers where they are.
            footerLayout.removeViewAt(0);
        }
        addFooterView(footer, 0);
    }

    public void removeFooterView(View footer) {
        if (footerLayout != null) {
            footerLayout.removeView(footer);
            notifyDataSetChanged();
        }
    }

    /**
     * The empty row is as high as the empty view asks for, else as high as the list.
     */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
        // Only one empty view is kept; the previous one is removed before the new one is added.
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
        notifyDataSetChanged();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
