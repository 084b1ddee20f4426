/*
 * Concrete binding for the bind-phone layout: a RelativeLayout root with thirteen id'd views and
 * no includes. The constructor casts the mapped slots into the parent's fields. mDirtyFlags alone
 * decides whether work is pending, because there is no child binding and no observed field.
 * executeBindings just clears the flags.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null here and only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneLayout, 1);
        sViewsWithIds.put(R.id.phoneEdit, 2);
        sViewsWithIds.put(R.id.phoneDelete, 3);
        sViewsWithIds.put(R.id.codeLayout, 4);
        sViewsWithIds.put(R.id.codeEdit, 5);
        sViewsWithIds.put(R.id.codeDelete, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.agreeBtn, 9);
        sViewsWithIds.put(R.id.tag1, 10);
        sViewsWithIds.put(R.id.seviceInfo, 11);
        sViewsWithIds.put(R.id.tag2, 12);
        sViewsWithIds.put(R.id.userAgreement, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, whose empty switch returns false for
        // every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag word to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without a child binding, pending state is the flag word alone: 0 after executeBindings
        // and 1 after invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no observed field, bit 0 alone serves as the full-invalidation flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variableId yields true, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
