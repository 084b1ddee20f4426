/*
 * Concrete binding for a RelativeLayout-rooted layout with seven mapped child views. sViewsWithIds
 * gives each view id a slot from 1 to 7, and mapBindings fills an eight-slot array from the view
 * tree. The private constructor hands the slots to the base class in its declared argument order,
 * then clears the root tag and marks the binding dirty. There are no variables or observed fields,
 * so the dirty flag is the only state.
 */
package com.wellerio.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.R;

public class DialogBuyVipBindingImpl extends DialogBuyVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must be distinct and below the count of 8 passed to mapBindings; slot 0 is
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty3, 1);
    sViewsWithIds.put(R.id.empty4, 2);
    sViewsWithIds.put(R.id.empty1, 3);
    sViewsWithIds.put(R.id.empty2, 4);
    sViewsWithIds.put(R.id.closeBtn, 5);
    sViewsWithIds.put(R.id.addBtn, 6);
    sViewsWithIds.put(R.id.vipNotice, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 6 (addBtn) goes first
    // and slot 3 (empty1) third. Each cast must match the view class in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (ImageView) bindings[5]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[7]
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
