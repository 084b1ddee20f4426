/*
 * Maps a dialog layout into three slots: the root, plus the views with ids rootView and closeBtn.
 * It passes both non-root views to the parent as ImageView, tags the root and schedules a first
 * pass. No variables are bound, so a dirty flag set by invalidateAll and cleared by
 * executeBindings is the whole binding state.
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

public class DialogRedpacketRuleBindingImpl extends DialogRedpacketRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogRedpacketRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogRedpacketRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, for R.id.rootView, is cast to ImageView, so that id must name an ImageView in this
    // layout or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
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

  /**
   * Sets the flag before requestRebind, so the scheduled pass and hasPendingBindings both see
   * pending work.
   */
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
