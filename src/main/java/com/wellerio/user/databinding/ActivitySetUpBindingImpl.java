/*
 * Implements the settings screen binding. At construction, ViewDataBinding.mapBindings walks the
 * inflated layout once and fills a 22-slot array, and the private constructor casts those slots
 * into the base class's view fields. Changes are tracked in the bit mask mDirtyFlags: setUser and
 * invalidateAll set bits and call requestRebind. executeBindings later takes and clears the mask
 * under the object lock, then copies the user's avatar thumb, full nickname, Alipay status,
 * wx_oauth value and mobile into the views. The title include is watched as local field 0,
 * executed on every pass and counted in hasPendingBindings.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.core.R;
import com.wellerio.core.binding.viewadapter.view.ViewAdapter;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.user.BR;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 5 hold the views with bound values, slot 6 holds the
        // title include, and slots 7 to 21 (filled below) hold views found by id. The size 22 must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The title layout is included directly under the root (slot 0), and its binding lands in
        // slot 6.
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {6}, new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellerio.user.R.id.changeAvatarBtn, 7);
        sViewsWithIds.put(com.wellerio.user.R.id.nikeNameBtn, 8);
        sViewsWithIds.put(com.wellerio.user.R.id.phoneBtn, 9);
        sViewsWithIds.put(com.wellerio.user.R.id.alipayBtn, 10);
        sViewsWithIds.put(com.wellerio.user.R.id.weichatBtn, 11);
        sViewsWithIds.put(com.wellerio.user.R.id.changeLoginBtn, 12);
        sViewsWithIds.put(com.wellerio.user.R.id.changeSafePwdBtn, 13);
        sViewsWithIds.put(com.wellerio.user.R.id.agreeBtn, 14);
        sViewsWithIds.put(com.wellerio.user.R.id.policBtn, 15);
        sViewsWithIds.put(com.wellerio.user.R.id.questionBtn, 16);
        sViewsWithIds.put(com.wellerio.user.R.id.versionBtn, 17);
        sViewsWithIds.put(com.wellerio.user.R.id.version, 18);
        sViewsWithIds.put(com.wellerio.user.R.id.logLine, 19);
        sViewsWithIds.put(com.wellerio.user.R.id.logBtn, 20);
        sViewsWithIds.put(com.wellerio.user.R.id.logout, 21);
    }

    /**
     * Bits: 0x1 means the title include changed, 0x2 means the user was set, 0x4 means a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until the
     * constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the title include watched in onFieldChange. The
        // casts follow the base constructor's order: bindings[14] becomes agreeBtn, and
        // bindings[6] the include.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[14]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[10]
                , (RoundImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[20]
                , (View) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (IncludeSimpleTitleBinding) bindings[6]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[11]
        );
        // Clears the marker tags that mapBindings used to find the bound views and the root.
        this.alipayStatusText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.mobileText.setTag(null);
        // Registers the include as a child binding, so its rebinds and pending state follow this
        // one.
        setContainedBinding(this.titleInclude);
        this.wxOauthText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Requests the first pass, so the views receive the initial (possibly null) user values.
        invalidateAll();
    }

    @Override
    public void setUser(@Nullable UserInfoMode.DataDTO.UserDTO User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setUser arriving mid-pass sets a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoMode.DataDTO.UserDTO user = this.user;
        java.lang.String userAvatarThumb = null;
        java.lang.String userNickname2 = null;
        java.lang.String userAlipayStatus = null;
        java.lang.String userWxOauth = null;
        java.lang.String userMobile = null;
        UserInfoMode.DataDTO.UserDTO.AvatarBean userAvatar = null;

        // 0x6 covers the user bit (0x2) and the full-invalidation bit (0x4). After only setUser,
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the views refresh. After only a title change,
        // the mask is 0x1, and 0x1 & 0x6 = 0, so the views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                userAvatar = user.getAvatar();
                userNickname2 = user.getFullNickname();
                userAlipayStatus = user.getAlipayStatus();
                userWxOauth = user.getWx_oauth();
                userMobile = user.getMobile();
            }
            // The avatar is read in two steps, so a user with no avatar object still binds every
            // other field and loadImage gets null.
            if (userAvatar != null) {
                userAvatarThumb = userAvatar.getThumb();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.alipayStatusText, userAlipayStatus);
            ViewAdapter.loadImage(this.avatarImage, userAvatarThumb);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname2);
            TextViewBindingAdapter.setText(this.mobileText, userMobile);
            TextViewBindingAdapter.setText(this.wxOauthText, userWxOauth);
        }
        // Runs the include's pending work on every pass, whether or not user data changed.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.wellerio.iu.mode.UserInfoMode.DataDTO.UserDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a change of the whole include (BR._all) sets bit 0x1 and returns true, which makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
