/*
 * Binds the captcha dialog layout, which declares no variables. mapBindings returns the root
 * RelativeLayout in slot 0, which is kept privately as rootLayout, and the captcha view in slot 1,
 * which goes to the parent constructor. The dirty-flag methods track only whether a rebind is
 * pending.
 */
package com.wellerio.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dx.mobile.captcha.DXCaptchaView;
import com.wellerio.lib.R;

public class DialogCaptchaBindingImpl extends DialogCaptchaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The captcha view's ID takes slot 1 because slot 0 holds the root, so mapBindings is asked
    // for 2 slots.
    sViewsWithIds.put(R.id.dxCaptcha, 1);
  }

  /**
   * Starts at -1 with all bits set, so hasPendingBindings() reports pending work until
   * executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public DialogCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogCaptchaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DXCaptchaView) bindings[1]
    );
    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag string that the mapper checked, before setRootTag ties the root to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so running the bindings only clears the flags.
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
        // Sets a single dirty bit and requests a rebind, and executeBindings clears it again.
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
