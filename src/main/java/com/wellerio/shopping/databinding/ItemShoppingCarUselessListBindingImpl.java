/*
 * Binds one goods row. It reads cover image URL, name, ticket and price from the GoodsListDTO held
 * in goods and writes them into four views. setGoods, called directly or through setVariable with
 * BR.data, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings swaps the bits out under the object lock. If either bit was set, it recomputes
 * and reapplies all four values together. mDirtyFlags is the shared state, always read and written
 * inside synchronized(this).
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellerio.core.binding.viewadapter.view.ViewAdapter;
import com.wellerio.core.ui.custom.RoundImageView;
import com.wellerio.core.util.DataUtil;
import com.wellerio.shopping.BR;
import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.ShoppingCarGoodsMode;

public class ItemShoppingCarUselessListBindingImpl extends ItemShoppingCarUselessListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // getTicketTag has no binding expression, so it is listed here to get slot 5 of the
        // six-slot array filled by mapBindings.
        sViewsWithIds.put(R.id.getTicketTag, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemShoppingCarUselessListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indexes 0 to 5, six slots; slot 5 goes to the base constructor and
        // slots 0 to 4 into the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCarUselessListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // The root RelativeLayout at slot 0 is held as a plain field and has its tag cleared like
        // the other bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds all four views
        // with default values before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting is enough: 0x2 alone triggers the full recompute, so a dropped 0x1 loses
            // nothing.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a GoodsListDTO fails the cast with
        // ClassCastException, while null is stored as the item.
        if (com.wellerio.shopping.BR.data == variableId) {
            setGoods((com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        // Zero local fields are registered, so no observable change ever reaches here.
        return false;
    }

    @Override
    public void setGoods(@Nullable ShoppingCarGoodsMode.DataDTO.GoodsListDTO goods) {
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under BR.data, not an id named goods.
        notifyPropertyChanged(BR.data);
        // Schedules the rebind instead of binding now, so repeated setGoods calls before it runs
        // end in one pass that reads the latest item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a setter after this swap survive and trigger their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingStringOfDataGoodsTicket = null;
        com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO data = goods;
        java.lang.String dataCoverImageNullableGet_small = null;
        int dataGoodsTicket = 0;
        java.lang.String androidxDatabindingViewDataBindingStringOfDataGoods6 = null;
        com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO.CoverImgDTO dataCoverImage = null;
        java.lang.String dataGoodsPrice = null;
        java.lang.String dataGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the ticket stays 0 and the name, price and cover image stay
                // null.
                if (data != null) {
                    dataGoodsName = data.getGoods_name();
                    dataGoodsTicket = data.getTicket();
                    dataCoverImage = data.getCover_image();
                    dataGoodsPrice = data.getGoods_price();
                }
                // Here the ticket is shown by plain concatenation, e.g. 12 becomes "12" and a null
                // item shows "0".
                androidxDatabindingViewDataBindingStringOfDataGoodsTicket = "" + dataGoodsTicket;

                // The price string, possibly null, is passed to DataUtil.trimNumberString before
                // display.
                androidxDatabindingViewDataBindingStringOfDataGoods6 = DataUtil.trimNumberString(dataGoodsPrice);

                if (dataCoverImage != null) {
                    dataCoverImageNullableGet_small = dataCoverImage.get_small();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is null when the item or its cover image is absent.
            ViewAdapter.setImageUrl(this.mboundView1, dataCoverImageNullableGet_small);
            TextViewBindingAdapter.setText(this.mboundView2, dataGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingStringOfDataGoodsTicket);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingStringOfDataGoods6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
