/*
 * Wires a bank-card row layout to its binding. The static table maps four view IDs to slots in the
 * array that mapBindings fills, and the private constructor casts those slots into the base class
 * fields. The dirty-flag methods keep the usual rebind cycle running, but executeBindings has no
 * values to apply and only clears the flags.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.user.R;

public class ItemMyBankcardListBindingImpl extends ItemMyBankcardListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor. Slot 0 is left for the
    // root, which mapBindings finds by its binding tag.
    sViewsWithIds.put(R.id.backImg, 1);
    sViewsWithIds.put(R.id.deleteBtn, 2);
    sViewsWithIds.put(R.id.bankcardName, 3);
    sViewsWithIds.put(R.id.bankcardNum, 4);
  }

  public ItemMyBankcardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyBankcardListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[4], (LinearLayout) bindings[2], (RelativeLayout) bindings[0]);
    // Clears the tag that mapBindings used to locate slot 0.
    this.rootLayout.setTag(null);
    // Links this binding to the root view so it can be looked up from the view later.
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
      // One nonzero bit is enough because executeBindings tests no bits; it only has to make
      // hasPendingBindings return true until the next pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, so any id is accepted and nothing changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
