/*
 * Fills ActivityWebNotitleBinding's fields from the inflated activity_web_notitle tree and keeps
 * both included title bars in step with this binding. mapBindings puts the root RelativeLayout in
 * slot 0, titleBar in slot 1, the WebView in slot 2 and noTitleBar in slot 3. Two local fields are
 * watched: onFieldChange routes field 0 to titleBar and field 1 to noTitleBar. Their whole-object
 * changes set bits 0x1 and 0x2 of mDirtyFlags, and invalidateAll sets 0x4. executeBindings clears
 * the flags and then runs the pending bindings of both title bars.
 */
package com.wellerio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.BR;
import com.wellerio.core.R;

public class ActivityWebNotitleBindingImpl extends ActivityWebNotitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; both includes of custom_title_view sit under root index 0 and fill slots 1
        // and 3, while the WebView in slot 2 is found through its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"custom_title_view", "custom_title_view"},
            new int[] {1, 3},
            new int[] {R.layout.custom_title_view, R.layout.custom_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebNotitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebNotitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.wellerio.core.databinding.CustomTitleViewBinding) bindings[3]
            , (com.wellerio.core.databinding.CustomTitleViewBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Both title bar bindings are made children of this one, so that invalidation and
        // execution reach them.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.noTitleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks invalidateAll here because bits 0x1 and 0x2 belong to the two title
            // bars.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated so that the next pass rebinds all three bindings.
        titleBar.invalidateAll();
        noTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (noTitleBar.hasPendingBindings()) {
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
            case 1 :
                return onNoTitleBarChanged((com.wellerio.core.databinding.CustomTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.wellerio.core.databinding.CustomTitleViewBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoTitleBarChanged(com.wellerio.core.databinding.CustomTitleViewBinding noTitleBar, int fieldId) {
        // A whole-object change in noTitleBar sets bit 0x2; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Runs titleBar first and then noTitleBar, after this binding's flags have been cleared.
        executeBindingsOn(titleBar);
        executeBindingsOn(noTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
