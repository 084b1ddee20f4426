/*
 * Holds typed references to the views of the red packet screen as public final fields, so callers
 * reach them without looking views up by id. A concrete subclass locates the views in the inflated
 * tree and passes each one into the protected constructor in a fixed positional order, and the
 * constructor copies them into fields. The included title layout arrives as its own
 * IncludeSimpleTitleBinding and is exposed as titleBinding, so the title's views are reached
 * through that nested binding. Every field is set once during construction and never reassigned.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

/**
 * Data binding for the red packet main activity layout.
 */
public abstract class ActivityRedpacketMainBinding extends ViewDataBinding{
    //=============================viewDataBinding=============================
    /** viewDataBinding for handImage*/

    
    @NonNull
    public final android.widget.ImageView handImage;
    /** viewDataBinding for l618Layout*/

    
    @NonNull
    public final android.widget.RelativeLayout l618Layout;
    /** viewDataBinding for l618Text*/

    
    @NonNull
    public final android.widget.TextView l618Text;
    /** viewDataBinding for mRecycler*/

    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    /** viewDataBinding for memberLayout*/

    
    @NonNull
    public final android.widget.RelativeLayout memberLayout;
    /** viewDataBinding for memberText*/

    
    @NonNull
    public final android.widget.TextView memberText;
    /** viewDataBinding for range*/

    
    @NonNull
    public final android.widget.TextView range;
    /** viewDataBinding for recordBtn*/

    
    @NonNull
    public final android.widget.ImageView recordBtn;
    /** viewDataBinding for redpacketImage1*/

    
    @NonNull
    public final android.widget.ImageView redpacketImage1;
    /** viewDataBinding for redpacketImage2*/

    
    @NonNull
    public final android.widget.ImageView redpacketImage2;
    /** viewDataBinding for redpacketImage3*/

    
    @NonNull
    public final android.widget.ImageView redpacketImage3;
    /** viewDataBinding for ruleBtn*/

    
    @NonNull
    public final android.widget.ImageView ruleBtn;
    /** viewDataBinding for teamLayout*/

    
    @NonNull
    public final android.widget.RelativeLayout teamLayout;
    /** viewDataBinding for teamText*/

    
    @NonNull
    public final android.widget.TextView teamText;
    /** viewDataBinding for timeText*/

    
    @NonNull
    public final android.widget.TextView timeText;
    /** viewDataBinding for titleBinding */
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;


    /**
     * Arguments are positional, so a subclass must pass views in exactly this sequence. Many
     * neighbouring parameters share a type, so a swapped pair still compiles but binds the wrong
     * view to a field. bindingComponent, root and localFieldCount are handed straight to
     * ViewDataBinding.
     */
    protected ActivityRedpacketMainBinding(Object bindingComponent, View root, int localFieldCount,
    
    android.widget.RelativeLayout contentLayout,
    
    android.widget.ImageView handImage,
    
    android.widget.RelativeLayout l618Layout,
    
    android.widget.TextView l618Text,
    
    androidx.recyclerview.widget.RecyclerView mRecycler,
    
    android.widget.RelativeLayout memberLayout,
    
    android.widget.TextView memberText,
    
    android.widget.TextView range,
    
    android.widget.ImageView recordBtn,
    
    android.widget.ImageView redpacketImage1,
    
    android.widget.ImageView redpacketImage2,
    
    android.widget.ImageView redpacketImage3,
    
    android.widget.ImageView ruleBtn,
    
    android.widget.RelativeLayout teamLayout,
    
    android.widget.TextView teamText,
    
    android.widget.TextView timeText,
    
    android.widget.LinearLayout titleLayout,
    
    
    IncludeSimpleTitleBinding includeSimpleTitleBinding
    ) {
        // Must run before any field is assigned. localFieldCount tells the base class how many
        // observed local fields to track, and the subclass passes 1 here for the title binding.
        super(bindingComponent, root, localFieldCount);

        this.handImage = handImage;
    
        this.l618Layout = l618Layout;
    
        this.l618Text = l618Text;
    
        this.mRecycler = mRecycler;
    
        this.memberLayout = memberLayout;
    
        this.memberText = memberText;
    
        this.range = range;
    
        this.recordBtn = recordBtn;
    
        this.redpacketImage1 = redpacketImage1;
    
        this.redpacketImage2 = redpacketImage2;
    
        this.redpacketImage3 = redpacketImage3;
    
        this.ruleBtn = ruleBtn;
    
        this.teamLayout = teamLayout;
    
        this.teamText = teamText;
    
        this.timeText = timeText;
    

        // The include is stored under a different name than its parameter, and callers reach the
        // title's own views through titleBinding rather than through fields on this class.
        this.titleBinding = includeSimpleTitleBinding;

    }
}
