/*
 * Binds a layout whose root LinearLayout holds eight id-tagged views and one included title
 * layout. The static tables let mapBindings place each view in a ten-entry array and inflate the
 * include into slot 1. The constructor hands these views to the superclass and registers the title
 * as a contained binding. Dirty state is a bit mask: invalidateAll sets bit 1 and also invalidates
 * the title, a title change sets bit 0, and executeBindings clears the mask before running the
 * title's bindings.
 */
package com.wellerio.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.active.BR;
import com.wellerio.core.R;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFashingTransferBindingImpl extends ActivityFashingTransferBinding   {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Ids are written with this module's full R because the imported R is the core module's,
        // which supplies only the include's layout below.
        viewIds = new SparseIntArray();
        viewIds.put(com.wellerio.active.R.id.itemText1, 2);
        viewIds.put(com.wellerio.active.R.id.itemText2, 3);
        viewIds.put(com.wellerio.active.R.id.refresh, 4);
        viewIds.put(com.wellerio.active.R.id.topLayout, 5);
        viewIds.put(com.wellerio.active.R.id.textTag, 6);
        viewIds.put(com.wellerio.active.R.id.douziCont, 7);
        viewIds.put(com.wellerio.active.R.id.tyScoreCount, 8);
        viewIds.put(com.wellerio.active.R.id.mRecycler, 9);
        // Sized 10 for slots 0 to 9. setIncludes attaches include_simple_title under the view in
        // slot 0, the root, and places its binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
    }

    public ActivityFashingTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private ActivityFashingTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so onFieldChange only sees id 0, which it treats as the
        // title binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[6]
            , (IncludeSimpleTitleBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Called after super() returns because it reads the simpleTitle field the superclass has
        // just set. It registers the included binding as contained by this one.
        setContainedBinding(this.simpleTitle);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a change reported as BR._all sets bit 0. Any other field id is ignored and returns
     * false.
     */
    private boolean onTitleChanged(IncludeSimpleTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared first, then the title runs its own pending bindings. The title keeps a
        // separate dirty state, which invalidateAll set.
        executeBindingsOn(simpleTitle);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the title has its own flags. This binding counts as
        // pending while either mask is non-zero.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The title is invalidated too, so a full rebind also refreshes the included layout.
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
        // Local field 0 is the only case; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    // dirty flag: bit 0 title binding changed, bit 1 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout rootLayout;
}
