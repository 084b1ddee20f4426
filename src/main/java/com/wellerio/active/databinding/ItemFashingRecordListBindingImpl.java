/*
 * Fills a record list row from a RecordDataBean. setRecord stores the bean and sets bit 0x1, and
 * the next executeBindings writes the goods name, goods price, small cover URL and add time into
 * four views. The constructor maps nine slots, with 5 to 8 taken from the id table and the rest
 * from bound views, then forces a full first pass. mDirtyFlags, guarded by synchronized(this), is
 * the only state shared between setters and the binding pass.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.BR;
import com.wellerio.active.R;

public class ItemFashingRecordListBindingImpl extends ItemFashingRecordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // selectBtn, statusLayout, textTag and timer are found by id. The view in slot 7
        // (R.id.textTag) becomes the base field tagText.
        sViewsWithIds.put(R.id.selectBtn, 5);
        sViewsWithIds.put(R.id.statusLayout, 6);
        sViewsWithIds.put(R.id.textTag, 7);
        sViewsWithIds.put(R.id.timer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView goodsNameText;
    @NonNull
    private final android.widget.TextView goodsPriceText;

    public ItemFashingRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, and 1 to 4 are the views that receive values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFashingRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slots are cast in base parameter order, so slot 1 becomes
        // coverImage, slot 3 addTimeText and slot 8 timer.
        super(bindingComponent, root, 0
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.wellerio.core.ui.custom.TimeRunTextView) bindings[8]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindings[4];
        this.goodsPriceText.setTag(null);
        this.addTimeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones initial value so the first pass binds even before
        // setRecord.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setRecord or invalidateAll until executeBindings clears the flags.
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
     * Only BR.data is handled, with a cast to RecordDataBean; any other id returns false and
     * changes nothing.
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
     * The bean is written before bit 0x1 is set under the lock, so the pass that sees the bit
     * reads the new bean.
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

    /**
     * False because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The write block depends only on bit 0x1 or 0x2, so with a null record or null goods all four
     * values stay null and are still written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAdddTime = null;
        com.wellerio.active.mode.RecordDataBean record = mRecord;
        java.lang.String dataGoodsGoodsName = null;
        java.lang.String dataGoodsGoodsPrice = null;
        java.lang.String dataGoodsCoverImageGetSmall = null;
        com.wellerio.active.mode.RecordDataBean.GoodsDTO dataGoods = null;
        com.wellerio.active.mode.RecordDataBean.GoodsDTO.CoverImageDTO dataGoodsCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (record != null) {
                        // read record.goods
                        dataGoods = record.getGoods();
                        // read record.adddTime
                        dataAdddTime = record.getAdd_time();
                    }
                    // Goods is null-checked separately from the record, leaving name, price and
                    // cover null when it is absent.
                    if (dataGoods != null) {
                        // read record.goods.goodsName
                        dataGoodsGoodsName = dataGoods.getGoods_name();
                        // read record.goods.goodsPrice
                        dataGoodsGoodsPrice = dataGoods.getGoods_price();
                        // read record.goods.coverImage
                        dataGoodsCoverImage = dataGoods.getCover_image();
                    }


                    // The small URL is read only when a cover image exists.
                    if (dataGoodsCoverImage != null) {
                        // read record.goods.coverImage.getSmall()
                        dataGoodsCoverImageGetSmall = dataGoodsCoverImage.get_small();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // coverImage goes through the project's ViewAdapter.setImageUrl, and the texts through
            // TextViewBindingAdapter.setText.
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.coverImage, dataGoodsCoverImageGetSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, dataGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, dataGoodsGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, dataAdddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
