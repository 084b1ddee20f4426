/*
 * Builds the withdraw screen binding from an inflated root and then keeps only the included title
 * bar bound. The public constructor maps the view tree into 19 slots through the two static
 * tables. The private constructor casts each slot and passes it by position to the parent. A long
 * of dirty bits, accessed under the object's lock, connects invalidateAll, the include-change
 * handler, hasPendingBindings and executeBindings.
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

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0's view holds the include_simple_title include, which is bound into slot 1. The
        // size matches the 19 slots requested from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Ids map to slots 2 to 18. Every slot number must equal the index cast for that view
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.moreInfo, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.maxCount, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.selectLayout, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.countEdit, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.selectAll, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.alipayLayout, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.alipayName, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.selectAlipay, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.alipayLine, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.weichatLayout, 11);
        sViewsWithIds.put(com.wellerio.user.R.id.weichatName, 12);
        sViewsWithIds.put(com.wellerio.user.R.id.selectWeichat, 13);
        sViewsWithIds.put(com.wellerio.user.R.id.weichatLine, 14);
        sViewsWithIds.put(com.wellerio.user.R.id.bankcardLayout, 15);
        sViewsWithIds.put(com.wellerio.user.R.id.bankcardName, 16);
        sViewsWithIds.put(com.wellerio.user.R.id.selectUnionpay, 17);
        sViewsWithIds.put(com.wellerio.user.R.id.commit, 18);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root, slot 1 with the title include and the rest by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.commit maps to slot 18, bindings[18] is passed sixth, and the parent keeps
        // it as commit and commitButton. The 1 declares the include as the single observed local
        // field.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[13]
                , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[12]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag read during mapping.
        this.mRoot.setTag(null);
        setContainedBinding(this.includeTitle);
        // Records this binding on the root view, so it can be looked up from there.
        setRootTag(root);
        // Schedules the first pass that binds the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value left by the field initializer. 0x2 is separate
            // from the 0x1 that an include change sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, since executeBindings only forwards to it.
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
        // The include's pending work is reported as this binding's.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include; other indexes return false.
                return onChangeIncludeTitleBinding((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBinding(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitleBinding, int fieldId) {
        // Only BR._all from the include marks 0x1. Other field ids return false.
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
            // Cleared before the include runs, so a change during the pass marks the flags again.
            // Example: the flags are 0x2 after construction, 0x3 after an include BR._all change
            // and 0 after this line.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
