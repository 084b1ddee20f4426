/*
 * Maps a dialog layout into eight slots, casts slots 1 to 7 into the parent's view fields and
 * keeps slot 0 as the root. It then tags the root and schedules the first pass. With no variables,
 * binding only flips a dirty flag that invalidateAll sets and executeBindings clears.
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

public class DialogRedpacketResultBindingImpl extends DialogRedpacketResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids toTyScoreBtn and continueBtn map to slots 5 and 6. They reach the parent cast to
   * TextView as toTyScoreText and continueText, so those views must be TextViews.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.count, 2);
    sViewsWithIds.put(R.id.type, 3);
    sViewsWithIds.put(R.id.notice, 4);
    sViewsWithIds.put(R.id.toTyScoreBtn, 5);
    sViewsWithIds.put(R.id.continueBtn, 6);
    sViewsWithIds.put(R.id.closeBtn, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogRedpacketResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRedpacketResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the contentLayout, is passed as the second argument. A change to the id table must
    // update these indexes, or casts fail or bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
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

  /**
   * Returns true from construction until the first executeBindings, since the flag starts as -1L,
   * and again after each invalidateAll.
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
