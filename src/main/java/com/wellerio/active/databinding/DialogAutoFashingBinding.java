/*
 * Holds typed fields for a dialog's views: eight item texts, an action image and a close image. A
 * subclass finds the views and hands them to the protected constructor, which copies them into
 * public final fields that are set once. Unlike the screen bindings in this package, this dialog
 * has no included title binding.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the auto fashing dialog layout.
 */
public abstract class DialogAutoFashingBinding extends ViewDataBinding{
    //=============================viewDataBinding=============================
    /** viewDataBinding for autoFashingBtn*/

    
    @NonNull
    public final android.widget.ImageView autoFashingBtn;
    /** viewDataBinding for closeBtn*/

    
    @NonNull
    public final android.widget.ImageView closeBtn;
    /** viewDataBinding for item1*/

    
    @NonNull
    public final android.widget.TextView item1;
    /** viewDataBinding for item2*/

    
    @NonNull
    public final android.widget.TextView item2;
    /** viewDataBinding for item3*/

    
    @NonNull
    public final android.widget.TextView item3;
    /** viewDataBinding for item4*/

    
    @NonNull
    public final android.widget.TextView item4;
    /** viewDataBinding for item5*/

    
    @NonNull
    public final android.widget.TextView item5;
    /** viewDataBinding for item6*/

    
    @NonNull
    public final android.widget.TextView item6;
    /** viewDataBinding for item7*/

    
    @NonNull
    public final android.widget.TextView item7;
    /** viewDataBinding for item8*/

    
    @NonNull
    public final android.widget.TextView item8;


    /**
     * Views arrive in this positional order. item1 to item8 are all TextViews, so passing two of
     * them swapped still compiles but binds the wrong text to a field.
     */
    protected DialogAutoFashingBinding(Object bindingComponent, View root, int localFieldCount,
    
    android.widget.ImageView autoFashingBtn,
    
    android.widget.ImageView bgImage,
    
    android.widget.ImageView closeBtn,
    
    android.widget.TextView item1,
    
    android.widget.TextView item2,
    
    android.widget.TextView item3,
    
    android.widget.TextView item4,
    
    android.widget.TextView item5,
    
    android.widget.TextView item6,
    
    android.widget.TextView item7,
    
    android.widget.TextView item8,
    
    android.widget.RelativeLayout rootView
    ) {
        // localFieldCount is 0 from the subclass, because no observed field is tracked here.
        super(bindingComponent, root, localFieldCount);

        this.autoFashingBtn = autoFashingBtn;
    
        this.closeBtn = closeBtn;
    
        this.item1 = item1;
    
        this.item2 = item2;
    
        this.item3 = item3;
    
        this.item4 = item4;
    
        this.item5 = item5;
    
        this.item6 = item6;
    
        this.item7 = item7;
    
        this.item8 = item8;
    
    }
}
