/*
 * Holds typed, final references to the views of a layout, including nine bindings of one included
 * list-item layout and one included title binding. The subclass constructor looks these up and
 * passes them in. Each field is assigned once from the constructor, and ViewDataBinding provides
 * the rebinding behaviour built on top of them.
 */
package com.wellerio.active.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityLotteryMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView count1;
    @NonNull
    public final TextView count2;
    @NonNull
    public final TextView count3;
    @NonNull
    public final TextView countTyScore;
    /**
     * Nine bindings of the same include layout. Each is a separate binding object with its own
     * views and pending state, not a View.
     */
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem1;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem2;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem3;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem4;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem5;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem6;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem7;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem8;
    @NonNull
    public final IncludeLotteryListItemBinding lotteryItem9;
    @NonNull
    public final ImageView lightBg;
    @NonNull
    public final TextView lotteryRecord;
    @NonNull
    public final TextView resultCommit;
    @NonNull
    public final RelativeLayout resultLayout;
    @NonNull
    public final ImageView ruleBtn;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView remainTimes;
    @NonNull
    public final TextView timesBtn1;
    @NonNull
    public final TextView timesBtn2;
    @NonNull
    public final TextView timesBtn3;
    /**
     * Binding of the included simple title layout; like the items, it is a binding object rather
     * than a View.
     */
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView total1;
    @NonNull
    public final TextView total2;
    @NonNull
    public final TextView total3;
    @NonNull
    public final LinearLayout tyScoreLayout;
    /**
     * The subclass matches these parameters by position, passing each view from its slot in the
     * mapped array. Reordering the parameters means reordering the casts in the subclass's super
     * call as well.
     */
    protected ActivityLotteryMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView congratulationImage
        , TextView count1
        , TextView count2
        , TextView count3
        , TextView countTyScore
        , IncludeLotteryListItemBinding lotteryItem1
        , IncludeLotteryListItemBinding lotteryItem2
        , IncludeLotteryListItemBinding lotteryItem3
        , IncludeLotteryListItemBinding lotteryItem4
        , IncludeLotteryListItemBinding lotteryItem5
        , IncludeLotteryListItemBinding lotteryItem6
        , IncludeLotteryListItemBinding lotteryItem7
        , IncludeLotteryListItemBinding lotteryItem8
        , IncludeLotteryListItemBinding lotteryItem9
        , ImageView lightBg
        , RelativeLayout lotteryContentLayout
        , TextView lotteryRecord
        , TextView resultCommit
        , RelativeLayout resultLayout
        , ImageView ruleBtn
        , TextView timeText
        , TextView timesBtn1
        , TextView timesBtn2
        , TextView timesBtn3
        , IncludeSimpleTitleBinding simpleTitle
        , TextView total1
        , TextView total2
        , TextView total3
        , LinearLayout tyScoreLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        // The subclass passes 10, covering the nine items and the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.countTyScore = countTyScore;
        this.lotteryItem1 = lotteryItem1;
        this.lotteryItem2 = lotteryItem2;
        this.lotteryItem3 = lotteryItem3;
        this.lotteryItem4 = lotteryItem4;
        this.lotteryItem5 = lotteryItem5;
        this.lotteryItem6 = lotteryItem6;
        this.lotteryItem7 = lotteryItem7;
        this.lotteryItem8 = lotteryItem8;
        this.lotteryItem9 = lotteryItem9;
        this.lightBg = lightBg;
        this.lotteryRecord = lotteryRecord;
        this.resultCommit = resultCommit;
        this.resultLayout = resultLayout;
        this.ruleBtn = ruleBtn;
        this.timeText = timeText;
        this.remainTimes = timeText;
        this.timesBtn1 = timesBtn1;
        this.timesBtn2 = timesBtn2;
        this.timesBtn3 = timesBtn3;
        this.simpleTitle = simpleTitle;
        this.total1 = total1;
        this.total2 = total2;
        this.total3 = total3;
        this.tyScoreLayout = tyScoreLayout;
    }
}
