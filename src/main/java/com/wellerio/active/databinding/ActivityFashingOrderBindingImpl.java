/*
 * Builds this binding by mapping an inflated tree into 16 slots: slot 0 is the root LinearLayout,
 * slot 1 the included title binding, and slots 2 to 15 the views named in the id table. The
 * private constructor regroups those slots into the parent's argument order, links the title
 * binding as a contained child and invalidates everything. A dirty-flag long, read and written
 * under a lock on this, connects title change notices, invalidateAll, hasPendingBindings and
 * executeBindings. The only work done on a pass is running the title binding's own bindings.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFashingOrderBindingImpl extends ActivityFashingOrderBinding {
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // There are 16 slots in all. The title include is a direct child of the root (slot 0), and its
    // binding is placed in slot 1.
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    INCLUDES.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered row by row, with each row taking three consecutive slots for layout, text
    // and line. Row n therefore starts at slot 3n-1, so row 4 gets 11, 12 and 13. refresh and
    // mRecycler follow at 14 and 15.
    sViewsWithIds.put(com.wellerio.active.R.id.itemLayout1, 2);
    sViewsWithIds.put(com.wellerio.active.R.id.itemText1, 3);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLine1, 4);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLayout2, 5);
    sViewsWithIds.put(com.wellerio.active.R.id.itemText2, 6);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLine2, 7);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLayout3, 8);
    sViewsWithIds.put(com.wellerio.active.R.id.itemText3, 9);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLine3, 10);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLayout4, 11);
    sViewsWithIds.put(com.wellerio.active.R.id.itemText4, 12);
    sViewsWithIds.put(com.wellerio.active.R.id.itemLine4, 13);
    sViewsWithIds.put(com.wellerio.active.R.id.refresh, 14);
    sViewsWithIds.put(com.wellerio.active.R.id.mRecycler, 15);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * All bits are set at the start, so the binding reports pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityFashingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
  }

  /**
   * Only BR._all from the title binding sets bit 0x01. Other field ids return false and leave the
   * flags alone.
   */
  private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x01L;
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
    // The flags are cleared before this call, so a title change noted during it survives to the
    // next pass.
    ViewDataBinding.executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // Also pending while the included title has work that has not run yet.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than adding to them. The title is invalidated as well, then
        // one rebind is requested.
        mDirtyFlags = 0x02L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was told of one observed slot. Slot 0 is the title, and anything else returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private ActivityFashingOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
        , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // The title joins as a contained binding before invalidateAll, so its rebind requests reach
    // this binding.
    setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
  }
}
