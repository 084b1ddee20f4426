/*
 * Concrete binding for a RelativeLayout-rooted layout with close, province, city, area and
 * mRecycler mapped to slots 1 to 5. The public constructor builds a six-slot array with
 * mapBindings. The private constructor distributes the slots to the base fields, clears the root
 * tag, records the binding on the root and calls invalidateAll. After that, only mDirtyFlags
 * changes, under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.ui.R;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.province, 2);
    sViewsWithIds.put(R.id.city, 3);
    sViewsWithIds.put(R.id.area, 4);
    sViewsWithIds.put(R.id.mRecycler, 5);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run area, city, close, mRecycler, province, which is slots 4, 3, 1, 5, 2; swapping
    // two TextView slots would still compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be found again from that
    // view.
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
  /**
   * Sets only bit 1 under the lock, then calls requestRebind() outside it.
   */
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
