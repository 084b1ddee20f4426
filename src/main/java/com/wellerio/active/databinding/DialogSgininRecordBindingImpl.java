/*
 * Resolves a dialog layout's title, close button, refresh container and list by id into slots 1 to
 * 4, with the root RelativeLayout in slot 0, and hands them to the parent. Apart from the views it
 * keeps just a dirty flag: -1L at first, 1 after invalidateAll, and 0 once executeBindings runs.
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

public class DialogSgininRecordBindingImpl extends DialogSgininRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * mapBindings is later asked for 5 slots, one more than the highest index here, so every id gets
   * a slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.mRecycler, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogSgininRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSgininRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1], the title, is cast to TextView and passed as the last argument. Slot 3 becomes
    // refreshLayout and slot 4 becomes recyclerView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  /**
   * Returns false for any field, because the binding was built with 0 observed fields.
   */
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int variableId) {
    return false;
  }
}
