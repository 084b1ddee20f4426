/*
 * Binds one shopping-list item layout to a goods bean. The constructor gets eight views from
 * mapBindings. setGoods or setVariable stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock, reads the name, the
 * sell price and the cover image's mid URL with null checks, and writes them to the title, price
 * and cover views. invalidateAll sets bit 0x2, so a pass runs even before any bean is set; this is
 * how the first binding after construction happens.
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellerio.core.binding.viewadapter.view.ViewAdapter;
import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.GoodsListMode;

public class ItemMainShoppingListBindingImpl extends ItemMainShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id get binding slots 4 to 7. Slots 0 to 3 hold the root and the three
        // views the layout tags for data, so mapBindings is asked for 8 slots in all.
        sViewsWithIds.put(R.id.leftEmpty, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.priceLayout, 6);
        sViewsWithIds.put(R.id.rightEmpty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;

    public ItemMainShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.wellerio.core.ui.custom.RoundImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags the layout used to mark bound views frees each view's tag for other
        // code.
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the whole binding dirty, so the first pass fills the views even if setGoods is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false and changes nothing. A wrong object
     * type for BR.data fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.wellerio.shopping.BR.data == variableId) {
            setGoods((com.wellerio.shopping.mode.GoodsListMode.DataDTO.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that sees bit 0x1 also sees the new bean.
     * Passing null clears all three views on the next pass.
     */
    @Override
    public void setGoods(@Nullable GoodsListMode.DataDTO.DataBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.wellerio.shopping.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so a setter that runs during the pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsCoverImageXMid = null;
        java.lang.String dataBeanName = null;
        com.wellerio.shopping.mode.GoodsListMode.DataDTO.DataBean.CoverImageDTO dataGoodsCoverImage = null;
        java.lang.String dataBeanSellPrice = null;
        com.wellerio.shopping.mode.GoodsListMode.DataDTO.DataBean Goods = this.goods;

        // Mask 0x3 covers both the bean bit and the invalidate bit. For example, setGoods right
        // after construction leaves 0x2 | 0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Goods != null) {
                    // read Data.coverImage
                    dataGoodsCoverImage = Goods.getCover_image();
                    // read Data.name
                    dataBeanName = Goods.getName();
                    // read Data.sellPrice
                    dataBeanSellPrice = Goods.getSell_price();
                }


                // A bean without a cover image leaves the URL null, so setImageUrl receives null
                // instead of a dereference failing.
                if (dataGoodsCoverImage != null) {
                    // read Data.coverImage.mid
                    goodsCoverImageXMid = dataGoodsCoverImage.get_mid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setImageUrl(this.coverImage, goodsCoverImageXMid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataBeanSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
