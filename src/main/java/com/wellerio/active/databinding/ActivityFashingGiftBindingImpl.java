/*
 * Resolves the views from an inflated tree into four slots and keeps a dirty flag for the rebind
 * cycle. The layout has no includes and no observed fields, so executeBindings only clears the
 * flag and onFieldChange always returns false.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFashingGiftBindingImpl extends ActivityFashingGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null for the include table.
    INCLUDES = null;
    // Slot 0 is the root layout, and backBtn, refresh and mRecycler take slots 1 to 3. The private
    // constructor reads them back by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.mRecycler, 3);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  /**
   * Begins at -1, so the binding reports pending until executeBindings first runs. invalidateAll
   * sets it to 0x01.
   */
  private long mDirtyFlags = -1L;

  public ActivityFashingGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x01L;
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

  private ActivityFashingGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing here is observed. refresh (slot 2) comes before
    // mRecycler (slot 3) in the table but after it in the argument list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

}
