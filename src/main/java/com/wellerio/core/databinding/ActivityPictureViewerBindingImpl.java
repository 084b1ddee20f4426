/*
 * Fills the fields of ActivityPictureViewerBinding by locating views in the inflated tree, and
 * keeps the included title bar's bindings in step with this one. The static tables tell
 * mapBindings which array slot gets each view: slot 0 is the root, 1 the view pager, 2 the
 * included title bar and 3 the indicator. The title bar is watched as local field 0. mDirtyFlags
 * records pending work, with bit 0x1 set when the title bar reports a change and bit 0x2 set by
 * invalidateAll. executeBindings clears the flags and runs the title bar's pending bindings,
 * because this layout has no binding expressions of its own.
 */
package com.wellerio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.BR;
import com.wellerio.core.R;

public class ActivityPictureViewerBindingImpl extends ActivityPictureViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, one per tracked view; the include sits under the root view at index 0 and
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"custom_title_view"},
            new int[] {2},
            new int[] {R.layout.custom_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPictureViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPictureViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.wellerio.core.databinding.CustomTitleViewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Makes this binding the container of the title bar binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that marked the root view for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with only bit 0x2, then also invalidates the title bar so that
            // both rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onTitleBarChanged((com.wellerio.core.databinding.CustomTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.wellerio.core.databinding.CustomTitleViewBinding titleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
