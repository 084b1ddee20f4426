/*
 * Binds the share-friends screen's view tree once and afterwards refreshes only the included title
 * bar. The public constructor maps the inflated root into a 15-slot array using the two static
 * tables. The private constructor casts the slots by fixed index, passes them to the parent class
 * and starts a first rebind. One long of dirty bits is the only mutable state. invalidateAll and
 * the include-change handler set it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's own lock.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.R;
import com.wellerio.user.BR;

public class ActivityShareFriendsBindingImpl extends ActivityShareFriendsBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains an include of include_simple_title, whose
     * binding goes into slot 1. It is sized to match the 15 slots requested below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{R.layout.include_simple_title});
        // Maps each view id to its slot, 2 to 14. Slots 0 and 1 hold the root and the include, so
        // they are absent here. Changing a number here requires the matching index in the private
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.imageLayout, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.emptyView3, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.emptyView4, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.image2, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.qrcode2, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.emptyView1, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.emptyView2, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.mViewPager, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.qrcode1, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.bottomLayout, 11);
        sViewsWithIds.put(com.wellerio.user.R.id.shareWeichatBtn, 12);
        sViewsWithIds.put(com.wellerio.user.R.id.shareFriendsCircleBtn, 13);
        sViewsWithIds.put(com.wellerio.user.R.id.saveLocationBtn, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ActivityShareFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 15 slots, filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityShareFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, and each cast must
        // match the view type at that slot, or construction throws ClassCastException. The 1 is
        // the count of observed local fields, with the include as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (com.wellerio.core.ui.custom.RoundImageView) bindings[10]
                , (com.wellerio.core.ui.custom.RoundImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root tag that was read during mapping.
        this.mRoot.setTag(null);
        setContainedBinding(this.titleInclude);
        // Stores this binding as the root view's tag, so it can be found from the view later.
        setRootTag(root);
        // Starts the first binding pass, so the title include is bound without any caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, which the field initializer set just before this
            // constructor body ran. 0x2 is a bit apart from the 0x1 that
            // onChangeIncludeTitleBinding sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, since this binding's own executeBindings only forwards
        // to it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBinding((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBinding(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitleBinding, int fieldId) {
        // Example: after construction the flags are 0x2, a BR._all change here makes them 0x3, and
        // the next executeBindings resets them to 0.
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass. The flags were cleared under the
        // lock first, so a change that arrives meanwhile sets them again.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
