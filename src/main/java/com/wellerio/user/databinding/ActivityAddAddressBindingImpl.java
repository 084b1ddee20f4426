/*
 * Concrete binding for the add-address layout. A static table maps each view id and the included
 * title layout to a slot, and the constructor fills those slots from the inflated root. A
 * dirty-flag word tracks whether a rebind is due. executeBindings clears the flags and passes the
 * work on to the included title binding, which is also the only observed field.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.BR;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included title, and 2 through 7 are
        // the six id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include found under slot 0 fills slot 1, inflated from the core module's
        // include_simple_title layout.
        sIncludes.setIncludes(
                0, new String[]{"include_simple_title"},
                new int[]{1}, new int[]{com.wellerio.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.nameEdit, 2);
        sViewsWithIds.put(com.wellerio.user.R.id.phoneEdit, 3);
        sViewsWithIds.put(com.wellerio.user.R.id.address1Edit, 4);
        sViewsWithIds.put(com.wellerio.user.R.id.address2Edit, 5);
        sViewsWithIds.put(com.wellerio.user.R.id.isDefault, 6);
        sViewsWithIds.put(com.wellerio.user.R.id.commit, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included title is observed as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes includeTitle a child of this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Sets flag bit 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here even when this binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.wellerio.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.wellerio.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0 marks the included title as changed; executeBindings clears it along
                    // with everything else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
