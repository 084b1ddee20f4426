/*
 * Binds a sign-in row whose views are only located, never filled. The constructor maps seven ids
 * into an eight-slot array, passes slots 1 to 7 to the base class in its parameter order and keeps
 * slot 0 as the RelativeLayout root. With no variables or observed fields, the dirty flag only
 * records that a rebind was requested, and the next pass clears it.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.R;

public class ItemSginInListBindingImpl extends ItemSginInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where each view lands in the array; R.id.left fills slot 1, which
        // the constructor then passes as leftImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.awardText, 3);
        sViewsWithIds.put(R.id.sginInOk1, 4);
        sViewsWithIds.put(R.id.sginInOk2, 5);
        sViewsWithIds.put(R.id.awardText2, 6);
        sViewsWithIds.put(R.id.dayText, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSginInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSginInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes awardText, and slots 4 and 5 become signInOk1 and signInOk2, so
        // renumbering an id above requires the matching change in this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
