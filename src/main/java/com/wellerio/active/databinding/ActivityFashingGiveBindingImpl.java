/*
 * Maps an inflated tree into four slots, links the included title binding to this one, and tracks
 * pending work in a dirty-flag long guarded by synchronizing on this. invalidateAll sets 0x02 and
 * invalidates the title, a BR._all change from the title sets 0x01, and executeBindings clears the
 * flags and runs the title binding.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public class ActivityFashingGiveBindingImpl extends ActivityFashingGiveBinding {
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // The include is a direct child of the root (slot 0), and its binding fills slot 1 of the
    // four.
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
    // mRecycler and itemText1 map to slots 2 and 3, which the private constructor casts to
    // RecyclerView and TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.wellerio.active.R.id.mRecycler, 2);
    sViewsWithIds.put(com.wellerio.active.R.id.itemText1, 3);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityFashingGiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
  }

  /**
   * Only BR._all from the title binding sets bit 0x01. Any other field id is ignored and returns
   * false.
   */
  private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a title change during this pass is kept for the next
    // one.
    ViewDataBinding.executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // Pending work in the included title counts as pending here.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, so a set 0x01 bit is dropped. The title is invalidated before the
        // rebind is requested.
        mDirtyFlags = 0x02L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the only observed slot declared to the parent, is the title. Other slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private ActivityFashingGiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Makes this binding the title's container so its rebind requests reach here. This is done
    // before invalidateAll.
    setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
  }

}
