/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root. The public
 * constructor maps the view tree into a one-slot array. The private constructor takes the root
 * from slot 0, clears its tag, records the binding on the root and marks everything dirty. The
 * only binding state is mDirtyFlags, which invalidateAll and executeBindings write under the
 * instance lock and hasPendingBindings reads.
 */
package com.wellerio.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActiviyWebsocketBindingImpl extends ActiviyWebsocketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no include tags and no views with ids to map; slot 0,
    // the root, is the only binding.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts at -1 so every bit reads dirty. invalidateAll() sets it to 1 and executeBindings()
   * clears it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActiviyWebsocketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActiviyWebsocketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the "layout/..._0" tag that the mapper matched to choose this class, so the tag no
    // longer marks the root once the binding exists.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings() and invalidateAll() use for writes.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

}
