/*
 * Data-binding implementation for the cart header layout. Its static table places recycler,
 * uselessTagLayout and cleanAllBtn in slots 1–3 of the mapBindings array, with the root
 * LinearLayout in slot 0. The constructor hands the cast views to the superclass. mDirtyFlags,
 * guarded by this object's lock, is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings.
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

import com.wellerio.shopping.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the cart header. It has no variables and no includes, so a pass only clears the dirty
 * flag.
 */
public class HeaderShoppingCarTopBindingImpl extends HeaderShoppingCarTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast for the same index in the private constructor.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.uselessTagLayout, 2);
        sViewsWithIds.put(R.id.cleanAllBtn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0 (0x1L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderShoppingCarTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderShoppingCarTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; slots 1, 2 and 3 are passed in that order.
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes data binding's layout tag from the root before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass during construction, so the all-ones start value becomes 0x1
        // straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, meaning a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, although nothing is kept, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, a change never asks for a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views receive nothing; clearing the flags simply marks the pass as done.
            mDirtyFlags = 0;
        }
    }
}
