/*
 * Binds a team-member row to a fans record. setFans, or setVariable with BR.data, stores the
 * record and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings then snapshots and clears the flags under the lock and reads the record's fields
 * outside it. It pushes the avatar URL, fan count, times, nickname, mobile text and role-tag
 * visibility into the views.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.core.binding.viewadapter.view.ViewAdapter;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.user.BR;
import com.wellerio.user.R;
import com.wellerio.user.mode.MyTeamListMode;

public class ItemMyTeamListBindingImpl extends ItemMyTeamListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the fans record changed and bit 0x2 means a full refresh; -1 sets both, so the
   * first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView registerTime;

  @NonNull
  private final TextView lastVisitTime;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by ID. Slots 0 through 7 are found through binding tags, and
    // the array holds 10 slots in all.
    sViewsWithIds.put(R.id.avatar, 8);
    sViewsWithIds.put(R.id.fansCountTag, 9);
  }

  public ItemMyTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemMyTeamListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[8], (RoundImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    this.avatarView.setTag(null);
    this.fansCount.setTag(null);
    // The root, registerTime and lastVisitTime are bound here but have no public field in the base
    // class, so they are kept privately.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.registerTime = (TextView) bindings[6];
    this.registerTime.setTag(null);
    this.lastVisitTime = (TextView) bindings[7];
    this.lastVisitTime.setTag(null);
    this.nickname.setTag(null);
    this.mobileText.setTag(null);
    this.roleTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a setFans call that arrives during binding
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MyTeamListMode.DataDTO.FansDTO data = fans;
    boolean dataRoleTypeEqual1 = false;
    String dataAvatarUrl = null;
    String dataFansString = null;
    String dataMobileString = null;
    String dataLastVisitTime = null;
    String dataRegtime = null;
    String dataNickname = null;
    int dataFans = 0;
    int dataRoleType = 0;

    // Both bits share one mask, so either a new record or invalidateAll recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataAvatarUrl = data.getAvatarUrl();
        dataFans = data.getFans();
        dataMobileString = data.getMobileString();
        dataLastVisitTime = data.getLast_visit_time();
        dataRoleType = data.getRole_type();
        dataRegtime = data.getRegtime();
        dataNickname = data.getNickname();
      }
      // Built outside the null check: with no record dataFans stays 0, so the count shows "0"
      // while the other text views get null.
      dataFansString = "" + dataFans;
      // For example, role_type 1 passes true to setVisible for roleTag; any other value, including
      // the 0 used for a null record, passes false.
      dataRoleTypeEqual1 = dataRoleType == 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.setImageUrl(this.avatarView, dataAvatarUrl);
      TextViewBindingAdapter.setText(this.fansCount, dataFansString);
      TextViewBindingAdapter.setText(this.registerTime, dataRegtime);
      TextViewBindingAdapter.setText(this.lastVisitTime, dataLastVisitTime);
      TextViewBindingAdapter.setText(this.nickname, dataNickname);
      TextViewBindingAdapter.setText(this.mobileText, dataMobileString);
      ViewAdapter.setVisible(this.roleTag, dataRoleTypeEqual1);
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
    // Only BR.data is recognised; any other id returns false and leaves the record unchanged.
    if (BR.data == variableId) {
      setFans((com.wellerio.user.mode.MyTeamListMode.DataDTO.FansDTO) variable);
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
  public void setFans(@Nullable MyTeamListMode.DataDTO.FansDTO fans) {
    this.fans = fans;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the BR.data property, the same id that setVariable accepts, before
    // scheduling the rebind.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

}
