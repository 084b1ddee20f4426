/*
 * Binds a lottery record row that has no variables. The constructor locates twelve views, all
 * through the id table except the root in slot 0, hands eleven of them to the base class, and
 * requests one binding pass that only clears the dirty flags. No view content is set here.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.R;

public class ItemLotteryRecordListBindingImpl extends ItemLotteryRecordListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. For example, R.id.count is slot 5 and is passed first to
        // the base constructor, becoming countText.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.tagImage, 3);
        sViewsWithIds.put(R.id.times, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.tagImage1, 6);
        sViewsWithIds.put(R.id.times1, 7);
        sViewsWithIds.put(R.id.count1, 8);
        sViewsWithIds.put(R.id.tagImage2, 9);
        sViewsWithIds.put(R.id.times2, 10);
        sViewsWithIds.put(R.id.thankTag, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemLotteryRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLotteryRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones start value and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true only until the first executeBindings has zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * False because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings becomes false after the first pass while no
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
