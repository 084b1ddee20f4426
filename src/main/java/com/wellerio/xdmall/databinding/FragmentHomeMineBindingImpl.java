/*
 * Binds the home mine layout to a user record. The id table plus five tagged views fill a 39-slot
 * array that the private constructor unpacks into the parent's fields. setUser and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * under the lock, reads role type, avatar thumbnail, nickname and amount text from the user, and
 * pushes them into four views. Bits 0x4 and 0x8 are set only inside executeBindings, to record
 * which side of the null check supplies the amount text.
 */
package com.wellerio.xdmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.xdmall.BR;
import com.wellerio.xdmall.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarBg, 5);
        sViewsWithIds.put(R.id.transferBtn, 6);
        sViewsWithIds.put(R.id.msgCount, 7);
        sViewsWithIds.put(R.id.noticeBtn, 8);
        sViewsWithIds.put(R.id.settingBtn, 9);
        sViewsWithIds.put(R.id.vipBtn, 10);
        sViewsWithIds.put(R.id.vipBtn2, 11);
        sViewsWithIds.put(R.id.takeVipLayout, 12);
        sViewsWithIds.put(R.id.vipTakeBtn, 13);
        sViewsWithIds.put(R.id.scoreLayout, 14);
        sViewsWithIds.put(R.id.catDouziBtn, 15);
        sViewsWithIds.put(R.id.douziCount, 16);
        sViewsWithIds.put(R.id.helpTicketBtn, 17);
        sViewsWithIds.put(R.id.helpScoreCount, 18);
        sViewsWithIds.put(R.id.tyScoreBtn, 19);
        sViewsWithIds.put(R.id.tyScoreCount, 20);
        sViewsWithIds.put(R.id.active1Btn, 21);
        sViewsWithIds.put(R.id.active2Btn, 22);
        sViewsWithIds.put(R.id.sginBtn, 23);
        sViewsWithIds.put(R.id.signNotice, 24);
        sViewsWithIds.put(R.id.xd100Btn, 25);
        sViewsWithIds.put(R.id.waitSendLayout, 26);
        sViewsWithIds.put(R.id.waitMsgCount1, 27);
        sViewsWithIds.put(R.id.waitTakeLayout, 28);
        sViewsWithIds.put(R.id.waitMsgCount2, 29);
        sViewsWithIds.put(R.id.orderCompleteLayout, 30);
        sViewsWithIds.put(R.id.orderAllLayout, 31);
        sViewsWithIds.put(R.id.shareLayout, 32);
        sViewsWithIds.put(R.id.myTeamLayout, 33);
        sViewsWithIds.put(R.id.customerServiceLayout, 34);
        sViewsWithIds.put(R.id.payItem1, 35);
        sViewsWithIds.put(R.id.payItem2, 36);
        sViewsWithIds.put(R.id.payItem3, 37);
        sViewsWithIds.put(R.id.payItem4, 38);
    }

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot used, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[25]
            );
        // These five are the root and the views found by binding tags, so their tags are cleared
        // now that fields hold them; views found by id are left alone.
        this.amountText.setTag(null);
        this.avatar.setTag(null);
        this.nicknameText.setTag(null);
        this.refreshLayout.setTag(null);
        this.vipBadge.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones field value is replaced by 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means setUser or invalidateAll has run since executeBindings last
                // cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is not the user bit, but it falls inside the 0x3 mask executeBindings tests, so
            // all four bound views refresh even if setUser was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable id is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.user == variableId) {
            setUser((UserInfoMode.DataDTO.UserDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked here, so a field change never marks anything dirty.
        return false;
    }


    @Override
    public void setUser(@Nullable UserInfoMode.DataDTO.UserDTO User) {
        // The field is written before the flag, so a rebind triggered by that flag reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of the new user at once; the views themselves update only
        // when the scheduled rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setUser arriving during this
            // method sets fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAmountText = null;
        boolean userRoleType1 = false;
        com.wellerio.iu.mode.UserInfoMode.DataDTO.UserDTO user = mUser;
        java.lang.String userAvatarThumb = null;
        java.lang.String userNullAmountText = null;
        java.lang.String userNickname = null;
        int userRoleType = 0;
        com.wellerio.iu.mode.UserInfoMode.DataDTO.UserDTO.AvatarBean userAvatar = null;
        boolean userIsNull = false;

        // Mask 0x3 covers both the user bit and the invalidateAll bit, so either one reloads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user == null) {
                    // read user == null
                    userIsNull = true;
                }
                // Records which side of the user == null test applies: 0x8 when null, 0x4
                // otherwise; the amount-text read below is keyed on 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // With no user, roleType stays 0 and avatar and nickname stay null.
                if(user != null) {
                    // read user.roleType
                    userRoleType = user.getRole_type();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }


                // read user.roleType == 1
                userRoleType1 = (userRoleType) == (1);
            // The thumbnail is read only when the avatar object exists, so a user without an
            // avatar passes a null URL to setImageUrl.
            if(userAvatar != null) {
                // read user.avatar.thumb
                userAvatarThumb = userAvatar.getThumb();
            }
        }
        // Example: a non-null user set 0x4 above, so its amount text is read here; a null user set
        // 0x8 instead and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            if(user != null) {
                // read user.amountText
                userAmountText = user.getAmountText();
            }
        }
        // A null user gives an empty string rather than null; a non-null user passes its amount
        // text as read, which may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read user == null ? "" : user.amountText
                    userNullAmountText = userIsNull ? "" : userAmountText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together under the 0x3 mask. Example: a user with
            // role_type 1 and nickname set gives vipBadge true and nicknameText that nickname;
            // with no user the badge gets false, nickname and avatar URL null, and amount "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, userNullAmountText);
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setImageUrl(this.avatar, userAvatarThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            // Only role type 1 yields true; a null user or any other role type, such as 2, yields
            // false.
            com.wellerio.core.binding.viewadapter.view.ViewAdapter.setVisible(this.vipBadge, userRoleType1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user == null ? "" : user.amountText, user not null
        flag 3 (0x8L): user == null ? "" : user.amountText, user null
    flag mapping end*/
}
