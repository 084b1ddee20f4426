/*
 * Binds one address-list row to a consignee: the name, the mobile and "area addr" go into three
 * TextViews. setConsignee (or setVariable with BR.data) stores the DTO, sets dirty bit 0 and asks
 * for a rebind. The constructor sets bit 1 through invalidateAll, so the first binding pass writes
 * all three views. executeBindings takes the dirty bits and clears them under the lock, then reads
 * the DTO and writes the text outside it. That way a setConsignee that arrives while a pass runs
 * sets a new bit and gets its own pass.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.iu.mode.MyAddressMode;
import com.wellerio.user.BR;
import com.wellerio.user.R;

public class ItemMyAddressListBindingImpl extends ItemMyAddressListBinding {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view IDs that have no binding expression to slots 4–9 of the bindings array.
        // Slots 0–3 are the root and the three bound TextViews, which mapBindings finds by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editLayout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.setDefaultButton, 7);
        sViewsWithIds.put(R.id.deleteButton, 8);
        sViewsWithIds.put(R.id.deleteText, 9);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMyAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, 0 through 9, matching the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMyAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they are not
        // taken for unbound layouts later.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with bit 1 alone. It still overlaps the 0x3
            // mask in executeBindings, so the first pass binds even before any consignee is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a new consignee or from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout accepts. Any other id returns false, and a
        // value of another type under BR.data fails the cast.
        if (BR.data == variableId) {
            setConsignee((MyAddressMode.DataDTO.ConsigneesDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsignee(@Nullable MyAddressMode.DataDTO.ConsigneesDTO Consignee) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by that bit
        // reads the new consignee.
        this.mConsignee = Consignee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data property changed, apart from scheduling
        // its own rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step, so a flag set during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAddressMode.DataDTO.ConsigneesDTO consignee = mConsignee;
        java.lang.String consigneeName = null;
        java.lang.String consigneeMobile = null;
        java.lang.String consigneeArea = null;
        java.lang.String consigneeAddr = null;
        java.lang.String consigneeAreaJavaLangStringConsigneeAddr = null;

        // 0x3 covers both the consignee bit and the full-rebind bit, so either one refreshes all
        // three text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (consignee != null) {
                    consigneeName = consignee.getName();
                    consigneeMobile = consignee.getMobile();
                    consigneeArea = consignee.getArea();
                    consigneeAddr = consignee.getAddr();
                }
                // Joins the two parts with one space, e.g. area "Zhejiang Hangzhou Xihu" and addr
                // "1 Lake Road" give "Zhejiang Hangzhou Xihu 1 Lake Road".
                consigneeAreaJavaLangStringConsigneeAddr = consigneeArea + " " + consigneeAddr;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves a view alone when its text already equals the new value, so
            // rebinding an unchanged row does not reset the text.
            TextViewBindingAdapter.setText(this.mboundView1, consigneeName);
            TextViewBindingAdapter.setText(this.mboundView2, consigneeMobile);
            TextViewBindingAdapter.setText(this.mboundView3, consigneeAreaJavaLangStringConsigneeAddr);
        }
    }
    // dirty flag: bit 0 = consignee changed, bit 1 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
