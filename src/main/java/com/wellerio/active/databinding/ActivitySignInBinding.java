/*
 * Exposes typed fields for the sign-in screen's views, filled once by a subclass through the
 * protected constructor from views the subclass has already located. The included title layout is
 * held as its own nested binding, titleBinding, rather than as plain views.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

/**
 * Data binding for the sign-in activity layout.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding{
    //=============================viewDataBinding=============================
    /** viewDataBinding for continuous*/

    
    @NonNull
    public final android.widget.TextView continuous;
    /** viewDataBinding for mRecycler*/

    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    /** viewDataBinding for recordBtn*/

    
    @NonNull
    public final android.widget.LinearLayout recordBtn;
    /** viewDataBinding for ruleImage*/

    
    @NonNull
    public final android.widget.ImageView ruleImage;
    /** viewDataBinding for sginIn*/

    
    @NonNull
    public final android.widget.TextView sginIn;
    /** viewDataBinding for titleBinding */
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;
    /** viewDataBinding for total*/

    
    @NonNull
    public final android.widget.TextView total;


    /**
     * Views arrive in a fixed positional order, with the include placed between sginIn and total.
     * A subclass must match this order exactly, because swapping two TextViews still compiles.
     */
    protected ActivitySignInBinding(Object bindingComponent, View root, int localFieldCount,
    
    android.widget.RelativeLayout contentLayout,
    
    android.widget.TextView continuous,
    
    androidx.recyclerview.widget.RecyclerView mRecycler,
    
    android.widget.LinearLayout recordBtn,
    
    android.widget.ImageView ruleImage,
    
    android.widget.TextView sginIn,
    
    
    IncludeSimpleTitleBinding includeSimpleTitleBinding,
    
    android.widget.TextView total
    ) {
        // Base state is set up first, then the fields are assigned. All the fields are final and
        // never change afterwards.
        super(bindingComponent, root, localFieldCount);

        this.continuous = continuous;
    
        this.mRecycler = mRecycler;
    
        this.recordBtn = recordBtn;
    
        this.ruleImage = ruleImage;
    
        this.sginIn = sginIn;
    

        this.titleBinding = includeSimpleTitleBinding;

        this.total = total;
    
    }
}
