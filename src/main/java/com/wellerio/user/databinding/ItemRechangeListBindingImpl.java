package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.core.util.DataUtil;
import com.wellerio.user.BR;
import com.wellerio.user.R;
import com.wellerio.user.mode.RechangeConfigMode;

public class ItemRechangeListBindingImpl extends ItemRechangeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks both the entry bit and the refresh bit, so the first pass writes all three text
   * views.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the unit view is found by ID. Slots 0 to 3 come from binding tags, which the
    // constructor clears.
    sViewsWithIds.put(R.id.unit, 4);
  }

  public ItemRechangeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRechangeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
    this.moneyText.setTag(null);
    this.moneyWithSymbol.setTag(null);
    this.rootLayout.setTag(null);
    this.sendMoneyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear inside the lock, so a setMoneyList that lands mid-pass sets a fresh bit
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // These are the defaults used when the entry is null: the amount falls back to 0f and the
    // send-money text to null.
    float dataGetMoney = 0f;
    RechangeConfigMode.DataDTO.MoneyListDTO data = moneyList;
    String dataSendMoney = null;
    String dataMoneyString = null;
    String dataMoneyWithSymbol = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataSendMoney = data.sendMoney();
        dataGetMoney = data.getMoney();
      }
      dataMoneyString = DataUtil.floatToString(dataGetMoney);
      dataMoneyWithSymbol = "\uffe5" + dataMoneyString;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.moneyText, dataMoneyString);
      TextViewBindingAdapter.setText(this.moneyWithSymbol, dataMoneyWithSymbol);
      TextViewBindingAdapter.setText(this.sendMoneyText, dataSendMoney);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is recognised; any other id returns false without touching the entry.
    if (BR.data == variableId) {
      setMoneyList((com.wellerio.user.mode.RechangeConfigMode.DataDTO.MoneyListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMoneyList(@Nullable RechangeConfigMode.DataDTO.MoneyListDTO moneyList) {
    this.moneyList = moneyList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

}
