/*
 * Exposes final, typed references to the goods details screen's views. These cover the attribute
 * picker's image, price, ticket, count and list, the add and subtract buttons, and the purchase
 * buttons. They also cover the back and cart icons, the long image and the root. Each field is set
 * once by the constructor and never reassigned.
 */
package com.wellerio.shopping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.ui.custom.MyLongImageView;
import com.wellerio.core.ui.custom.RoundImageView;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {

	@NonNull
	public final TextView addButton;

	@NonNull
	public final LinearLayout addShoppingCarButton;

	@NonNull
	public final ImageView attrCloseButton;

	@NonNull
	public final TextView attrCountText;

	@NonNull
	public final RoundImageView attrImage;

	@NonNull
	public final RecyclerView attrList;

	@NonNull
	public final TextView attrPriceText;

	@NonNull
	public final LinearLayout attrSelectLayout;

	@NonNull
	public final TextView attrTicketText;

	@NonNull
	public final LinearLayout buyNowButton;

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final ImageView cartIcon;

	@NonNull
	public final MyLongImageView longImage;

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final TextView selectTotalPriceText;

	@NonNull
	public final TextView subButton;

	/**
	 * Of the 21 view arguments only 16 are stored: bottomLayout, image, overdueLayout, text and
	 * topOutside are accepted and dropped, so no field reaches those views.
	 */
	protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addBtn, LinearLayout addShoppingCarBtn, ImageView attrCloseBtn, TextView attrCount, RoundImageView attrImage, RecyclerView attrList, TextView attrPrice, LinearLayout attrSelectLayout, TextView attrTicket, RelativeLayout bottomLayout, LinearLayout buyNowButton, ImageView image, ImageView ivBack, ImageView ivShopCar, MyLongImageView myLongImageView, RelativeLayout overdueLayout, RelativeLayout rootLayout, TextView selectTotalPrice, TextView subBtn, TextView text, View topOutside) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addButton = addBtn;
		this.addShoppingCarButton = addShoppingCarBtn;
		this.attrCloseButton = attrCloseBtn;
		this.attrCountText = attrCount;
		this.attrImage = attrImage;
		this.attrList = attrList;
		this.attrPriceText = attrPrice;
		this.attrSelectLayout = attrSelectLayout;
		this.attrTicketText = attrTicket;
		this.buyNowButton = buyNowButton;
		// Parameter names follow the view ids while fields use other names, so ivBack, ivShopCar
		// and myLongImageView become backButton, cartIcon and longImage.
		this.backButton = ivBack;
		this.cartIcon = ivShopCar;
		this.longImage = myLongImageView;
		this.rootLayout = rootLayout;
		this.selectTotalPriceText = selectTotalPrice;
		this.subButton = subBtn;
	}
}
