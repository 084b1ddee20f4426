/*
 * Binds one shopping-cart row. It reads a GoodsListDTO into these values: cover image URL, name,
 * spec, ticket, price, quantity, and a flag for quantity above stock. It then pushes them into the
 * row's views. setGoodsListDto, also reached through setVariable with BR.data, stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object lock. When either bit was set, it
 * recomputes and reapplies every value in one pass. mDirtyFlags is the state these methods share,
 * always touched inside synchronized(this).
 */
package com.wellerio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ItemShoppingCarListBindingImpl extends ItemShoppingCarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selectBtn, 8);
        sViewsWithIds.put(R.id.subBtn, 9);
        sViewsWithIds.put(R.id.addBtn, 10);
    }
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once into an array of 11 slots (highest index 10, plus
     * one), which the private constructor then casts slot by slot to each view's type.
     */
    public ItemShoppingCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags used to locate these views during mapBindings are cleared once the views are
        // held in fields; setRootTag then ties this binding to the root view.
        this.quantityText.setTag(null);
        this.goodsSpec.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so
        // the first executeBindings fills every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting rather than OR-ing can drop a pending 0x1, which loses nothing because
            // 0x2 alone already makes executeBindings recompute everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted and every other id returns false; the value is cast to
        // GoodsListDTO, so an object of another type throws ClassCastException, while null is
        // stored as the item.
        if (com.wellerio.shopping.BR.data == variableId) {
            setGoodsListDto((com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        return false;
    }

    @Override
    public void setGoodsListDto(@Nullable ShoppingCarGoodsMode.DataDTO.GoodsListDTO goodsListDto) {
        this.goodsListDto = goodsListDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.data rather than an id named after goodsListDto.
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls before the next pass collapse into one that reads the latest item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityText = null;
        java.lang.String specText = null;
        java.lang.String ticketText = null;
        java.lang.String priceText = null;
        // The item is read once into a local, so the whole pass works on one snapshot even if the
        // field is replaced meanwhile.
        com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO dataGoodsListDto = goodsListDto;
        java.lang.String dataCoverImageNullableGet_small = null;
        int dataStore_nums = 0;
        com.wellerio.shopping.mode.ShoppingCarGoodsMode.DataDTO.GoodsListDTO.CoverImgDTO dataCoverImage = null;
        java.lang.String dataGoods_name = null;
        int dataQuantity = 0;
        java.lang.String dataSpec_str = null;
        int dataTicket = 0;
        java.lang.String dataGoods_price = null;
        boolean androidxDatabindingViewDataBindingCoverImageCheckedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: quantity and stock are 0, so
                // quantityText is "0", the over-stock flag is false (0 > 0), the name is null and
                // the spec text is empty.
                if (dataGoodsListDto != null) {
                    dataCoverImage = dataGoodsListDto.getCover_image();
                    dataQuantity = dataGoodsListDto.getQuantity();
                    dataGoods_price = dataGoodsListDto.getGoods_price();
                    dataStore_nums = dataGoodsListDto.getStore_nums();
                    dataGoods_name = dataGoodsListDto.getGoods_name();
                    dataSpec_str = dataGoodsListDto.getSpec_str();
                    dataTicket = dataGoodsListDto.getTicket();
                }

                if (dataCoverImage != null) {
                    dataCoverImageNullableGet_small = dataCoverImage.get_small();
                }
                // Concatenation turns the int quantity into text, e.g. 3 becomes "3"; the same
                // quantity is compared with store_nums just below, so 5 against 3 gives a true
                // flag and 3 against 3 gives false.
                quantityText = "" + dataQuantity;
                priceText = DataUtil.trimNumberString(dataGoods_price);

                // more items in the cart than in stock
                androidxDatabindingViewDataBindingCoverImageCheckedBoolean = (dataQuantity) > (dataStore_nums);

                // A missing spec_str leaves the view empty rather than showing the text "null".
                specText = dataSpec_str != null ? dataSpec_str : "";
                // The ticket int goes through DataUtil.floatToString, whereas the quantity uses
                // plain concatenation.
                ticketText = DataUtil.floatToString(dataTicket);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The local quantityText shadows the view field of the same name, so this. is needed
            // to reach the TextView.
            TextViewBindingAdapter.setText(this.quantityText, quantityText);
            TextViewBindingAdapter.setText(this.goodsSpec, specText);
            // The small cover image URL goes to ViewAdapter.setImageUrl, and is null when the item
            // or its cover image is missing.
            ViewAdapter.setImageUrl(this.mboundView1, dataCoverImageNullableGet_small);
            TextViewBindingAdapter.setText(this.mboundView2, dataGoods_name);
            TextViewBindingAdapter.setText(this.mboundView4, ticketText);
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
            // The over-stock flag computed above is what ViewAdapter.setChecked receives for the
            // coverImage view.
            ViewAdapter.setChecked(this.coverImage, androidxDatabindingViewDataBindingCoverImageCheckedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsListDto
        flag 1 (0x2L): null
    flag mapping end*/
}
