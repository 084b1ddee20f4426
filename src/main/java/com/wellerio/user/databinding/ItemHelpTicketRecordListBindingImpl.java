/*
 * Shows one help ticket entry in a list row: a message, an added time and a ticket change value,
 * the last drawn in a colour taken from the entry. setVariable sends BR.data to setDetail, which
 * stores the entry, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the bits under the lock and, if either is
 * set, writes all four values to the three TextViews.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.user.BR;
import com.wellerio.user.mode.HelpTicketDetailMode;

public class ItemHelpTicketRecordListBindingImpl extends ItemHelpTicketRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemHelpTicketRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views carry expressions, so mapBindings fills slots 0 to 3 by tag and needs no
        // include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHelpTicketRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; changes to the entry's own fields are not seen until
        // setDetail is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag was only needed for mapping, so all four are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setDetail((HelpTicketDetailMode.DataDTO.DetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable HelpTicketDetailMode.DataDTO.DetailDTO Detail) {
        // The field is written before the lock; if a pass reads the old value, bit 0x1 is still
        // set afterwards, so another pass follows.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the BR.data change before the views are updated.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a setDetail arriving mid-pass sets 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        HelpTicketDetailMode.DataDTO.DetailDTO detail = mDetail;
        // These defaults are used when the entry is null: null texts and colour 0.
        java.lang.String detailMessage = null;
        java.lang.String detailAddtime = null;
        java.lang.String detailChangeticket = null;
        int detailTextColor = 0;

        // 0x3 covers both bits. setDetail leaves 0x1, giving 0x1 & 0x3 = 1; invalidateAll leaves
        // 0x2, giving 2. Both cases read every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detail != null) {
                    detailMessage = detail.getMessage();
                    detailAddtime = detail.getAddtime();
                    detailChangeticket = detail.getChange_ticket();
                    detailTextColor = detail.getTextColor();
                }
        }
        // Same mask as the read step, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, detailMessage);
            TextViewBindingAdapter.setText(this.mboundView2, detailAddtime);
            TextViewBindingAdapter.setText(this.mboundView3, detailChangeticket);
            // A colour int of 0 is fully transparent, so a null entry also hides the third view's
            // text.
            this.mboundView3.setTextColor(detailTextColor);
        }
    }
    // dirty flag: bit 0 = detail changed, bit 1 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
