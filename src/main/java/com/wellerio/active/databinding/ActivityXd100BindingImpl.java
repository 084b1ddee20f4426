/*
 * Builds the binding for the five-group screen from a 34-slot array. The static block records
 * where the included title layout and 32 id-bearing views land in that array. The public
 * constructor has mapBindings fill the array from the inflated tree, and the private constructor
 * casts each slot into the parent's fields. A long of dirty bits, accessed only under this
 * object's lock, tracks a title change reported through onFieldChange in bit 0 and a full
 * invalidation in bit 1. The screen binds no expressions, so executing bindings only clears those
 * bits and runs the title binding's pending work.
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
 * Data binding implementation for the Xd100 activity layout.
 */
public class ActivityXd100BindingImpl extends ActivityXd100Binding {
    /**
     * 34 is one slot for the root, one for the title include, and slots 2 to 33 for the ids mapped
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(34);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
                // The include's binding goes to slot 1, under the root in slot 0. Its layout comes
                // from the core module's R, which is imported here, so the ids below name the
                // active module's R in full.
                includedLayouts.setIncludes(0,
                new String[]{"include_simple_title"},
                new int[]{1},
                new int[]{
                R.layout.include_simple_title}
                );
            
        // Each group takes five consecutive slots in the order countTagText, tagText, image,
        // imageTag, stateTag, starting at slot 4. Group n therefore starts at 4 + 5 × (n − 1). For
        // group 3 that gives 14, and the entries below put countTagText3 at 14 and stateTag3 at
        // 18.
        viewIdMap =
                new SparseIntArray();
        viewIdMap.put( com.wellerio.active.R.id.contentLayout, 2);

        // progressImage takes slot 3, just ahead of the first group.
        viewIdMap.put( com.wellerio.active.R.id.progressImage, 3);

        viewIdMap.put( com.wellerio.active.R.id.countTagText1, 4);

        viewIdMap.put( com.wellerio.active.R.id.tagText1, 5);

        viewIdMap.put( com.wellerio.active.R.id.image1, 6);

        viewIdMap.put( com.wellerio.active.R.id.imageTag1, 7);

        viewIdMap.put( com.wellerio.active.R.id.stateTag1, 8);

        viewIdMap.put( com.wellerio.active.R.id.countTagText2, 9);

        viewIdMap.put( com.wellerio.active.R.id.tagText2, 10);

        viewIdMap.put( com.wellerio.active.R.id.image2, 11);

        viewIdMap.put( com.wellerio.active.R.id.imageTag2, 12);

        viewIdMap.put( com.wellerio.active.R.id.stateTag2, 13);

        viewIdMap.put( com.wellerio.active.R.id.countTagText3, 14);

        viewIdMap.put( com.wellerio.active.R.id.tagText3, 15);

        viewIdMap.put( com.wellerio.active.R.id.image3, 16);

        viewIdMap.put( com.wellerio.active.R.id.imageTag3, 17);

        viewIdMap.put( com.wellerio.active.R.id.stateTag3, 18);

        viewIdMap.put( com.wellerio.active.R.id.countTagText4, 19);

        viewIdMap.put( com.wellerio.active.R.id.tagText4, 20);

        viewIdMap.put( com.wellerio.active.R.id.image4, 21);

        viewIdMap.put( com.wellerio.active.R.id.imageTag4, 22);

        viewIdMap.put( com.wellerio.active.R.id.stateTag4, 23);

        viewIdMap.put( com.wellerio.active.R.id.countTagText5, 24);

        viewIdMap.put( com.wellerio.active.R.id.tagText5, 25);

        viewIdMap.put( com.wellerio.active.R.id.image5, 26);

        viewIdMap.put( com.wellerio.active.R.id.imageTag5, 27);

        viewIdMap.put( com.wellerio.active.R.id.stateTag5, 28);

        // The fifth group ends at slot 28, and the remaining standalone views fill slots 29 to 33.
        viewIdMap.put( com.wellerio.active.R.id.takeAwardBtn, 29);

        viewIdMap.put( com.wellerio.active.R.id.ruleBtn, 30);

        viewIdMap.put( com.wellerio.active.R.id.startTime, 31);

        viewIdMap.put( com.wellerio.active.R.id.teamCount, 32);

        viewIdMap.put( com.wellerio.active.R.id.toShareBtn, 33);

    }

        /**
         * Every bit is set at first, so pending work is reported until the constructor's
         * invalidateAll replaces the value with 0x2.
         */
        private long dirtyFlags = -1L;
        
    //=============================viewDataBinding=============================
    /** Root view of the layout */
    @NonNull
    private final RelativeLayout rootLayout;


    
    
