/*
 * Holds the withdraw screen's views as public final fields. They are an amount edit text, three
 * rows for alipay, weichat and bankcard, each with a name text and an image view, texts for
 * maxCount and selectAll, a commit text, a moreInfo row and the included title binding. Eleven of
 * these are also stored under a second name. For example, bankcardName and bankcardNameText,
 * commit and commitButton, and includeTitle and includedTitle always refer to the same object.
 * Only the constructor writes the fields.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final TextView alipayName;
    @NonNull
    public final LinearLayout bankcardLayout;
    @NonNull
    public final TextView bankcardName;
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final TextView maxCount;
    @NonNull
    public final LinearLayout moreInfo;
    @NonNull
    public final ImageView selectAlipay;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final ImageView selectUnionpay;
    @NonNull
    public final ImageView selectWeichat;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final LinearLayout weichatLayout;
    @NonNull
    public final TextView weichatName;

    @NonNull
    public final TextView bankcardNameText;
    @NonNull
    public final IncludeSimpleTitleBinding includedTitle;
    @NonNull
    public final ImageView selectAlipayImage;
    @NonNull
    public final ImageView selectWeichatImage;
    @NonNull
    public final ImageView selectUnionpayImage;
    @NonNull
    public final TextView alipayNameText;
    @NonNull
    public final TextView weichatNameText;
    @NonNull
    public final TextView maxCountText;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final LinearLayout moreInfoLayout;

    /**
     * Parameters arrive in the subclass's slot order. Several share a type (six TextViews, five
     * LinearLayouts, three ImageViews), so swapping two of the same type compiles but stores views
     * under the wrong names.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout alipayLayout, View alipayLine, TextView alipayName, LinearLayout bankcardLayout,
                                      TextView bankcardName, TextView commit, EditText countEdit, TextView maxCount,
                                      LinearLayout moreInfo, ImageView selectAlipay, TextView selectAll, LinearLayout selectLayout,
                                      ImageView selectUnionpay, ImageView selectWeichat, IncludeSimpleTitleBinding includeTitle,
                                      LinearLayout weichatLayout, View weichatLine, TextView weichatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayLayout = alipayLayout;
        this.alipayName = alipayName;
        this.bankcardLayout = bankcardLayout;
        this.bankcardName = bankcardName;
        this.commit = commit;
        this.countEdit = countEdit;
        this.maxCount = maxCount;
        this.moreInfo = moreInfo;
        this.selectAlipay = selectAlipay;
        this.selectAll = selectAll;
        this.selectUnionpay = selectUnionpay;
        this.selectWeichat = selectWeichat;
        this.includeTitle = includeTitle;
        this.weichatLayout = weichatLayout;
        this.weichatName = weichatName;
        // From here each field repeats a reference already stored above, under a second name.
        this.bankcardNameText = bankcardName;
        this.includedTitle = includeTitle;
        this.selectAlipayImage = selectAlipay;
        this.selectWeichatImage = selectWeichat;
        this.selectUnionpayImage = selectUnionpay;
        this.alipayNameText = alipayName;
        this.weichatNameText = weichatName;
        this.maxCountText = maxCount;
        this.selectAllText = selectAll;
        this.commitButton = commit;
        this.moreInfoLayout = moreInfo;
    }
}
