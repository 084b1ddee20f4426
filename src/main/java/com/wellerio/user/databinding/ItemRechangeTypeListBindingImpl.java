/*
 * Resolves a rechange type row's views for the base class. Five IDs map to slots 1 to 5 of a
 * six-slot array that mapBindings fills, slot 0 holds the tagged root, and the constructor casts
 * the slots into the base fields. The flag methods keep the rebind cycle going, though
 * executeBindings only clears the flags.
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

import com.wellerio.user.R;

public class ItemRechangeTypeListBindingImpl extends ItemRechangeTypeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * The root has no field in the base class, so it is kept here after its binding tag is cleared.
   */
  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.payTypeImage, 2);
    sViewsWithIds.put(R.id.payTypeText, 3);
    sViewsWithIds.put(R.id.selectBtn, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  public ItemRechangeTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRechangeTypeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is passed first because the base constructor lists it before the pay-type views.
    super(bindingComponent, root, 0, (View) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Any nonzero value works here because no bit is tested; it only keeps hasPendingBindings
      // true until executeBindings runs.
      mDirtyFlags = 1L;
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
}
