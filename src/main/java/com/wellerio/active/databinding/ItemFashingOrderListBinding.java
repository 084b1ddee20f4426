/*
 * Describes an order list item that shows one FashingOrderListMode record through ten public view
 * fields. A subclass supplies the views through the constructor and implements setRecord to store
 * the record in mRecord. The fields are final and set once, while the record can be replaced
 * through setRecord at any time.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wellerio.active.mode.FashingOrderListMode;

public abstract class ItemFashingOrderListBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected FashingOrderListMode.DataDTO.RecordDTO mRecord;

    /**
     * Views arrive by position, and most are TextViews, so swapped arguments still compile but
     * show data in the wrong view.
     */
    protected ItemFashingOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView priceText
        , android.widget.LinearLayout infoLayout
        , android.widget.RelativeLayout rootLayout
        , com.wellerio.core.ui.custom.RoundImageView goodsImage
        , android.widget.TextView countText
        , android.widget.LinearLayout orderLayout
        , android.widget.TextView totalText
        , android.widget.RelativeLayout actionLayout
        , android.widget.TextView remarkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.infoLayout = infoLayout;
        this.goodsImage = goodsImage;
        this.countText = countText;
        this.totalText = totalText;
        this.actionLayout = actionLayout;
        this.remarkText = remarkText;
    }
    /**
     * Accepts null, in which case the item holds no record.
     */
    public abstract void setRecord(@Nullable com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO record);
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView goodsImage;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.RelativeLayout actionLayout;
    @NonNull
    public final android.widget.TextView remarkText;
}