    /**Constructs a new binding and sets the view that will host the binding*/
    public ActivityXd100BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // The slot count 34 must match the size given to includedLayouts and must cover 33, the
        // highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root,34, includedLayouts, viewIdMap));
    }

    
    /**
     * Only BR._all from the title binding marks bit 0; other field ids return false and change
     * nothing.
     */
    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding includeSimpleTitleBinding, int fieldId) {
        // A true result makes the base class request a rebind. The bit is set under the lock that
        // the other flag methods also take.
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
        // Nothing is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object includeSimpleTitleBinding, int fieldId) {
        // Slot 0 is the only observed local field, as set by the count of 1 passed to the parent
        // constructor, and it holds the title binding.
        switch (localFieldId) {
        case 0 :
                return onChangeTitleBinding((IncludeSimpleTitleBinding) includeSimpleTitleBinding, fieldId);

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared before the title work, so a change that arrives while it runs
        // leaves a bit set for the next pass.
        synchronized (this) {
                dirtyFlags = 0;
            }
        // Runs the included title binding's pending bindings as part of this pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is checked only when this binding's own bits are clear. Pending work in the title
        // binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 1 alone. The next lines then mark the title
            // binding fully dirty and schedule a rebind.
            dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
            requestRebind();
    }


    private ActivityXd100BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount. Every index here must equal the one in viewIdMap for the
        // same id, for example imageTag4 at 22 and tagText4 at 20. Each cast throws
        // ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 1 ,
            
        (android.widget.RelativeLayout) bindings[2] /* 'contentLayout'@id/contentLayout */,
        
        (android.widget.TextView) bindings[4] /* 'countTagText1'@id/countTagText1 */,
        
        (android.widget.TextView) bindings[9] /* 'countTagText2'@id/countTagText2 */,
        
        (android.widget.TextView) bindings[14] /* 'countTagText3'@id/countTagText3 */,
        
        (android.widget.TextView) bindings[19] /* 'countTagText4'@id/countTagText4 */,
        
        (android.widget.TextView) bindings[24] /* 'countTagText5'@id/countTagText5 */,
        
        (android.widget.ImageView) bindings[6] /* 'image1'@id/image1 */,
        
        (android.widget.ImageView) bindings[11] /* 'image2'@id/image2 */,
        
        (android.widget.ImageView) bindings[16] /* 'image3'@id/image3 */,
        
        (android.widget.ImageView) bindings[21] /* 'image4'@id/image4 */,
        
        (android.widget.ImageView) bindings[26] /* 'image5'@id/image5 */,
        
        (android.widget.ImageView) bindings[7] /* 'imageTag1'@id/imageTag1 */,
        
        (android.widget.ImageView) bindings[12] /* 'imageTag2'@id/imageTag2 */,
        
        (android.widget.ImageView) bindings[17] /* 'imageTag3'@id/imageTag3 */,
        
        (android.widget.ImageView) bindings[22] /* 'imageTag4'@id/imageTag4 */,
        
        (android.widget.ImageView) bindings[27] /* 'imageTag5'@id/imageTag5 */,
        
        (android.widget.ImageView) bindings[3] /* 'progressImage'@id/progressImage */,
        
        (android.widget.ImageView) bindings[30] /* 'ruleBtn'@id/ruleBtn */,
        
        (android.widget.TextView) bindings[31] /* 'startTime'@id/startTime */,
        
        (android.widget.TextView) bindings[8] /* 'stateTag1'@id/stateTag1 */,
        
        (android.widget.TextView) bindings[13] /* 'stateTag2'@id/stateTag2 */,
        
        (android.widget.TextView) bindings[18] /* 'stateTag3'@id/stateTag3 */,
        
        (android.widget.TextView) bindings[23] /* 'stateTag4'@id/stateTag4 */,
        
        (android.widget.TextView) bindings[28] /* 'stateTag5'@id/stateTag5 */,
        
        (android.widget.TextView) bindings[5] /* 'tagText1'@id/tagText1 */,
        
        (android.widget.TextView) bindings[10] /* 'tagText2'@id/tagText2 */,
        
        (android.widget.TextView) bindings[15] /* 'tagText3'@id/tagText3 */,
        
        (android.widget.TextView) bindings[20] /* 'tagText4'@id/tagText4 */,
        
        (android.widget.TextView) bindings[25] /* 'tagText5'@id/tagText5 */,
        
        (android.widget.TextView) bindings[29] /* 'takeAwardBtn'@id/takeAwardBtn */,
        
        (android.widget.TextView) bindings[32] /* 'teamCount'@id/teamCount */,
        
        
        (IncludeSimpleTitleBinding) bindings[1],
        
        (android.widget.TextView) bindings[33] /* 'toShareBtn'@id/toShareBtn */
        );

         // Slot 0 is the root view, and its tag is cleared once mapping is done.
         this.rootLayout = (RelativeLayout) bindings[0];
         (this.rootLayout) .setTag(null);
         // Registers this binding as the title binding's container, so the title's rebind requests
         // go through this one.
         setContainedBinding(titleBinding);
         
        
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

}
