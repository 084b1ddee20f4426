/*
 * Concrete binding for a layout whose only mapped view is its RelativeLayout root. A one-slot
 * array from mapBindings supplies the root. Its tag is cleared before setRootTag records the
 * binding and invalidateAll marks it dirty. executeBindings only clears the flags, since there are
 * no variables or observed fields.
 */
package com.wellerio.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSuccessBaseBindingImpl extends DialogSuccessBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogSuccessBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 1 gives a single slot, index 0, for the root; the null include and id tables map
    // nothing else.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogSuccessBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // Reads under the same lock that executeBindings() and invalidateAll() use when writing mDirtyFlags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Any non-zero value marks pending work; 1 is enough here because the binding has nothing
    // finer to track.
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
