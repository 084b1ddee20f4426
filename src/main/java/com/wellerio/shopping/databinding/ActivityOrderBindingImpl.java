/*
 * Concrete order-list binding: mapBindings walks the root view into a 16-slot array, using the
 * include table and id map built in the static block. The private constructor then casts the slots
 * into the base class fields. No data variables are bound, so executeBindings clears the dirty
 * flags and runs the included title binding's pending work. A BR._all change for local field 0
 * sets bit 0x1. Construction ends with invalidateAll, which marks everything dirty, invalidates
 * the title and schedules a rebind.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.shopping.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Dirty bits here: 0x1 is set when the included title reports a change, and 0x2 is set by
 * invalidateAll(). The initial -1 leaves every bit set.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    // included中控件的数据绑定，在这个地方直接使用到包含的include中的布局id
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // 普通控件的绑定，不在include中的普通View
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 脏标记(dirtyFlags)，不为0表示有待执行的绑定
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    // include init
    static {
        // 16 equals the slot count passed to mapBindings below: root at 0, the title include at 1,
        // and views at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Parent slot 0 holds one include: the view inflated from include_simple_title fills slot
        // 1, which becomes titleBinding.
        sIncludes.setIncludes(0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Slot numbers here must match the indexes cast in the private constructor; each item's
        // layout, text and line take three consecutive slots, so item 2 uses 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLayout1, 2);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemText1, 3);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLine1, 4);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLayout2, 5);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemText2, 6);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLine2, 7);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLayout3, 8);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemText3, 9);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLine3, 10);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLayout4, 11);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemText4, 12);
        sViewsWithIds.put(com.wellerio.shopping.R.id.itemLine4, 13);
        sViewsWithIds.put(com.wellerio.shopping.R.id.refresh, 14);
        sViewsWithIds.put(com.wellerio.shopping.R.id.mRecycler, 15);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // 清除脏标记(dirtyFlags)
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // 脏标记(dirtyFlags)不为0表示有待执行的绑定，返回true
            if (this.mDirtyFlags != 0)
                return true;
        }
        // 再检查include的绑定是否有待执行的更新
        if (titleBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 标记全部需要刷新
            this.mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the title, so both bindings report pending work until the
        // next pass.
        titleBinding.invalidateAll();
        // 通知数据改变，需要刷新UI。
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; true tells ViewDataBinding a rebind is needed, and any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // 只处理BR._all事件
        if (fieldId == BR._all) {
            // Example: with flags at 0x2 after invalidateAll, a BR._all change gives 0x2 | 0x1 =
            // 0x3; any other fieldId leaves the flags alone and returns false.
            synchronized (this) {
                // 标记include需要刷新
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 核心:mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds)
        // 通过这个方法，可以把当前布局所有的子控件获取到，最终得到一个Object[]的数组。之后开发者可以判断每一个子控件的类型，进而得到正确的binding
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds, not slot order: the four layouts come from 2, 5, 8 and 11,
        // the lines from 4, 7, 10 and 13, and the texts from 3, 6, 9 and 12. Then come recycler
        // 15, refresh 14 and title 1.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[11],
                (View) bindings[4],
                (View) bindings[7],
                (View) bindings[10],
                (View) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (RecyclerView) bindings[15],
                (SmartRefreshLayout) bindings[14],
                (IncludeSimpleTitleBinding) bindings[1]);
        // 根布局
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setContainedBinding(titleBinding);
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls titleBinding.invalidateAll.
        invalidateAll();
    }
}
