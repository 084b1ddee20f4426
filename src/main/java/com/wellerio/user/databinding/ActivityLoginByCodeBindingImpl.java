/*
 * Concrete binding for the code login screen. With no include and nothing bound to values, the
 * constructor only maps twelve slots, stores the eleven named views, tags the root and marks
 * itself dirty; the rebind cycle then just clears the mask.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because nothing is included; only the id map assigns slots, from
        // phoneEdit at 1 to weChatLoginLayout at 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneEdit, 1);
        sViewsWithIds.put(R.id.phoneClearButton, 2);
        sViewsWithIds.put(R.id.codeEdit, 3);
        sViewsWithIds.put(R.id.codeClearButton, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        sViewsWithIds.put(R.id.loginByPasswordButton, 7);
        sViewsWithIds.put(R.id.agreeButton, 8);
        sViewsWithIds.put(R.id.userAgreementText, 9);
        sViewsWithIds.put(R.id.serviceInfoText, 10);
        sViewsWithIds.put(R.id.weChatLoginLayout, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginByCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for the root and eleven for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginByCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it stays set until executeBindings clears it, and
            // hasPendingBindings reports it meanwhile.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, stores nothing and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the mask is reset; no view is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
