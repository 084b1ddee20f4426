/*
 * Looks up each view of the dialog layout once by resource id and hands it to the parent's fields.
 * With no variables or observed fields, the binding state is a single dirty flag. Construction
 * maps the view tree, casts the slots, tags the root and calls invalidateAll. executeBindings then
 * clears the flag that hasPendingBindings reads, and both do so under this instance's lock.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.R;

public class DialogFashingCompleteBindingImpl extends DialogFashingCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. No id maps to slot 0, which holds
   * the root, so 12 slots cover indexes 0 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.light, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.resultText, 3);
    sViewsWithIds.put(R.id.resultLayout, 4);
    sViewsWithIds.put(R.id.fashImage, 5);
    sViewsWithIds.put(R.id.awardImage, 6);
    sViewsWithIds.put(R.id.failureImage, 7);
    sViewsWithIds.put(R.id.priceLayout, 8);
    sViewsWithIds.put(R.id.price, 9);
    sViewsWithIds.put(R.id.resultTagImage, 10);
    sViewsWithIds.put(R.id.commitBtn, 11);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogFashingCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogFashingCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes must agree with the id table. For example, R.id.price sits in slot 9 and is passed
    // as text, ending up in priceText; a view of another type at that id throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (com.wellerio.core.ui.custom.RoundImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.wellerio.core.ui.custom.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

  /**
   * mDirtyFlags starts at -1L, so this returns true until the first executeBindings sets it to 0.
   */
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
