/*
 * Binds a swipe-menu layout that has no variables or expressions. The constructor maps a two-slot
 * array, with the root LinearLayout at 0 and tv_del at 1, then schedules one pass. invalidateAll
 * sets bit 0x1 and hasPendingBindings reports it. executeBindings only clears that bit, so no view
 * is ever written to.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.R;

public class ShoppingCarSwipemenuBindingImpl extends ShoppingCarSwipemenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_del needs a slot only so it can be found and passed to the base constructor, since
        // nothing is bound to it.
        sViewsWithIds.put(R.id.tv_del, 1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ShoppingCarSwipemenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppingCarSwipemenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, whose pass just clears them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to compute, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
