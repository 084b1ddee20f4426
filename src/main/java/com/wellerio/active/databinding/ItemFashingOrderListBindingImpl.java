/*
 * Binds one order row to a FashingOrderListMode RecordDTO. setRecord stores the record, sets dirty
 * bit 0x1 and requests a rebind. The next executeBindings reads goods, delivery and pay time from
 * that record and writes them into the row's views. The constructor captures the views once
 * through mapBindings into fourteen slots: slots 8 to 13 come from the id table and slots 0 to 7
 * from the layout's bound views. mDirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters and the binding pass, and the pass itself adds bits 0x4, 0x8, 0x10 and 0x20
 * to choose which delivery strings to build.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.BR;
import com.wellerio.active.R;

public class ItemFashingOrderListBindingImpl extends ItemFashingOrderListBinding {

    /**
     * No included layouts, so mapBindings has no include sections to resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.contentLayout lands in
     * slot 8, which the private constructor casts to RelativeLayout for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.payLayout, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.bottomBtn1, 11);
        sViewsWithIds.put(R.id.bottomBtn2, 12);
        sViewsWithIds.put(R.id.stutes, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 7 and kept only in this class. It receives the goods price after
     * DataUtil.trimNumberString.
     */
    @NonNull
    private final android.widget.TextView priceText2;

    /**
     * mapBindings walks root and returns an Object[14] laid out as sViewsWithIds and the bound
     * views describe; the private constructor then unpacks it.
     */
    public ItemFashingOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local observable fields to the base class, so no observable objects are
     * registered. Slots are cast in the base constructor's parameter order.
     */
    private ItemFashingOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views that executeBindings writes to, now that they are held in
        // fields.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[7];
        this.priceText2.setTag(null);
        this.countText.setTag(null);
        this.actionLayout.setTag(null);
        this.remarkText.setTag(null);
        // Associates this binding with the root view so the binding can be fetched from that view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit, replacing the all-ones initial value, so the first pass
        // fills every view even if setRecord is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Because executeBindings tests the mask 0x3, this bit
     * alone recomputes everything, including what a pending 0x1 would have.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setRecord or invalidateAll until the next executeBindings snapshots and clears
     * the flags.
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
     * Only BR.data is handled, and the value is cast to RecordDTO: null is accepted and clears the
     * record, while an object of another type throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRecord((com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is written before bit 0x1 is set under the lock, so a pass that takes the lock
     * and sees the bit also sees the new record. BR.data observers are then notified and a rebind
     * is scheduled.
     */
    @Override
    public void setRecord(@Nullable com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always false, since with zero local fields no observed object can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds every display value from mRecord in one pass, then writes views only when bit 0x1 or
     * 0x2 was set. With delivery present, flags 0x1 gain 0x4 and 0x10 to become 0x15: both
     * delivery blocks run, nameText gets area, a space and address, and remarkText gets consignee,
     * two spaces and mobile. With delivery null, flags become 0x29, those blocks are skipped, and
     * both texts are empty strings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setRecord arriving mid-pass sets fresh bits and
        // triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDeliveryAddress = null;
        // Reads the field once so the whole pass works from a single record.
        com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO record = mRecord;
        java.lang.String dataGoodsCoverImageGetSmall = null;
        java.lang.String dataGoodsGoodsName = null;
        boolean dataDeliveryNull = false;
        boolean dataDeliveryNull20 = false;
        java.lang.String dataDeliveryNull1Area = null;
        java.lang.String dataPayTime = null;
        java.lang.String dataDeliveryNull2ConsigneeAndDataDeliveryConsigneeMobi = null;
        java.lang.String dataDeliveryArea = null;
        com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO.GoodsDTO dataGoods = null;
        java.lang.String dataDeliveryConsigneeAndDataDeliveryConsigneeMobi = null;
        com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO.GoodsDTO.CoverImageDTO dataGoodsCoverImage = null;
        com.wellerio.active.mode.FashingOrderListMode.DataDTO.RecordDTO.DeliveryDTO dataDelivery = null;
        java.lang.String dataDeliveryNull1AreaAndDataDeliveryAddress = null;
        java.lang.String dataGoodsGoodsPrice = null;
        java.lang.String dataDeliveryAreaAndDataDeliveryAddress1 = null;
        java.lang.String dataDeliveryConsignee = null;
        java.lang.String dataDeliveryNull2Consignee = null;
        java.lang.String dataDeliveryConsigneeMobi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null record, goods, delivery and pay time stay null, and the views
                    // later receive null values.
                    if (record != null) {
                        // read record.goods
                        dataGoods = record.getGoods();
                        // read record.delivery
                        dataDelivery = record.getDelivery();
                        // read record.payTime
                        dataPayTime = record.getPay_time();
                    }
                    // Missing goods leaves name, price and cover image null without touching
                    // delivery.
                    if (dataGoods != null) {
                        // read record.goods.goodsName
                        dataGoodsGoodsName = dataGoods.getGoods_name();
                        // read record.goods.goodsPrice
                        dataGoodsGoodsPrice = dataGoods.getGoods_price();
                        // read record.goods.coverImage
                        dataGoodsCoverImage = dataGoods.getCover_image();
                    }


                // read record.delivery != null
                 dataDeliveryNull = (dataDelivery) != (null);
                // read !(record.delivery != null)
                 dataDeliveryNull20 = !dataDeliveryNull;


            // Picks one pair of derived bits from whether delivery exists: 0x8 and 0x20 when it is
            // null, 0x4 and 0x10 otherwise. The later blocks test 0x10 and 0x4 to decide whether
            // to build the address and consignee strings.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDeliveryNull20) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read DataUtil.trimNumberString(record.goods.goodsPrice)
                    dataGoodsGoodsPrice = com.wellerio.core.util.DataUtil.trimNumberString(dataGoodsGoodsPrice);
                    // The small image URL is read only when a cover image exists, otherwise it
                    // stays null.
                    if (dataGoodsCoverImage != null) {
                        // read record.goods.coverImage.getSmall()
                        dataGoodsCoverImageGetSmall = dataGoodsCoverImage.get_small();
                    }
        }

        // Reached only with delivery present: area plus one space plus address, so area A and
        // address B give "A B".
        if ((dirtyFlags & 0x10L) != 0) {



                    if (dataDelivery != null) {
                        // read record.delivery.area
                        dataDeliveryArea = dataDelivery.getArea();
                        // read record.delivery.address
                        dataDeliveryAddress = dataDelivery.getAddress();
                    }


                        // read (record.delivery.area) + (" ")
                        dataDeliveryNull1Area = (dataDeliveryArea) + (" ");


                    // read ((record.delivery.area) + (" ")) + (record.delivery.address)
                    dataDeliveryNull1AreaAndDataDeliveryAddress = (dataDeliveryNull1Area) + (dataDeliveryAddress);
        }
        // Also only with delivery present: consignee, two spaces, then mobile, so A and B give "A
        // B".
        if ((dirtyFlags & 0x4L) != 0) {



                    if (dataDelivery != null) {
                        // read record.delivery.consignee
                        dataDeliveryConsignee = dataDelivery.getConsignee();
                        // read record.delivery.consigneeMobi
                        dataDeliveryConsigneeMobi = dataDelivery.getConsignee_mobi();
                    }


                        // read (record.delivery.consignee) + ("  ")
                        dataDeliveryNull2Consignee = (dataDeliveryConsignee) + ("  ");


                    // read ((record.delivery.consignee) + ("  ")) + (record.delivery.consigneeMobi)
                    dataDeliveryNull2ConsigneeAndDataDeliveryConsigneeMobi = (dataDeliveryNull2Consignee) + (dataDeliveryConsigneeMobi);
        }
        // When delivery is null, both delivery texts fall back to an empty string instead of the
        // strings built above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (record.delivery == null) ? "" : (((record.delivery.consignee) + ("  ")) + (record.delivery.consigneeMobi))
                dataDeliveryConsigneeAndDataDeliveryConsigneeMobi = ((dataDeliveryNull20) ? "" : (dataDeliveryNull2ConsigneeAndDataDeliveryConsigneeMobi));
                // read (record.delivery == null) ? "" : (((record.delivery.area) + (" ")) + (record.delivery.address))
                dataDeliveryAreaAndDataDeliveryAddress1 = ((dataDeliveryNull20) ? "" : (dataDeliveryNull1AreaAndDataDeliveryAddress));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are filled by content, not by name: nameText shows area and address, countText
            // the goods name, and remarkText the consignee and mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataDeliveryAreaAndDataDeliveryAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataPayTime);
            // The small cover URL goes through the project's ViewAdapter.setImageUrl and may be
            // null.
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.goodsImage, dataGoodsCoverImageGetSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, dataGoodsGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, dataGoodsGoodsName);
            // actionLayout's visibility follows whether the record has delivery details.
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setVisible(this.actionLayout, dataDeliveryNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, dataDeliveryConsigneeAndDataDeliveryConsigneeMobi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): record.delivery != null, consignee text
        flag 3 (0x8L): record.delivery == null
        flag 4 (0x10L): record.delivery != null, address text
        flag 5 (0x20L): record.delivery == null
    flag mapping end*/
}
