/*
 * Fills the parent's fifteen view fields from a dialog layout in one pass over the view tree, then
 * tags the root and schedules a first binding pass. The layout has no variables or observed
 * fields, so the only state is a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under this instance's lock.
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

public class DialogRedpacketRecordBindingImpl extends DialogRedpacketRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the mapped array. The three rows take slots 2 to 10 as item, title
   * and tag triples, and slot 0 stays for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.closeBtn, 1);
    sViewsWithIds.put(R.id.item1, 2);
    sViewsWithIds.put(R.id.title1, 3);
    sViewsWithIds.put(R.id.tag1, 4);
    sViewsWithIds.put(R.id.item2, 5);
    sViewsWithIds.put(R.id.title2, 6);
    sViewsWithIds.put(R.id.tag2, 7);
    sViewsWithIds.put(R.id.item3, 8);
    sViewsWithIds.put(R.id.title3, 9);
    sViewsWithIds.put(R.id.tag3, 10);
    sViewsWithIds.put(R.id.tagImage, 11);
    sViewsWithIds.put(R.id.tagText, 12);
    sViewsWithIds.put(R.id.count, 13);
    sViewsWithIds.put(R.id.refresh, 14);
    sViewsWithIds.put(R.id.mRecycler, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogRedpacketRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root's slot plus the 15 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogRedpacketRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. countText comes from slot 13 and
    // title1Text from slot 3, as the second and thirteenth arguments.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * There is nothing to apply to views here; clearing the flag is what ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int variableId) {
    return false;
  }
}
