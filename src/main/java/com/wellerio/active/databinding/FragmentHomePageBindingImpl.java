/*
 * Builds FragmentHomePageBinding from an inflated root view: 54 child views are found by id and
 * passed to the base constructor in its parameter order. The static table sViewsWithIds gives each
 * layout id a slot. mapBindings fills a 55-slot array where slot 0 is the root RelativeLayout and
 * slots 1 to 54 come from the table. There are no variables or observable fields, so the dirty
 * flag only records whether a rebind pass is owed. It is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always under the instance lock.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerio.active.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to an array slot. Slots must be unique and lie in 1 to 54, because slot 0
     * holds the root and the array has 55 entries. Adding a view means a new slot, a larger size
     * in the public constructor and a matching cast argument in the private one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.middleLayout, 1);
        sViewsWithIds.put(R.id.empty3, 2);
        sViewsWithIds.put(R.id.empty4, 3);
        // Example: R.id.bubble1 goes to slot 4. The private constructor casts slot 4 to
        // RelativeLayout and passes it as bubble1Layout, and the base class stores it under both
        // bubble1Layout and bubble1.
        sViewsWithIds.put(R.id.bubble1, 4);
        sViewsWithIds.put(R.id.fash1, 5);
        sViewsWithIds.put(R.id.bubble2, 6);
        sViewsWithIds.put(R.id.bubble3, 7);
        sViewsWithIds.put(R.id.fash2, 8);
        sViewsWithIds.put(R.id.bubble4, 9);
        sViewsWithIds.put(R.id.fash3, 10);
        sViewsWithIds.put(R.id.bubble5, 11);
        sViewsWithIds.put(R.id.bubble6, 12);
        sViewsWithIds.put(R.id.fash4, 13);
        sViewsWithIds.put(R.id.bubble7, 14);
        sViewsWithIds.put(R.id.bubble8, 15);
        sViewsWithIds.put(R.id.bubble9, 16);
        sViewsWithIds.put(R.id.fash5, 17);
        sViewsWithIds.put(R.id.bubble10, 18);
        sViewsWithIds.put(R.id.fash6, 19);
        sViewsWithIds.put(R.id.bubble11, 20);
        sViewsWithIds.put(R.id.fash7, 21);
        sViewsWithIds.put(R.id.bubble12, 22);
        sViewsWithIds.put(R.id.fash8, 23);
        sViewsWithIds.put(R.id.bubble13, 24);
        sViewsWithIds.put(R.id.fash9, 25);
        sViewsWithIds.put(R.id.cat2Water, 26);
        sViewsWithIds.put(R.id.cat2Hand2, 27);
        sViewsWithIds.put(R.id.cat2Body, 28);
        sViewsWithIds.put(R.id.cat2Hand, 29);
        sViewsWithIds.put(R.id.cat1Hand, 30);
        sViewsWithIds.put(R.id.cat1Body, 31);
        sViewsWithIds.put(R.id.cat3Body, 32);
        sViewsWithIds.put(R.id.beginBtn, 33);
        sViewsWithIds.put(R.id.musicLayout, 34);
        sViewsWithIds.put(R.id.music1, 35);
        sViewsWithIds.put(R.id.music2, 36);
        sViewsWithIds.put(R.id.autoBtn, 37);
        sViewsWithIds.put(R.id.awardText1, 38);
        sViewsWithIds.put(R.id.awardText2, 39);
        sViewsWithIds.put(R.id.awardText3, 40);
        sViewsWithIds.put(R.id.ruleBtn, 41);
        sViewsWithIds.put(R.id.recordBtn, 42);
        sViewsWithIds.put(R.id.recordNotice1, 43);
        sViewsWithIds.put(R.id.recordNotice2, 44);
        sViewsWithIds.put(R.id.giftBtn, 45);
        sViewsWithIds.put(R.id.tyScore, 46);
        sViewsWithIds.put(R.id.helpScore, 47);
        sViewsWithIds.put(R.id.catScore, 48);
        sViewsWithIds.put(R.id.fashInfoLayout, 49);
        sViewsWithIds.put(R.id.fashColorImage, 50);
        sViewsWithIds.put(R.id.fashImage, 51);
        sViewsWithIds.put(R.id.image, 52);
        sViewsWithIds.put(R.id.goodsName, 53);
        sViewsWithIds.put(R.id.goodsPrice, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array length: the root plus the 54 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 37 (autoBtn) and the fifth is slot 33 (beginBtn). Each cast must match the view's
        // type in the layout, or construction throws ClassCastException. The leading 0 is the
        // count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root so
        // the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    // Nothing is bound here, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction, or from any invalidateAll, until the next executeBindings.
     * The lock keeps this read consistent with writes made on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, yet every id is accepted and reported as set, and the
     * value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no change for any field, which matches the zero local field count passed to the base
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
