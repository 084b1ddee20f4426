/*
 * Exposes the views of the home mine layout as final public fields and holds the user record whose
 * values the layout shows. A subclass collects the views, passes them to the constructor in its
 * fixed parameter order, and implements setUser, which stores the record in mUser and requests a
 * rebind. Only the avatar, nickname, amount and VIP badge views take values from mUser; the other
 * fields are plain view handles for screen code.
 */
package com.wellerio.xdmall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.iu.mode.UserInfoMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {

  @NonNull
  public final TextView active1Button;

  @NonNull
  public final TextView active2Button;

  /**
   * Rewritten at each rebind from the user's amount text; shows an empty string when no user is
   * set.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Receives the user's avatar thumbnail URL at each rebind, or null when there is no user or the
   * user has no avatar.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout catDouziButton;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final TextView douziCount;

  @NonNull
  public final TextView helpScoreCount;

  @NonNull
  public final RelativeLayout helpTicketButton;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final LinearLayout myTeamLayout;

  /**
   * Set from the user's nickname at each rebind; null when no user is set.
   */
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final RelativeLayout orderAllLayout;

  @NonNull
  public final RelativeLayout orderCompleteLayout;

  @NonNull
  public final ImageView payItem1;

  @NonNull
  public final ImageView payItem2;

  @NonNull
  public final ImageView payItem3;

  @NonNull
  public final ImageView payItem4;

  /**
   * Root view of the layout, taken from slot 0 of the collected views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final RelativeLayout signButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView signNotice;

  @NonNull
  public final RelativeLayout takeVipLayout;

  @NonNull
  public final TextView transferButton;

  @NonNull
  public final RelativeLayout taskScoreButton;

  @NonNull
  public final TextView taskScoreCount;

  @NonNull
  public final ImageView vipButton;

  @NonNull
  public final ImageView vipButton2;

  /**
   * Its visibility follows the user's role type at every rebind, so showing or hiding it by hand
   * lasts only until the next rebind.
   */
  @NonNull
  public final TextView vipBadge;

  @NonNull
  public final TextView vipTakeButton;

  @NonNull
  public final TextView waitMsgCount1;

  @NonNull
  public final TextView waitMsgCount2;

  @NonNull
  public final RelativeLayout waitSendLayout;

  @NonNull
  public final RelativeLayout waitTakeLayout;

  @NonNull
  public final ImageView xd100Button;

  /**
   * Observable user record behind the bound views; setUser writes it and also marks it dirty, so
   * assigning the field directly would not refresh the views.
   */
  @Bindable
  protected UserInfoMode.DataDTO.UserDTO mUser;

  /**
   * Views arrive in this fixed order from the subclass; many neighbours share a type, so swapping
   * two arguments still compiles but wires the wrong view.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active1Button, TextView active2Button, TextView amountText, RoundImageView avatar,
      ImageView avatarBg, RelativeLayout catDouziButton, LinearLayout customerServiceLayout,
      TextView douziCount, TextView helpScoreCount, RelativeLayout helpTicketButton,
      TextView msgCount, LinearLayout myTeamLayout, TextView nicknameText, ImageView noticeButton,
      RelativeLayout orderAllLayout, RelativeLayout orderCompleteLayout, ImageView payItem1,
      ImageView payItem2, ImageView payItem3, ImageView payItem4, SmartRefreshLayout refreshLayout,
      LinearLayout scoreLayout, ImageView settingButton, RelativeLayout signButton,
      LinearLayout shareLayout, ImageView signNotice, RelativeLayout takeVipLayout,
      TextView transferButton, RelativeLayout taskScoreButton, TextView taskScoreCount,
      ImageView vipButton, ImageView vipButton2, TextView vipBadge, TextView vipTakeButton,
      TextView waitMsgCount1, TextView waitMsgCount2, RelativeLayout waitSendLayout,
      RelativeLayout waitTakeLayout, ImageView xd100Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active1Button = active1Button;
    this.active2Button = active2Button;
    this.amountText = amountText;
    this.avatar = avatar;
    this.catDouziButton = catDouziButton;
    this.customerServiceLayout = customerServiceLayout;
    this.douziCount = douziCount;
    this.helpScoreCount = helpScoreCount;
    this.helpTicketButton = helpTicketButton;
    this.msgCount = msgCount;
    this.myTeamLayout = myTeamLayout;
    this.nicknameText = nicknameText;
    this.noticeButton = noticeButton;
    this.orderAllLayout = orderAllLayout;
    this.orderCompleteLayout = orderCompleteLayout;
    this.payItem1 = payItem1;
    this.payItem2 = payItem2;
    this.payItem3 = payItem3;
    this.payItem4 = payItem4;
    this.refreshLayout = refreshLayout;
    this.settingButton = settingButton;
    this.signButton = signButton;
    this.shareLayout = shareLayout;
    this.signNotice = signNotice;
    this.takeVipLayout = takeVipLayout;
    this.transferButton = transferButton;
    this.taskScoreButton = taskScoreButton;
    this.taskScoreCount = taskScoreCount;
    this.vipButton = vipButton;
    this.vipButton2 = vipButton2;
    this.vipBadge = vipBadge;
    this.vipTakeButton = vipTakeButton;
    this.waitMsgCount1 = waitMsgCount1;
    this.waitMsgCount2 = waitMsgCount2;
    this.waitSendLayout = waitSendLayout;
    this.waitTakeLayout = waitTakeLayout;
    this.xd100Button = xd100Button;
  }

  /**
   * Null is accepted and makes the bound views fall back to empty amount text, a null nickname and
   * avatar URL, and false for the badge.
   */
  public abstract void setUser(@Nullable UserInfoMode.DataDTO.UserDTO user);
}
