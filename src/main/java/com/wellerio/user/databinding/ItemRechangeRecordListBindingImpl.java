/*
 * Resolves a rechange record row's views for the base class. Four IDs map to slots 1 to 4 of the
 * five-slot array that mapBindings fills, and slot 0 is the tagged root. The private constructor
 * casts the slots in the base constructor's order. The rebind cycle runs, but executeBindings
 * writes nothing.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;

public class ItemRechangeRecordListBindingImpl extends ItemRechangeRecordListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set so a pending binding is reported until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.typeImage, 1);
    sViewsWithIds.put(R.id.typeText, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.count, 4);
  }

  public ItemRechangeRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRechangeRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    // Only the root carried a binding tag. It is cleared, and then setRootTag links this binding
    // to the root view for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, so every id is accepted and nothing changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
