/*
 * Builds the my-team binding in one tree walk: static tables give mapBindings a slot for the root,
 * the title include and eleven id'd views, the private constructor casts each slot into the
 * parent's fields, and a dirty-flag word decides when a rebind is due. The title include is the
 * one observed child, so invalidation, pending checks and execution are forwarded to it after this
 * binding's own flags change.
 */
package com.wellerio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellerio.core.databinding.IncludeSimpleTitleBinding;
import com.wellerio.user.BR;
import com.wellerio.user.R;

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the title include registered on the root,
        // and 2 through 12 the views by id in the order put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemText1, 2);
        sViewsWithIds.put(R.id.itemText2, 3);
        sViewsWithIds.put(R.id.tyCount, 4);
        sViewsWithIds.put(R.id.orderlyLayout1, 5);
        sViewsWithIds.put(R.id.orderlyTypeTag1, 6);
        sViewsWithIds.put(R.id.orderlyLayout2, 7);
        sViewsWithIds.put(R.id.orderlyTypeTag2, 8);
        sViewsWithIds.put(R.id.orderlyLayout3, 9);
        sViewsWithIds.put(R.id.orderlyTypeTag3, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before any final field is set, so mapBindings runs in the
        // this(...) argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers from sViewsWithIds, e.g. slot 11 is the refresh container
        // and 12 the list; renumbering one side alone breaks the cast.
        super(bindingComponent, root, 1
            , (IncludeSimpleTitleBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeSimpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit and 0x1 the title-change bit; a title report afterward
            // gives 0x3 until executeBindings clears it, and the all-ones initial value is
            // replaced here in the constructor.
            mDirtyFlags = 0x2L;
        }
        includeSimpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSimpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSimpleTitle(IncludeSimpleTitleBinding IncludeSimpleTitle, int fieldId) {
        // Only fieldId BR._all marks bit 0x1 and returns true; any other id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags reset under the lock before the child runs, so bits set by changes reported
            // during execution survive this call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSimpleTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
