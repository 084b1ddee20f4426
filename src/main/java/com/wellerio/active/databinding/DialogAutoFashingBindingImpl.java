/*
 * Builds the dialog binding from a 13-slot array, which mapBindings fills using the id table
 * below, then casts each slot into the parent's fields. With no include and no observed fields,
 * change tracking comes down to one dirty bit under this object's lock. invalidateAll sets that
 * bit, and executeBindings clears it without touching any view.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.R;

/**
 * Data binding implementation for the auto fashing dialog layout.
 */
public class DialogAutoFashingBindingImpl extends DialogAutoFashingBinding {
    /**
     * There are no includes, so slot 1 is free for an ordinary id and the table starts there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        
        // Slot 0 is the root and the ids fill slots 1 to 12, giving the 13 slots passed to
        // mapBindings. The R used here is the active module's, imported directly.
        viewIdMap =
                new SparseIntArray();
        viewIdMap.put( R.id.rootView, 1);

        viewIdMap.put( R.id.bgImage, 2);

        viewIdMap.put( R.id.item1, 3);

        viewIdMap.put( R.id.item2, 4);

        viewIdMap.put( R.id.item3, 5);

        viewIdMap.put( R.id.item4, 6);

        viewIdMap.put( R.id.item5, 7);

        viewIdMap.put( R.id.item6, 8);

        viewIdMap.put( R.id.item7, 9);

        viewIdMap.put( R.id.item8, 10);

        viewIdMap.put( R.id.autoFashingBtn, 11);

        viewIdMap.put( R.id.closeBtn, 12);

    }

        /**
         * All bits are set at first, and the constructor's invalidateAll narrows this to 0x1.
         */
        private long dirtyFlags = -1L;
        
    //=============================viewDataBinding=============================
    /** Root view of the layout */
    @NonNull
    private final RelativeLayout rootLayout;

 


    
    
    /**Constructs a new binding and sets the view that will host the binding*/
    public DialogAutoFashingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root,13, includedLayouts, viewIdMap));
    }

    


    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Clearing the flag is the whole pass, since no expression is bound to any view.
                dirtyFlags = 0;
            }
        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
            return false;
            }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here, and with no included binding there is nothing else to
            // invalidate.
            dirtyFlags = 0x1L;
        }
        
            requestRebind();
    }


    private DialogAutoFashingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount, which matches onFieldChange ignoring every field. The
        // indexes must equal those in viewIdMap; for example, closeBtn is at 12.
        super(bindingComponent, root, 0 ,
            
        (android.widget.ImageView) bindings[11] /* 'autoFashingBtn'@id/autoFashingBtn */,
        
        (android.widget.ImageView) bindings[2] /* 'bgImage'@id/bgImage */,
        
        (android.widget.ImageView) bindings[12] /* 'closeBtn'@id/closeBtn */,
        
        (android.widget.TextView) bindings[3] /* 'item1'@id/item1 */,
        
        (android.widget.TextView) bindings[4] /* 'item2'@id/item2 */,
        
        (android.widget.TextView) bindings[5] /* 'item3'@id/item3 */,
        
        (android.widget.TextView) bindings[6] /* 'item4'@id/item4 */,
        
        (android.widget.TextView) bindings[7] /* 'item5'@id/item5 */,
        
        (android.widget.TextView) bindings[8] /* 'item6'@id/item6 */,
        
        (android.widget.TextView) bindings[9] /* 'item7'@id/item7 */,
        
        (android.widget.TextView) bindings[10] /* 'item8'@id/item8 */,
        
        (android.widget.RelativeLayout) bindings[1] /* 'rootView'@id/rootView */
        );

         // Slot 0 is the root RelativeLayout. Its tag is cleared, then the binding is attached to
         // root and marked dirty.
         this.rootLayout = (RelativeLayout) bindings[0];
         (this.rootLayout) .setTag(null);
         
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never leads to a rebind.
        return false;
    }

}
