/*
 * Exposes the views of one team-member row and the fans record they display. Subclasses resolve
 * the views. setFans stores the record in the bindable field and schedules a rebind that copies
 * its values into the views.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.user.mode.MyTeamListMode;

public abstract class ItemMyTeamListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView nickname;

  /**
   * Read by executeBindings in the subclass. It may be null, in which case the row shows null
   * texts and a fan count of 0.
   */
  @Bindable
  protected MyTeamListMode.DataDTO.FansDTO fans;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView roleTag;

  protected ItemMyTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RoundImageView avatarView, TextView fansCount, TextView fansCountTag,
      TextView nickname, TextView mobileText, TextView roleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.fansCount = fansCount;
    this.nickname = nickname;
    this.mobileText = mobileText;
    this.roleTag = roleTag;
  }

  public abstract void setFans(@Nullable MyTeamListMode.DataDTO.FansDTO fans);
}
