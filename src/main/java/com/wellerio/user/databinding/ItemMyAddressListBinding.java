/*
 * Base type for an address list item: it holds seven views the subclass finds in the
 * item_my_address_list layout, plus the consignee record bound to the row. The views come in
 * through the constructor and are kept in public final fields, so callers can reach the layouts
 * and the set-default and delete controls directly. The consignee lives in mConsignee.
 * getConsignee returns it, and setConsignee is left to the subclass. inflate and bind reach the
 * concrete binding through DataBindingUtil with the item_my_address_list layout.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.iu.mode.MyAddressMode;
import com.wellerio.user.R;

public abstract class ItemMyAddressListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout editLayout;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView setDefaultButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView deleteText;

    /**
     * Null until setConsignee stores a value; getConsignee returns whatever was last stored.
     */
    @Bindable
    protected MyAddressMode.DataDTO.ConsigneesDTO mConsignee;

    /**
     * Arguments must come in the order root layout, edit layout, divider, bottom layout,
     * set-default button, delete button, delete text. Several share a type, so a swap would still
     * compile but wire the wrong view.
     */
    protected ItemMyAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LinearLayout editLayout, View divider, LinearLayout bottomLayout, ImageView setDefaultButton, ImageView deleteButton, TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.editLayout = editLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.setDefaultButton = setDefaultButton;
        this.deleteButton = deleteButton;
        this.deleteText = deleteText;
    }

    /**
     * Subclasses must store the value in mConsignee and schedule a rebind so the row follows it.
     */
    public abstract void setConsignee(@Nullable MyAddressMode.DataDTO.ConsigneesDTO consignee);

    @Nullable
    public MyAddressMode.DataDTO.ConsigneesDTO getConsignee() {
        return mConsignee;
    }

    @NonNull
    public static ItemMyAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_address_list, root, attachToRoot);
    }

    @NonNull
    public static ItemMyAddressListBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to create for the view.
        return (ItemMyAddressListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_address_list);
    }
}
