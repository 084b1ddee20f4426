/*
 * Builds the red packet screen binding. Static tables record where the included title layout and
 * each id-bearing view land in a flat array; the public constructor has mapBindings fill that
 * array from the inflated tree, and the private constructor casts each slot into the parent's
 * fields. Change tracking is one long of dirty bits, read and written only under this object's
 * lock: bit 0 marks a title change reported through onFieldChange, and bit 1 is set by
 * invalidateAll. The screen binds no expressions, so executeBindings only clears the bits and runs
 * the title binding's pending work.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;

/**
 * Data binding implementation for the red packet main activity layout.
 */
public class ActivityRedpacketMainBindingImpl extends ActivityRedpacketMainBinding {
    /**
     * The size 19 matches the slot count passed to mapBindings: slot 0 holds the root, slot 1 the
     * title include, and slots 2 to 18 the ids in viewIdMap.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
                // The include sits under the view in slot 0, and its binding is stored in slot 1.
                // The layout reference uses the imported R from the core module, which is why the
                // id lookups below spell out the active module's R in full.
                includedLayouts.setIncludes(0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{
                R.layout.include_simple_title}
                );
            
        // Maps each view id to its array slot, starting at 2 because the root and the include take
        // slots 0 and 1. For example, redpacketImage2 maps to 12 and the private constructor reads
        // bindings[12] for it, so an index changed here must also change there.
        viewIdMap =
                new SparseIntArray();
        viewIdMap.put( com.wellerio.active.R.id.contentLayout, 2);

        viewIdMap.put( com.wellerio.active.R.id.titleLayout, 3);

        viewIdMap.put( com.wellerio.active.R.id.memberLayout, 4);

        viewIdMap.put( com.wellerio.active.R.id.memberText, 5);

        viewIdMap.put( com.wellerio.active.R.id.teamLayout, 6);

        viewIdMap.put( com.wellerio.active.R.id.teamText, 7);

        viewIdMap.put( com.wellerio.active.R.id.l618Layout, 8);

        viewIdMap.put( com.wellerio.active.R.id.l618Text, 9);

        viewIdMap.put( com.wellerio.active.R.id.timeText, 10);

        viewIdMap.put( com.wellerio.active.R.id.redpacketImage1, 11);

        viewIdMap.put( com.wellerio.active.R.id.redpacketImage2, 12);

        viewIdMap.put( com.wellerio.active.R.id.redpacketImage3, 13);

        viewIdMap.put( com.wellerio.active.R.id.range, 14);

        viewIdMap.put( com.wellerio.active.R.id.handImage, 15);

        viewIdMap.put( com.wellerio.active.R.id.mRecycler, 16);

        viewIdMap.put( com.wellerio.active.R.id.ruleBtn, 17);

        viewIdMap.put( com.wellerio.active.R.id.recordBtn, 18);

    }

        /**
         * Starts with every bit set, so the binding reports pending work from the start. The
         * constructor's invalidateAll then replaces the value with 0x2.
         */
        private long dirtyFlags = -1L;
        
    //=============================viewDataBinding=============================
    /** Root view of the layout */
    @NonNull
    private final RelativeLayout rootLayout;


    
    
    /**Constructs a new binding and sets the view that will host the binding*/
    public ActivityRedpacketMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root,19, includedLayouts, viewIdMap));
    }

    
    /**
     * Bit 0 records a change in the title binding. Only BR._all is handled; any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding includeSimpleTitleBinding, int fieldId) {
        // Returning true tells the base class that the change matters, which leads it to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                        dirtyFlags |= 1;
                    }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object includeSimpleTitleBinding, int fieldId) {
        // Slot 0 is the only observed local field, since the constructor passes a count of 1, and
        // it holds the title binding, hence the cast. Any other slot returns false.
        switch (localFieldId) {
        case 0 :
                return onChangeTitleBinding((IncludeSimpleTitleBinding) includeSimpleTitleBinding, fieldId);

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the title work runs, so a change reported
        // while that work executes sets a fresh bit instead of being wiped.
        synchronized (this) {
                dirtyFlags = 0;
            }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own bits are clear. Pending work in the title
        // binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending bit 0 is dropped. The title side is still
            // covered because it is invalidated on the next line.
            dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
            requestRebind();
    }


    private ActivityRedpacketMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount and unpacks slots at the same indexes as viewIdMap. Each
        // cast assumes the view at that id has the parent's declared type; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 1 ,
            
        (android.widget.RelativeLayout) bindings[2] /* 'contentLayout'@id/contentLayout */,
        
        (android.widget.ImageView) bindings[15] /* 'handImage'@id/handImage */,
        
        (android.widget.RelativeLayout) bindings[8] /* 'l618Layout'@id/l618Layout */,
        
        (android.widget.TextView) bindings[9] /* 'l618Text'@id/l618Text */,
        
        (androidx.recyclerview.widget.RecyclerView) bindings[16] /* 'mRecycler'@id/mRecycler */,
        
        (android.widget.RelativeLayout) bindings[4] /* 'memberLayout'@id/memberLayout */,
        
        (android.widget.TextView) bindings[5] /* 'memberText'@id/memberText */,
        
        (android.widget.TextView) bindings[14] /* 'range'@id/range */,
        
        (android.widget.ImageView) bindings[18] /* 'recordBtn'@id/recordBtn */,
        
        (android.widget.ImageView) bindings[11] /* 'redpacketImage1'@id/redpacketImage1 */,
        
        (android.widget.ImageView) bindings[12] /* 'redpacketImage2'@id/redpacketImage2 */,
        
        (android.widget.ImageView) bindings[13] /* 'redpacketImage3'@id/redpacketImage3 */,
        
        (android.widget.ImageView) bindings[17] /* 'ruleBtn'@id/ruleBtn */,
        
        (android.widget.RelativeLayout) bindings[6] /* 'teamLayout'@id/teamLayout */,
        
        (android.widget.TextView) bindings[7] /* 'teamText'@id/teamText */,
        
        (android.widget.TextView) bindings[10] /* 'timeText'@id/timeText */,
        
        (android.widget.LinearLayout) bindings[3] /* 'titleLayout'@id/titleLayout */,
        
        
        (IncludeSimpleTitleBinding) bindings[1]
        );

         this.rootLayout = (RelativeLayout) bindings[0];
         (this.rootLayout) .setTag(null);
         // Makes this binding the container of the title binding, so rebind requests from the
         // title are handled through this one.
         setContainedBinding(titleBinding);
         
        
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

}
