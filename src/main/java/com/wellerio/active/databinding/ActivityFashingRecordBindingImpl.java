/*
 * Binds a layout that declares no variables and no included layouts. At construction it finds the
 * root and 32 id-tagged child views through the static id table, and passes the child views,
 * typed, to the superclass. Because nothing is bound, a rebind only clears the dirty flags.
 * invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings reports true
 * from then until executeBindings has cleared the flags.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.R;

public class ActivityFashingRecordBindingImpl extends ActivityFashingRecordBinding   {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id from R.id to its slot in the array that mapBindings fills. Slot 0 is the
     * root and slots 1 to 32 are these entries, so the array size passed below must stay at 33,
     * one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topbg, 1);
        viewIds.put(R.id.backBtn, 2);
        viewIds.put(R.id.goodsLayout, 3);
        viewIds.put(R.id.transferBtn, 4);
        viewIds.put(R.id.topBar, 5);
        viewIds.put(R.id.itemLayout1, 6);
        viewIds.put(R.id.itemText1, 7);
        viewIds.put(R.id.itemLine1, 8);
        viewIds.put(R.id.itemLayout2, 9);
        viewIds.put(R.id.itemText2, 10);
        viewIds.put(R.id.itemLine2, 11);
        viewIds.put(R.id.itemLayout3, 12);
        viewIds.put(R.id.itemText3, 13);
        viewIds.put(R.id.itemLine3, 14);
        viewIds.put(R.id.itemLayout4, 15);
        viewIds.put(R.id.itemText4, 16);
        viewIds.put(R.id.itemLine4, 17);
        viewIds.put(R.id.itemLayout5, 18);
        viewIds.put(R.id.itemText5, 19);
        viewIds.put(R.id.itemLine5, 20);
        viewIds.put(R.id.refresh, 21);
        viewIds.put(R.id.mRecycler, 22);
        viewIds.put(R.id.bottomLayout, 23);
        viewIds.put(R.id.bottom1Btn, 24);
        viewIds.put(R.id.bottom2Btn, 25);
        viewIds.put(R.id.bottomLayout1, 26);
        viewIds.put(R.id.totalPrice, 27);
        viewIds.put(R.id.bottom1Btn1, 28);
        viewIds.put(R.id.bottom2Btn1, 29);
        viewIds.put(R.id.bottomLayout2, 30);
        viewIds.put(R.id.bottomBtnBg2, 31);
        viewIds.put(R.id.bottomBtn2, 32);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFashingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 33 entries indexed by the slots
        // above. includedLayouts is null because no include is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIds));
    }
    private ActivityFashingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by its slot, in the superclass constructor's parameter order; for
        // example backBtn is slot 2 and goes first as an ImageView. The 0 is the local field
        // count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is the root RelativeLayout. Its layout tag is cleared once mapBindings has used
        // it, and setRootTag then records this binding on root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables to apply, a rebind only resets the flags. The lock is the same one
        // that invalidateAll and hasPendingBindings take on this object.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from invalidateAll until executeBindings has run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
