/*
 * Binds the refresh header layout, which declares no variables. mapBindings collects the views
 * into an array, with the root in slot 0 and the header image in slot 1 as set by sViewsWithIds.
 * The dirty-flag methods track only whether a rebind is pending.
 */
package com.wellerio.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.lib.R;

public class CustomRefreshHeaderBindingImpl extends CustomRefreshHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // R.id.header takes slot 1 because slot 0 is the root, which is why mapBindings is asked for 2
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
  }

  private long mDirtyFlags = -1L;

  public CustomRefreshHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
    );
    // Clears the layout tag string from the root after it has been checked, then setRootTag ties
    // the root to this binding.
    this.primaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one bit dirty and asks for a rebind, and executeBindings later resets the flags to
        // 0.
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
