/*
 * Gives typed access to the views of a screen built from five repeated groups plus some standalone
 * views. Each group has a count text, a tag text, a tag image and a state text. The standalone
 * views are a progress image, rule, award and share controls, a start time, a team count and an
 * included title. A subclass locates the views and calls the protected constructor, which copies
 * them into public final fields that never change afterwards. Group members share a numeric suffix
 * from 1 to 5 and are separate fields, so code that works across groups must name each field.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

/**
 * Data binding for the Xd100 activity layout.
 */
public abstract class ActivityXd100Binding extends ViewDataBinding{
    //=============================viewDataBinding=============================
    /** viewDataBinding for countTagText1*/

    
    @NonNull
    public final android.widget.TextView countTagText1;
    /** viewDataBinding for countTagText2*/

    
    @NonNull
    public final android.widget.TextView countTagText2;
    /** viewDataBinding for countTagText3*/

    
    @NonNull
    public final android.widget.TextView countTagText3;
    /** viewDataBinding for countTagText4*/

    
    @NonNull
    public final android.widget.TextView countTagText4;
    /** viewDataBinding for countTagText5*/

    
    @NonNull
    public final android.widget.TextView countTagText5;
    /** viewDataBinding for imageTag1*/

    
    @NonNull
    public final android.widget.ImageView imageTag1;
    /** viewDataBinding for imageTag2*/

    
    @NonNull
    public final android.widget.ImageView imageTag2;
    /** viewDataBinding for imageTag3*/

    
    @NonNull
    public final android.widget.ImageView imageTag3;
    /** viewDataBinding for imageTag4*/

    
    @NonNull
    public final android.widget.ImageView imageTag4;
    /** viewDataBinding for imageTag5*/

    
    @NonNull
    public final android.widget.ImageView imageTag5;
    /** viewDataBinding for progressImage*/

    
    @NonNull
    public final android.widget.ImageView progressImage;
    /** viewDataBinding for ruleBtn*/

    
    @NonNull
    public final android.widget.ImageView ruleBtn;
    /** viewDataBinding for startTime*/

    
    @NonNull
    public final android.widget.TextView startTime;
    /** viewDataBinding for stateTag1*/

    
    @NonNull
    public final android.widget.TextView stateTag1;
    /** viewDataBinding for stateTag2*/

    
    @NonNull
    public final android.widget.TextView stateTag2;
    /** viewDataBinding for stateTag3*/

    
    @NonNull
    public final android.widget.TextView stateTag3;
    /** viewDataBinding for stateTag4*/

    
    @NonNull
    public final android.widget.TextView stateTag4;
    /** viewDataBinding for stateTag5*/

    
    @NonNull
    public final android.widget.TextView stateTag5;
    /** viewDataBinding for tagText1*/

    
    @NonNull
    public final android.widget.TextView tagText1;
    /** viewDataBinding for tagText2*/

    
    @NonNull
    public final android.widget.TextView tagText2;
    /** viewDataBinding for tagText3*/

    
    @NonNull
    public final android.widget.TextView tagText3;
    /** viewDataBinding for tagText4*/

    
    @NonNull
    public final android.widget.TextView tagText4;
    /** viewDataBinding for tagText5*/

    
    @NonNull
    public final android.widget.TextView tagText5;
    /** viewDataBinding for takeAwardBtn*/

    
    @NonNull
    public final android.widget.TextView takeAwardBtn;
    /** viewDataBinding for teamCount*/

    
    @NonNull
    public final android.widget.TextView teamCount;
    /** viewDataBinding for titleBinding */
    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;
    /** viewDataBinding for toShareBtn*/

    
    @NonNull
    public final android.widget.TextView toShareBtn;


    /**
     * Parameters are grouped by kind rather than by group number: all countTagText views come
     * first, then the image and imageTag views, then stateTag, then tagText, with the include just
     * before toShareBtn. A subclass must pass views in exactly this order. Many neighbours share a
     * type, such as stateTag1 to stateTag5 followed by tagText1 to tagText5, so a shifted argument
     * still compiles and quietly binds one group's view to another group's field.
     */
    protected ActivityXd100Binding(Object bindingComponent, View root, int localFieldCount,
    
    android.widget.RelativeLayout contentLayout,
    
    android.widget.TextView countTagText1,
    
    android.widget.TextView countTagText2,
    
    android.widget.TextView countTagText3,
    
    android.widget.TextView countTagText4,
    
    android.widget.TextView countTagText5,
    
    android.widget.ImageView image1,
    
    android.widget.ImageView image2,
    
    android.widget.ImageView image3,
    
    android.widget.ImageView image4,
    
    android.widget.ImageView image5,
    
    android.widget.ImageView imageTag1,
    
    android.widget.ImageView imageTag2,
    
    android.widget.ImageView imageTag3,
    
    android.widget.ImageView imageTag4,
    
    android.widget.ImageView imageTag5,
    
    android.widget.ImageView progressImage,
    
    android.widget.ImageView ruleBtn,
    
    android.widget.TextView startTime,
    
    android.widget.TextView stateTag1,
    
    android.widget.TextView stateTag2,
    
    android.widget.TextView stateTag3,
    
    android.widget.TextView stateTag4,
    
    android.widget.TextView stateTag5,
    
    android.widget.TextView tagText1,
    
    android.widget.TextView tagText2,
    
    android.widget.TextView tagText3,
    
    android.widget.TextView tagText4,
    
    android.widget.TextView tagText5,
    
    android.widget.TextView takeAwardBtn,
    
    android.widget.TextView teamCount,
    
    
    IncludeSimpleTitleBinding includeSimpleTitleBinding,
    
    android.widget.TextView toShareBtn
    ) {
        // localFieldCount comes from the subclass, which passes 1 for the observed title binding.
        super(bindingComponent, root, localFieldCount);

        this.countTagText1 = countTagText1;
    
        this.countTagText2 = countTagText2;
    
        this.countTagText3 = countTagText3;
    
        this.countTagText4 = countTagText4;
    
        this.countTagText5 = countTagText5;
    
        // The imageTag views are the only image set of each group that is kept as a field.
        this.imageTag1 = imageTag1;
    
        this.imageTag2 = imageTag2;
    
        this.imageTag3 = imageTag3;
    
        this.imageTag4 = imageTag4;
    
        this.imageTag5 = imageTag5;
    
        this.progressImage = progressImage;
    
        this.ruleBtn = ruleBtn;
    
        this.startTime = startTime;
    
        // The state texts and the tag texts below are assigned in group order, from 1 to 5.
        this.stateTag1 = stateTag1;
    
        this.stateTag2 = stateTag2;
    
        this.stateTag3 = stateTag3;
    
        this.stateTag4 = stateTag4;
    
        this.stateTag5 = stateTag5;
    
        this.tagText1 = tagText1;
    
        this.tagText2 = tagText2;
    
        this.tagText3 = tagText3;
    
        this.tagText4 = tagText4;
    
        this.tagText5 = tagText5;
    
        this.takeAwardBtn = takeAwardBtn;
    
        this.teamCount = teamCount;
    

        // Stored as titleBinding, so the title's own views are reached through it rather than
        // through fields on this class.
        this.titleBinding = includeSimpleTitleBinding;

        this.toShareBtn = toShareBtn;
    
    }
}
