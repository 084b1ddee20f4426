/*
 * Concrete binding for a RelativeLayout-rooted layout with three mapped children. mapBindings
 * fills a four-slot array, with the root at slot 0 and title, closeBtn and content at slots 1 to
 * 3, as set in sViewsWithIds. The private constructor passes them on, clears the root tag, records
 * the binding on the root view and calls invalidateAll.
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

public class DialogMoreInfoBindingImpl extends DialogMoreInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.content, 3);
  }
  /**
   * All bits start set, so hasPendingBindings() reports true until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is one more than the highest slot in sViewsWithIds, so adding a mapped view
    // means raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as closeBtn, content, title, which is slots 2, 3, 1 in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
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
