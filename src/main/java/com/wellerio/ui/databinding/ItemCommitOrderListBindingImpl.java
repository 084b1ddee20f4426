/*
 * Binds a DeLiveryDataMode to one order line. setMode, or setVariable under BR.mode, stores the
 * object and raises bit 0. executeBindings then copies the flags, reads attr, image, name and
 * price, and writes them into three TextViews and an ImageView. The constructor raises bit 1
 * through invalidateAll, so a first pass is requested before any mode is set.
 */
package com.wellerio.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.BR;

public class ItemCommitOrderListBindingImpl extends ItemCommitOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCommitOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all found by binding tag since the id map is null: root, cover, name, attribute,
    // price.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCommitOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in base-constructor order attrText, coverImage, nameText, priceText, which means
    // slots 3, 1, 2, 4.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.attrText.setTag(null);
    this.coverImage.setTag(null);
    this.nameText.setTag(null);
    // All four public views lose their binding tags, since they were found by tag rather than by
    // id.
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than BR.mode are refused with false and change nothing.
    if (BR.mode == variableId) {
      setMode((com.wellerio.iu.mode.DeLiveryDataMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMode(@Nullable com.wellerio.iu.mode.DeLiveryDataMode Mode) {
    this.mMode = Mode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so mutating the DeLiveryDataMode in place does not trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together, so a setMode during the pass sets a fresh bit
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modeAttr = null;
    java.lang.String modeImage = null;
    java.lang.String modeName = null;
    java.lang.String modePrice = null;
    com.wellerio.iu.mode.DeLiveryDataMode mode = mMode;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null mode leaves all four strings null, clearing the texts and passing null to
      // setImageUrl.
      if (mode != null) {
        // read mode.attr
        modeAttr = mode.getAttr();
        // read mode.image
        modeImage = mode.getImage();
        // read mode.name
        modeName = mode.getName();
        // read mode.price
        modePrice = mode.getPrice();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, modeAttr);
      // The image string goes straight to ViewAdapter.setImageUrl, null included.
      com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.coverImage, modeImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modePrice);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mode
      flag 1 (0x2L): null
  flag mapping end*/
}
