/*
 * Base type for a help ticket record list item that shows one
 * HelpTicketDetailMode.DataDTO.DetailDTO entry. mDetail holds the bound entry and getDetail
 * returns it. setDetail is left to the subclass, which also marks the binding dirty and schedules
 * a rebind. inflate and bind reach the concrete binding through DataBindingUtil with the
 * item_help_ticket_record_list layout.
 */
package com.wellerio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.R;
import com.wellerio.user.mode.HelpTicketDetailMode;

public abstract class ItemHelpTicketRecordListBinding extends ViewDataBinding {

    /**
     * Null until setDetail is called; the subclass writes it and reads it back in executeBindings.
     */
    @Bindable
    protected HelpTicketDetailMode.DataDTO.DetailDTO mDetail;

    protected ItemHelpTicketRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the value in mDetail and schedule a rebind so the row's text views
     * follow it.
     */
    public abstract void setDetail(@Nullable HelpTicketDetailMode.DataDTO.DetailDTO detail);

    @Nullable
    public HelpTicketDetailMode.DataDTO.DetailDTO getDetail() {
        return mDetail;
    }

    @NonNull
    public static ItemHelpTicketRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_help_ticket_record_list, root, attachToRoot);
    }

    @NonNull
    public static ItemHelpTicketRecordListBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to create for the view.
        return (ItemHelpTicketRecordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_ticket_record_list);
    }
}
