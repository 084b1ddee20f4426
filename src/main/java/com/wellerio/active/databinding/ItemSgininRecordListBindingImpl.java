/*
 * Binds a sign-in record to two TextViews. setRecord, or setVariable with BR.data, stores the
 * record, sets a dirty bit and asks for a rebind. executeBindings later snapshots and clears the
 * bits, reads the sign-in time and point from the record and pushes them to the views.
 * invalidateAll sets the other bit, which forces the same refresh with whatever record is current.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.BR;
import com.wellerio.active.R;

public class ItemSgininRecordListBindingImpl extends ItemSgininRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tagImage needs an id lookup and lands in slot 3; the root and the two TextViews in
        // slots 0 to 2 are found through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.tagImage, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSgininRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root (0), signinTimeText (1), pointText (2) and tagImage (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSgininRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags once mapping is done leaves each view's tag free for other code.
        this.pointText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signinTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags under the lock, so a setRecord arriving mid-binding marks a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSigninTime = null;
        com.wellerio.active.mode.SginRecordMode.DataDTO.RecordDTO data = mData;
        java.lang.String dataPoint = null;

        // Bit 0x1 comes from setRecord and bit 0x2 from invalidateAll. Either one refreshes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves both strings null, so the pass sets the two texts to null
                // instead of keeping the old values.
                if (data != null) {
                    // read data.signin_time
                    dataSigninTime = data.getSignin_time();
                    // read data.point
                    dataPoint = data.getPoint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, dataPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinTimeText, dataSigninTime);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false; a null value casts fine and
        // clears the record, while a non-RecordDTO value throws ClassCastException.
        if (BR.data == variableId) {
            setRecord((com.wellerio.active.mode.SginRecordMode.DataDTO.RecordDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRecord(@Nullable com.wellerio.active.mode.SginRecordMode.DataDTO.RecordDTO Data) {

        // The record is assigned before bit 0x1 is set, so the rebind this requests reads the new
        // record; notifyPropertyChanged then informs observers of BR.data.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

}
