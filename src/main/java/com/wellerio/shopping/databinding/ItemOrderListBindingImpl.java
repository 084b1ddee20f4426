/*
 * Binds an order-list row to one order. The constructor maps thirteen views, nine by id and four
 * by tag. setOrderDto or setVariable with BR.data stores the order, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, reads the color, pay money, status text and quantity with null checks, passes the pay
 * money through DataUtil.trimNumberString, and writes the results to the pay, status and quantity
 * views.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.OrderListMode;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine ids fill slots 4 to 12. Slots 0 to 3 are the tagged root, pay, status and
        // quantity views, which is why mapBindings is given 13.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.attr, 6);
        sViewsWithIds.put(R.id.payLayout, 7);
        sViewsWithIds.put(R.id.goodsList, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.bottomBtn1, 11);
        sViewsWithIds.put(R.id.bottomBtn2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView payText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView quantityText;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order (attr, two buttons, bottom
        // layout, goods list, image, name, pay layout, shadow).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payText = (android.widget.TextView) bindings[1];
        this.payText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, so the constructor's call fills the views before any
                // order is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is handled. Other ids leave the order untouched and return false.
        boolean variableSet = true;
        if (com.wellerio.shopping.BR.data == variableId) {
            setOrderDto((com.wellerio.shopping.mode.OrderListMode.DataDTO.OrderDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDto(@Nullable OrderListMode.DataDTO.OrderDTO OrderDto) {
        // Writing the field before raising bit 0x1 ensures the next pass reads this order.
        this.orderDto = OrderDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.wellerio.shopping.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a set during the pass is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderDtoXTextColor = 0;
        com.wellerio.shopping.mode.OrderListMode.DataDTO.OrderDTO dataOrderDto = this.orderDto;
        java.lang.String orderDtoXOrderStatusText = null;
        java.lang.String orderDtoXQuantity = null;
        java.lang.String payTextNumberStringPayMoney = null;
        java.lang.String orderDtoXPayMoney = null;

        // With a null order the strings stay null and the color stays 0. DataUtil.trimNumberString
        // is still called, with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataOrderDto != null) {
                    // read Data.textColor
                    orderDtoXTextColor = dataOrderDto.getTextColor();
                    // read Data.payMoney
                    orderDtoXPayMoney = dataOrderDto.getPay_money();
                    // read Data.OrderStatusText
                    orderDtoXOrderStatusText = dataOrderDto.getOrder_status_text();
                    // read Data.quantity
                    orderDtoXQuantity = dataOrderDto.getQuantity();
                }


                // read numberString(Data.payMoney)
                payTextNumberStringPayMoney = com.wellerio.core.util.DataUtil.trimNumberString(orderDtoXPayMoney);
        }
        // With no order the color int is 0, which as an ARGB value is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, payTextNumberStringPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderDtoXOrderStatusText);
            this.statusText.setTextColor(orderDtoXTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, orderDtoXQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
