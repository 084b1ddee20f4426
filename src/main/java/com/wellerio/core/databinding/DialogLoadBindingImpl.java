/*
 * Builds the loading dialog binding. mapBindings fills a three-slot array with the root in slot 0,
 * the progress bar in slot 1 and the text view in slot 2; the superclass takes slots 1 and 2, and
 * the root RelativeLayout is kept as mboundView0. There are no variables or observed fields, so
 * the binding only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.wellerio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;

public class DialogLoadBindingImpl extends DialogLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingProgress, 1);
        sViewsWithIds.put(R.id.loadingText, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag links this binding to
        // the root view; invalidateAll last sets mDirtyFlags to 0x1 and schedules a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
