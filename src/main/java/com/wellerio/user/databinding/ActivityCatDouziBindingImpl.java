/*
 * Concrete binding for this layout. A static table assigns the include and twelve id'd views to
 * slots 1 to 13, and mapBindings fills an array of fourteen from the inflated root. The private
 * constructor casts each slot in the parent's parameter order. The included title is both a child
 * binding and observed field 0. mDirtyFlags uses bit 0 for title changes and bit 1 for full
 * invalidation, and executeBindings clears both before passing the work on to the title.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.BR;

public class ActivityCatDouziBindingImpl extends ActivityCatDouziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13; the table below uses 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"include_simple_title"},
                new int[]{1}, new int[]{com.wellerio.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        // Several ids differ from their field names: refresh becomes refreshLayout, countFrezz
        // becomes countFrozen, withdrawBtn becomes withdrawLayout and mRecycler becomes
        // recyclerView.
        sViewsWithIds.put(com.wellerio.user.R.id.refresh, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.contentLayout, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.titleFrezz, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.countFrezz, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.title1, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.count1, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.withdrawBtn, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.actionBtn, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.typeImage, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.title2, 11);
        sViewsWithIds.put(com.wellerio.user.R.id.typeList, 12);
        sViewsWithIds.put(com.wellerio.user.R.id.mRecycler, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCatDouziBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 14 matches IncludedLayouts(14) and the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCatDouziBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slot 9 is actionBtn, 3 contentLayout, 7
        // count1, 5 countFrozen, 13 recyclerView, and so on through slot 8 for withdrawLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Passes the work on so the include runs its own pending bindings after this binding's
        // flags are cleared.
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when the include still has work, even with this binding's flags at 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 2, dropping any bit 0, then invalidates the include and asks
            // for a rebind.
            mDirtyFlags = 2;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only observed field; any other localFieldId returns false.
                return onChangeIncludeTitle((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Trace: the flags are 2 after invalidateAll, a BR._all change from the title
                    // ORs in 1 to give 3, and executeBindings later clears them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
