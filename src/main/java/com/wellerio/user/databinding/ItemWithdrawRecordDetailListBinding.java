/*
 * Abstract binding for a withdraw detail row that exposes its root RelativeLayout and its title
 * and value TextViews as final public fields; a subclass looks the views up and passes them to the
 * constructor, which hands the local field count on to ViewDataBinding.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWithdrawRecordDetailListBinding extends ViewDataBinding {
	
	@NonNull public final RelativeLayout rootLayout;
    
	@NonNull public final TextView titleText;
    
	@NonNull public final TextView valueText;
    

    protected ItemWithdrawRecordDetailListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RelativeLayout rootLayout, @NonNull TextView titleText, @NonNull TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;

    }
    
}
