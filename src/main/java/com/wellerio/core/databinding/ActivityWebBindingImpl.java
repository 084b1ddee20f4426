/*
 * Fills ActivityWebBinding's fields from the inflated activity_web tree and passes rebinding on to
 * the included title bar. Following the static tables, mapBindings puts the root LinearLayout in
 * slot 0, the included title bar in slot 1 and the WebView in slot 2. The title bar is tracked as
 * local field 0. A whole-object change in it sets bit 0x1 of mDirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings clears the flags and then runs the title bar's pending bindings, as the
 * layout has no binding expressions of its own.
 */
package com.wellerio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.BR;
import com.wellerio.core.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the title bar include sits under root index 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"custom_title_view"},
            new int[] {1},
            new int[] {R.layout.custom_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is not part of an include, so it is found through this id table and placed
        // in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.wellerio.core.databinding.CustomTitleViewBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the container of the title bar binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because hasPendingBindings and executeBindings check
        // it in addition to this binding's own flags.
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
        // Only BR._all marks this binding dirty, by setting bit 0x1; any other field id is
        // ignored.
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
        // Runs the title bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
