/*
 * Supplies RecyclerView rows from a list of objects, each row inflated from the
 * item_my_address_list layout and wrapped in a ViewHolder, with the row count taken from that
 * list. A click listener can be stored for later use by callers.
 */
package com.wellerio.user.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.user.R;

import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.ViewHolder> {

    /**
     *点击事件接口
     */
    public interface OnClickListener{

    }
    public OnClickListener clickListener;
    /**
     * Backing rows, read by both getItemCount and onBindViewHolder. A position indexes it
     * directly, so valid positions run from 0 to size minus 1.
     */
    private List<Object> items;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        items.get(position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address_list, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public int getItemCount() {
        // Reports no rows while items has not been set.
        return items == null ? 0 : items.size();
    }


    /**
     * 该Adapter的viewHolder类
     */

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 点击事件回调
     * @param clickListener
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
