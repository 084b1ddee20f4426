/*
 * Binds one score record to a row made of a root RelativeLayout and three TextViews. setTyScore
 * stores the record, sets bit 0 of the dirty flags and asks for a rebind. executeBindings later
 * takes and clears those flags under the object lock, reads message, addtime, change_point and the
 * text color from the record, and writes them to the first, second and third text views. The dirty
 * flags are the only state that the setters and the binding pass share, and every read or write of
 * them happens inside synchronized(this).
 */
package com.wellerio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.BR;

public class ItemTyscoreRecordListBindingImpl extends ItemTyscoreRecordListBinding  {

    /**
     * With no included layouts and no id map, mapBindings finds all four views through the binding
     * tags the layout gives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTyscoreRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, so slots 0 to 3 must line up with the four casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTyscoreRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped; the root gets its own tag
        // from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces one bind even if setTyScore is never called; with no record the three texts are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is bit 1, the full rebind bit; 2 & 0x3 is 2, so the next executeBindings
                // rereads everything.
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and leaves the current item in
        // place.
        if (BR.data == variableId) {
            // A null variable is stored as a null record, and a value of any other type fails this
            // cast with a ClassCastException.
            setTyScore((com.wellerio.user.mode.TyScoreDetailMode.DataDTO.TyScoreDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTyScore(@Nullable com.wellerio.user.mode.TyScoreDetailMode.DataDTO.TyScoreDTO TyScore) {
        // The field is written before the flag is raised, so the pass started by requestRebind
        // reads the new record.
        this.tyScore = TyScore;
        synchronized(this) {
            // OR keeps bit 1 set if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setTyScore that arrives
            // during binding raises a fresh flag and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddtimeTyScore = null;
        // The record is read into a local once, so all four values come from the same object even
        // if setTyScore swaps it mid-pass.
        com.wellerio.user.mode.TyScoreDetailMode.DataDTO.TyScoreDTO tyScore = this.tyScore;
        int androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreColorXml = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreChange_point = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMessageTyScore = null;

        // 0x3 covers both bits: after setTyScore alone the flags are 1 and 1 & 3 = 1, and after
        // invalidateAll they are 2 and 2 & 3 = 2, so either case rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three strings stay null and the color stays 0.
                if (tyScore != null) {
                    // read tyScore.addtime
                    androidxDatabindingViewDataBindingSafeUnboxAddtimeTyScore = tyScore.getAddtime();
                    // read tyScore.change_point
                    androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreChange_point = tyScore.getChange_point();
                    // read tyScore.message
                    androidxDatabindingViewDataBindingSafeUnboxMessageTyScore = tyScore.getMessage();
                    // read tyScore.getTextColor()
                    androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreColorXml = tyScore.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMessageTyScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAddtimeTyScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreChange_point);
            // A color of 0 is fully transparent, which is what the change text gets when there is
            // no record.
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxChangePointTyScoreColorXml);
        }
    }
    // dirty flag: bit 0 = tyScore changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
