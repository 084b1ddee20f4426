/*
 * Builds the goods details binding from an inflated root: mapBindings walks the tree into a
 * 21-slot array using the id map, and the private constructor casts each slot into the base class
 * arguments. With no included layouts, observed fields or data variables, binding work is only the
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it. The
 * constructor ends with invalidateAll, so a new binding starts with pending bindings.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.ui.custom.MyLongImageView;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.shopping.R;

/**
 * No included layouts and no observed fields, so the dirty state is a single value: -1 at first, 1
 * after invalidateAll(), and 0 after executeBindings().
 */
public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null tells mapBindings there are no include tags to resolve in this layout.
        includedLayouts = null;
        // Slot 0 is the root and these are slots 1 to 20, giving the 21 passed to mapBindings
        // below.
        viewIdMap = new SparseIntArray();
        // Each slot must match the cast at the same index in the private constructor; for example
        // addBtn at 20 is cast to TextView and stored as addButton.
        viewIdMap.put(R.id.myRecyclerView, 1);
        viewIdMap.put(R.id.overdueLayout, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.text, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.bottomLayout, 6);
        viewIdMap.put(R.id.iv_shop_car, 7);
        viewIdMap.put(R.id.selectTotalPrice, 8);
        viewIdMap.put(R.id.addShoppingCarBtn, 9);
        viewIdMap.put(R.id.buyNowBtn, 10);
        viewIdMap.put(R.id.attrSelectLayout, 11);
        viewIdMap.put(R.id.topOutside, 12);
        viewIdMap.put(R.id.attrImage, 13);
        viewIdMap.put(R.id.attrPrice, 14);
        viewIdMap.put(R.id.attrTicket, 15);
        viewIdMap.put(R.id.attrCloseBtn, 16);
        viewIdMap.put(R.id.attrList, 17);
        viewIdMap.put(R.id.subBtn, 18);
        viewIdMap.put(R.id.attrCount, 19);
        viewIdMap.put(R.id.addBtn, 20);
    }

    // 脏标记(dirtyFlags)，不为0表示有待执行的绑定
    private long mDirtyFlags = -1;

    public ActivityGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 核心:mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds)
        // 通过这个方法，可以把当前布局所有的子控件获取到，最终得到一个Object[]的数组。之后开发者可以判断每一个子控件的类型，进而得到正确的binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // No view values are computed, so clearing the flag is the whole bind pass.
        synchronized (this) {
            // 清除脏标记(dirtyFlags)
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // 脏标记(dirtyFlags)不为0表示有待执行的绑定，返回true
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // 更新操作
    @Override
    public void invalidateAll() {
        // Assigning 1 replaces the initial -1; both are nonzero, so hasPendingBindings stays true
        // until executeBindings sets 0.
        synchronized (this) {
            // 标记全部需要刷新
            mDirtyFlags = 1;
        }
        // 通知数据改变，需要刷新UI。
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the local field count of 0 shows, so no change can request a
        // rebind through here.
        return false;
    }

    private ActivityGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and the rest follow viewIdMap. For example, slot 1
        // (myRecyclerView) is cast to MyLongImageView for longImage, and slot 12 (topOutside) to a
        // plain View.
        super(bindingComponent, root, 0, (TextView) bindings[20],
                (LinearLayout) bindings[9], (ImageView) bindings[16],
                (TextView) bindings[19], (RoundImageView) bindings[13],
                (RecyclerView) bindings[17], (TextView) bindings[14],
                (LinearLayout) bindings[11], (TextView) bindings[15],
                (RelativeLayout) bindings[6], (LinearLayout) bindings[10],
                (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[7], (MyLongImageView) bindings[1], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[0], (TextView) bindings[8],
                (TextView) bindings[18], (TextView) bindings[4],
                (View) bindings[12]);
        // 根布局
        rootLayout.setTag(null);

        // Attaches this binding to the root after its layout tag is cleared just above.
        setRootTag(root);
        invalidateAll();
    }
}
