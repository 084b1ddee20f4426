/*
 * Binds a layout whose only mapped view is its RelativeLayout root, with no variables and no
 * observable fields. The public constructor has mapBindings collect the root into a one-slot
 * array. The private constructor casts slot 0, clears that view's plain tag, attaches the binding
 * to the root and marks it dirty. The dirty flag, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBoxBindingImpl extends FragmentBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 1, the only flag
     * this binding uses, before any rebind pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the array length: slot 0 for the root and nothing else, because sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing is bound here, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
