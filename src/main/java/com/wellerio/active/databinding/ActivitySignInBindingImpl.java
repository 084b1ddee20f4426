/*
 * Builds the sign-in binding in the same way as the red packet screen, but on a smaller table. The
 * public constructor maps the view tree into a 9-slot array, and the private constructor casts the
 * slots into the parent's fields. A locked long of dirty bits tracks title changes in bit 0 and
 * full invalidation in bit 1. No expressions are bound, so executing bindings only clears the bits
 * and runs the title binding.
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
 * Data binding implementation for the sign-in activity layout.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {
    /**
     * There are 9 slots: 0 for the root, 1 for the title include, and 2 to 8 for the seven ids
     * mapped below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
                includedLayouts.setIncludes(0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{
                R.layout.include_simple_title}
                );
            
        // Slot order follows this map, not field order. For example, continuous is slot 5 and
        // total is slot 6, and the private constructor reads bindings[5] and bindings[6] for them.
        viewIdMap =
                new SparseIntArray();
        viewIdMap.put( com.wellerio.active.R.id.contentLayout, 2);

        viewIdMap.put( com.wellerio.active.R.id.mRecycler, 3);

        viewIdMap.put( com.wellerio.active.R.id.recordBtn, 4);

        viewIdMap.put( com.wellerio.active.R.id.continuous, 5);

        viewIdMap.put( com.wellerio.active.R.id.total, 6);

        viewIdMap.put( com.wellerio.active.R.id.sginIn, 7);

        viewIdMap.put( com.wellerio.active.R.id.ruleImage, 8);

    }

        /**
         * All bits are set until the constructor's invalidateAll replaces them with 0x2.
         */
        private long dirtyFlags = -1L;
        
    //=============================viewDataBinding=============================
    /** Root view of the layout */
    @NonNull
    private final RelativeLayout rootLayout;


    
    
    /**Constructs a new binding and sets the view that will host the binding*/
    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // mapBindings walks root and fills the array using includedLayouts and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root,9, includedLayouts, viewIdMap));
    }

    
    /**
     * Only BR._all from the title binding sets bit 0; other field ids return false.
     */
    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding includeSimpleTitleBinding, int fieldId) {
        // A true result makes the base class request a rebind.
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
        // Keeps nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object includeSimpleTitleBinding, int fieldId) {
        // Slot 0 holds the title binding. It is the only observed field, matching the count of 1
        // passed to the parent.
        switch (localFieldId) {
        case 0 :
                return onChangeTitleBinding((IncludeSimpleTitleBinding) includeSimpleTitleBinding, fieldId);

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared before the title work runs, so a change that arrives meanwhile sets
        // a new bit that survives.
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
        // Pending work in the title binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone and replaces any earlier bits. The title binding is invalidated
            // separately on the next line.
            dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
            requestRebind();
    }


    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, which puts the include just before
        // total.
        super(bindingComponent, root, 1 ,
            
        (android.widget.RelativeLayout) bindings[2] /* 'contentLayout'@id/contentLayout */,
        
        (android.widget.TextView) bindings[5] /* 'continuous'@id/continuous */,
        
        (androidx.recyclerview.widget.RecyclerView) bindings[3] /* 'mRecycler'@id/mRecycler */,
        
        (android.widget.LinearLayout) bindings[4] /* 'recordBtn'@id/recordBtn */,
        
        (android.widget.ImageView) bindings[8] /* 'ruleImage'@id/ruleImage */,
        
        (android.widget.TextView) bindings[7] /* 'sginIn'@id/sginIn */,
        
        
        (IncludeSimpleTitleBinding) bindings[1],
        
        (android.widget.TextView) bindings[6] /* 'total'@id/total */
        );

         // Slot 0 is the root. Its tag is cleared and the title binding is given this binding as
         // its container before setRootTag and the first invalidateAll run.
         this.rootLayout = (RelativeLayout) bindings[0];
         (this.rootLayout) .setTag(null);
         setContainedBinding(titleBinding);
         
        
        setRootTag(root);
        invalidateAll();
    }

}
