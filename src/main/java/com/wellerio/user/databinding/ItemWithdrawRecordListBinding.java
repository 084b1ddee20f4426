/*
 * Abstract binding for a withdraw record row that exposes its count, status, time and type
 * TextViews, its type ImageView and its root RelativeLayout as final public fields, each set once
 * by the constructor.
 */
package com.wellerio.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWithdrawRecordListBinding extends ViewDataBinding {
	
	@NonNull public final TextView countText;
    
	@NonNull public final RelativeLayout rootLayout;
    
	@NonNull public final TextView statusText;
    
	@NonNull public final TextView timeText;
    
	@NonNull public final ImageView typeImage;
    
	@NonNull public final TextView typeText;
    

    /**
     * The view arguments follow the field names in alphabetical order, not layout order, so a
     * subclass must pass them in exactly this sequence.
     */
    protected ItemWithdrawRecordListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView countText, @NonNull RelativeLayout rootLayout, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull ImageView typeImage, @NonNull TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.typeImage = typeImage;
        this.typeText = typeText;

    }
    
}
