/*
 * Builds the score screen binding from an inflated root and afterwards refreshes only the included
 * title bar. The public constructor maps the tree into 12 slots with the two static tables. The
 * private constructor casts each slot and passes it by position to the parent. A dirty-bit long,
 * read and written under the object's lock, links invalidateAll, the include-change handler,
 * hasPendingBindings and executeBindings.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.user.BR;

public class ActivityTyScoreBindingImpl extends ActivityTyScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include_simple_title include inside slot 0's view becomes the binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Ids map to slots 2 to 11, in an order unrelated to the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.refresh, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.contentLayout, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.title1, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.count, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.todayCount, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.total, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.typeImage, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.title2, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.typeList, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.mRecycler, 11);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ActivityTyScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.count is mapped to slot 5 above, bindings[5] is passed second, and the
        // parent stores it as both count and countText. Changing either number alone puts another
        // view there or throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag read while mapping.
        this.mRoot.setTag(null);
        setContainedBinding(this.includeTitle);
        // Saves this binding on the root view, so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value. 0x2 and the 0x1 set on include changes are
            // separate bits, and any nonzero value is pending.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because executeBindings only forwards to it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the single observed local field declared in the constructor.
                return onChangeIncludeTitleBinding((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBinding(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitleBinding, int fieldId) {
        // Any field id other than BR._all returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, so a change that arrives meanwhile sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
