/*
 * Fills a transfer list row from a RecordDataBean. setRecord stores the bean and sets bit 0x1, and
 * executeBindings writes the goods name, resell price, small cover URL, resell time and earnings
 * point into six views. The constructor captures nine slots, taking 7 and 8 by id and the others
 * from bound views, and keeps the four views not given to the base class as private fields.
 * mDirtyFlags, guarded by synchronized(this), links the setters to the binding pass.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.BR;
import com.wellerio.active.R;

public class ItemFashingTransferListBindingImpl extends ItemFashingTransferListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 (R.id.tagText) becomes tagText and slot 8 (R.id.stutes) becomes statusText in the
        // base class.
        sViewsWithIds.put(R.id.tagText, 7);
        sViewsWithIds.put(R.id.stutes, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These four views exist only in this class and are rewritten on every pass that has bit 0x1
     * or 0x2.
     */
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView resellTimeText;
    @NonNull
    private final android.widget.TextView resellPriceText;
    @NonNull
    private final android.widget.TextView earningsText;

    public ItemFashingTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots, with slot 0 as the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFashingTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slot 1 becomes coverImage and slot 2 goodsNameText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.resellTimeText = (android.widget.TextView) bindings[4];
        this.resellTimeText.setTag(null);
        this.resellPriceText = (android.widget.TextView) bindings[5];
        this.resellPriceText.setTag(null);
        this.earningsText = (android.widget.TextView) bindings[6];
        this.earningsText.setTag(null);
        this.goodsNameText.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones start value so the first pass fills every view before any
        // setRecord.
        invalidateAll();
    }

    /**
     * Assigns 0x2, which the 0x3 mask in executeBindings treats as a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is handled, cast to RecordDataBean; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRecord((com.wellerio.active.mode.RecordDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set under the lock, then observers are notified and a
     * rebind is requested.
     */
    @Override
    public void setRecord(@Nullable com.wellerio.active.mode.RecordDataBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For a record whose goods resell price is P, both priceText and resellPriceText show P. A
     * null record or null goods leaves the values null, and they are still written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates made during the pass trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResellTime = null;
        com.wellerio.active.mode.RecordDataBean record = mRecord;
        java.lang.String dataGoodsGoodsName = null;
        java.lang.String dataGoodsResellPrice = null;
        java.lang.String dataEarningsPoint = null;
        java.lang.String dataGoodsCoverImageGetSmall = null;
        com.wellerio.active.mode.RecordDataBean.GoodsDTO dataGoods = null;
        com.wellerio.active.mode.RecordDataBean.GoodsDTO.CoverImageDTO dataGoodsCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // Earnings point and resell time are read from the record itself, so they are
                    // set even when goods is null.
                    if (record != null) {
                        // read record.goods
                        dataGoods = record.getGoods();
                        // read record.earningsPoint
                        dataEarningsPoint = record.getEarnings_point();
                        // read record.resellTime
                        dataResellTime = record.getResell_time();
                    }
                    if (dataGoods != null) {
                        // read record.goods.goodsName
                        dataGoodsGoodsName = dataGoods.getGoods_name();
                        // read record.goods.resellPrice
                        dataGoodsResellPrice = dataGoods.getResell_price();
                        // read record.goods.coverImage
                        dataGoodsCoverImage = dataGoods.getCover_image();
                    }


                    // The small cover URL is read only when a cover image exists.
                    if (dataGoodsCoverImage != null) {
                        // read record.goods.coverImage.getSmall()
                        dataGoodsCoverImageGetSmall = dataGoodsCoverImage.get_small();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.coverImage, dataGoodsCoverImageGetSmall);
            // priceText and resellPriceText both receive the same resell price string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataGoodsResellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resellTimeText, dataResellTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resellPriceText, dataGoodsResellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, dataEarningsPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, dataGoodsGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
