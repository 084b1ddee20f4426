package com.wellerio.core.adapter;

import android.content.Context;

import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;

import java.util.List;

/**
 * MyBaseAdapter for lists built with a context, such as the swipe-menu cart list. Items are inflated
 * from the RecyclerView's own context, so the context is not kept.
 */
public class MyBaseAdapter2<T> extends MyBaseAdapter<T> {

    public MyBaseAdapter2(Context context, int layoutId, List<T> data, BindViewInterface bindViewInterface) {
        super(layoutId, data, bindViewInterface);
    }
}
