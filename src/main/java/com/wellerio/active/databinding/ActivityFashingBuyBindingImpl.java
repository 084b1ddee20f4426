/*
 * Builds this binding from an inflated view tree and tracks whether it needs a rebind. The public
 * constructor maps the tree into an 11-slot array using the include and id tables below. The
 * private constructor hands those slots to the parent, attaches the included title binding and
 * calls invalidateAll. One long of dirty bits, guarded by synchronizing on this, is shared by
 * invalidateAll, the title-change handler, hasPendingBindings and executeBindings, which only
 * clears it and runs the title binding's pending work.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.core.ui.custom.RoundImageView;

public class ActivityFashingBuyBindingImpl extends ActivityFashingBuyBinding {
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // Slot 1, the content layout, contains one include: the title layout, whose binding is placed
    // in slot 2 of the 11 slots.
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(1, new String[]{"include_simple_title"}, new int[]{2}, new int[]{R.layout.include_simple_title});
    // Each view id is tied to a fixed slot that the private constructor reads back by number, e.g.
    // changeBtn goes to slot 10 and becomes changeBtnText. Slots 0 and 1 hold the root and content
    // layouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.wellerio.active.R.id.successTag, 3);
    sViewsWithIds.put(com.wellerio.active.R.id.resultText, 4);
    sViewsWithIds.put(com.wellerio.active.R.id.goodsLayout, 5);
    sViewsWithIds.put(com.wellerio.active.R.id.image, 6);
    sViewsWithIds.put(com.wellerio.active.R.id.name, 7);
    sViewsWithIds.put(com.wellerio.active.R.id.price, 8);
    sViewsWithIds.put(com.wellerio.active.R.id.deliveryBtn, 9);
    sViewsWithIds.put(com.wellerio.active.R.id.changeBtn, 10);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  @NonNull
  private final RelativeLayout mContentLayout;

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true before the first
   * executeBindings. Bit 0x01 marks a title change and 0x02 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityFashingBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the whole tree first, so the private constructor receives views that are already
    // resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
  }

  /**
   * Bit 0x01 marks a change reported by the title binding. Only a BR._all notification sets it; any
   * other field id is ignored and returns false.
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
    // The flags are cleared under the lock before forwarding, so a title change flagged during the
    // title's pass leaves a nonzero value for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // Pending work in the included title keeps this binding pending even when its own flags are 0.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so it drops any 0x01 bit already set. The title is then
        // invalidated too, and requestRebind schedules the pass that runs executeBindings.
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
    // The parent was given one observed slot. Slot 0 belongs to the title binding, and any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private ActivityFashingBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id table: 10 changeBtn, 9 deliveryBtn, 5 goodsLayout, 6 image, 7 name, 8
    // price, 4 resultText, 3 successTag, and 2 the title binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.wellerio.core.ui.custom.RoundImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (com.wellerio.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        );
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags on the two layouts read from slots 0 and 1 once mapping is done.
    this.mRootLayout.setTag(null);
    this.mContentLayout = (android.widget.RelativeLayout) bindings[1];
    this.mContentLayout.setTag(null);
    // Registers this binding as the title's container before invalidateAll, so the title's rebind
    // requests reach this binding.
    setContainedBinding(titleBinding);
    setRootTag(root);
    // Sets the 0x02 bit and schedules the first bind.
    invalidateAll();
  }
}
