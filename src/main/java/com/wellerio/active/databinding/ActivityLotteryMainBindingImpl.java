/*
 * Binds a layout with nine included list-item layouts, three in each of three LinearLayout
 * containers, and one included title layout. The static tables let mapBindings fill a 33-entry
 * array: slot 0 is the root, slots 1 to 3 the containers, 4 to 12 the items, 13 the title and 14
 * to 32 the id-tagged views. The constructor passes these to the superclass and registers every
 * include as a contained binding. A 64-bit dirty mask guarded by this object's lock gets one bit
 * per included binding from onFieldChange and bit 10 from invalidateAll. executeBindings clears
 * the mask and then runs each included binding.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

public class ActivityLotteryMainBindingImpl extends ActivityLotteryMainBinding   {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Only id-tagged views are listed. Their slots start at 14, after the root, the three
        // containers and the ten includes.
        viewIds = new SparseIntArray();
        viewIds.put(com.wellerio.active.R.id.lightBg, 14);
        viewIds.put(com.wellerio.active.R.id.lotteryContentLayout, 15);
        viewIds.put(com.wellerio.active.R.id.timeText, 16);
        viewIds.put(com.wellerio.active.R.id.tyScoreLayout, 17);
        viewIds.put(com.wellerio.active.R.id.countTyScore, 18);
        viewIds.put(com.wellerio.active.R.id.timesBtn1, 19);
        viewIds.put(com.wellerio.active.R.id.timesBtn2, 20);
        viewIds.put(com.wellerio.active.R.id.timesBtn3, 21);
        viewIds.put(com.wellerio.active.R.id.ruleBtn, 22);
        viewIds.put(com.wellerio.active.R.id.lotteryRecord, 23);
        viewIds.put(com.wellerio.active.R.id.resultLayout, 24);
        viewIds.put(com.wellerio.active.R.id.congratulationImage, 25);
        viewIds.put(com.wellerio.active.R.id.count1, 26);
        viewIds.put(com.wellerio.active.R.id.total1, 27);
        viewIds.put(com.wellerio.active.R.id.count2, 28);
        viewIds.put(com.wellerio.active.R.id.total2, 29);
        viewIds.put(com.wellerio.active.R.id.count3, 30);
        viewIds.put(com.wellerio.active.R.id.total3, 31);
        viewIds.put(com.wellerio.active.R.id.resultCommit, 32);
        // Sized 33 because the highest slot used is 32.
        includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        // The first argument to setIncludes is the slot of the parent view: the title goes under
        // the root in slot 0 and its binding lands in slot 13. Its layout comes from the core
        // module's R, while the item layout comes from this module's R.
        includedLayouts.setIncludes(0, new String[]{"include_simple_title"}, new int[]{13}, new int[]{R.layout.include_simple_title});
        // The container in slot 1 holds the items in slots 4 to 6. The next two calls do the same
        // for the containers in slots 2 and 3, with items in slots 7 to 9 and 10 to 12.
        includedLayouts.setIncludes(1, new String[]{"include_lottery_list_item", "include_lottery_list_item", "include_lottery_list_item"}, new int[]{4, 5, 6}, new int[]{com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item});
        includedLayouts.setIncludes(2, new String[]{"include_lottery_list_item", "include_lottery_list_item", "include_lottery_list_item"}, new int[]{7, 8, 9}, new int[]{com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item});
        includedLayouts.setIncludes(3, new String[]{"include_lottery_list_item", "include_lottery_list_item", "include_lottery_list_item"}, new int[]{10, 11, 12}, new int[]{com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item, com.wellerio.active.R.layout.include_lottery_list_item});
    }

    public ActivityLotteryMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIds));
    }
    private ActivityLotteryMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, the nine item bindings and the title, numbered 0 to 9 as onFieldChange
        // decodes them. Each cast reads the slot that mapBindings filled, in the superclass
        // constructor's parameter order; for example slot 26 is passed as count1.
        super(bindingComponent, root, 10
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (IncludeLotteryListItemBinding) bindings[8]
            , (IncludeLotteryListItemBinding) bindings[4]
            , (IncludeLotteryListItemBinding) bindings[5]
            , (IncludeLotteryListItemBinding) bindings[6]
            , (IncludeLotteryListItemBinding) bindings[9]
            , (IncludeLotteryListItemBinding) bindings[12]
            , (IncludeLotteryListItemBinding) bindings[11]
            , (IncludeLotteryListItemBinding) bindings[10]
            , (IncludeLotteryListItemBinding) bindings[7]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[32]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (IncludeSimpleTitleBinding) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[17]
            );
        // Runs after super() because it reads the fields the superclass has just set. Each include
        // is registered as contained by this binding.
        setContainedBinding(this.lotteryItem1);
        setContainedBinding(this.lotteryItem2);
        setContainedBinding(this.lotteryItem3);
        setContainedBinding(this.lotteryItem4);
        setContainedBinding(this.lotteryItem5);
        setContainedBinding(this.lotteryItem6);
        setContainedBinding(this.lotteryItem7);
        setContainedBinding(this.lotteryItem8);
        setContainedBinding(this.lotteryItem9);
        // Slots 0 to 3 are not in viewIds, so they are found by their layout tags, which are
        // cleared here once found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout1 = (LinearLayout) bindings[1];
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        setContainedBinding(this.simpleTitle);
        this.setRootTag(root);
        // Sets bit 10 over the all-ones initial value and invalidates every include before the
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Each handler sets the bit equal to its local field id. For example, item 6 is id 6, so it
     * sets 0x40 (1 << 6). Only BR._all counts.
     */
    private boolean onLotteryItem1Changed(IncludeLotteryListItemBinding LotteryItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem6Changed(IncludeLotteryListItemBinding LotteryItem6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem2Changed(IncludeLotteryListItemBinding LotteryItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem8Changed(IncludeLotteryListItemBinding LotteryItem8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem4Changed(IncludeLotteryListItemBinding LotteryItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem7Changed(IncludeLotteryListItemBinding LotteryItem7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem3Changed(IncludeLotteryListItemBinding LotteryItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem5Changed(IncludeLotteryListItemBinding LotteryItem5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryItem9Changed(IncludeLotteryListItemBinding LotteryItem9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title is local field 5, so its bit is 0x20 (1 << 5), which sits between the bits for
     * items 5 and 6.
     */
    private boolean onTitleChanged(IncludeSimpleTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run, so a change reported while they execute
        // sets a fresh bit and leaves the binding pending.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Each include executes its own pending bindings. The order matches hasPendingBindings and
        // invalidateAll, with the title last.
        executeBindingsOn(lotteryItem2);
        executeBindingsOn(lotteryItem3);
        executeBindingsOn(lotteryItem4);
        executeBindingsOn(lotteryItem9);
        executeBindingsOn(lotteryItem1);
        executeBindingsOn(lotteryItem5);
        executeBindingsOn(lotteryItem8);
        executeBindingsOn(lotteryItem7);
        executeBindingsOn(lotteryItem6);
        executeBindingsOn(simpleTitle);

    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then asks each include in turn outside the
        // lock; the first pending one ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lotteryItem2.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem3.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem4.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem9.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem1.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem5.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem8.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem7.hasPendingBindings()) {
            return true;
        }
        if (lotteryItem6.hasPendingBindings()) {
            return true;
        }
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 10 sits above the per-field bits 0 to 9, so a full invalidation never overlaps a
            // field-change bit.
            dirtyFlags = 0x400L;
        }
        // Every include is invalidated as well, so the rebind requested below refreshes them too.
        lotteryItem2.invalidateAll();
        lotteryItem3.invalidateAll();
        lotteryItem4.invalidateAll();
        lotteryItem9.invalidateAll();
        lotteryItem1.invalidateAll();
        lotteryItem5.invalidateAll();
        lotteryItem8.invalidateAll();
        lotteryItem7.invalidateAll();
        lotteryItem6.invalidateAll();
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId covers the 10 local fields: 0 to 4 are items 1 to 5, 5 is the title and 6
        // to 9 are items 6 to 9. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLotteryItem1Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 1 :
                return onLotteryItem2Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 2 :
                return onLotteryItem3Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 3 :
                return onLotteryItem4Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 4 :
                return onLotteryItem5Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 5 :
                return onTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
            case 6 :
                return onLotteryItem6Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 7 :
                return onLotteryItem7Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 8 :
                return onLotteryItem8Changed((IncludeLotteryListItemBinding) object, fieldId);
            case 9 :
                return onLotteryItem9Changed((IncludeLotteryListItemBinding) object, fieldId);
        }
        return false;
    }

    // dirty flag: bits 0-9 contained bindings changed, bit 10 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Parent of the includes in slots 4 to 6; layout2 and layout3 hold 7 to 9 and 10 to 12. All
     * three are set and tag-cleared in the constructor.
     */
    @NonNull
    private final LinearLayout layout1;
    @NonNull
    private final LinearLayout layout2;
    @NonNull
    private final LinearLayout layout3;
}
