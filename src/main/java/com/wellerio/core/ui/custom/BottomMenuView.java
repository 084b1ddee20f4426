/*
 * Builds a row of tabs inside the inflated custom_bottom_menu_view layout and keeps one binding
 * per tab in items, so later selection can restyle them. The styling setters only store values in
 * fields. setData reads those fields once while it inflates each tab, so the setters must run
 * before it, and a later change shows only after setData runs again. setData leaves every tab
 * unselected and does not call the listener. setSelectItem, reached from a tap or from code,
 * restyles all tabs through showSelection and then notifies the listener.
 */
package com.wellerio.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.wellerio.core.R;
import com.wellerio.core.databinding.CustomBottomMenuViewBinding;
import com.wellerio.core.databinding.ItemBottomMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: a custom_bottom_menu_view row holding one item_bottom_menu per tab (icon over
 * label). Configure it with the setters, then call setData to build the tabs. A tab tap or
 * setSelectItem selects the tab and tells the listener, if one is set.
 */
public class BottomMenuView extends FrameLayout {

    /**
     * Receives the 0-based index of the tab just selected, in the order of setData's titles.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    private final LinearLayout menuLayout;
    /**
     * Holds one binding per built tab, in position order. setData clears and refills it, and its
     * size is the valid range for setSelectItem.
     */
    private final List<ItemBottomMenuBinding> items = new ArrayList<>();
    /**
     * Drawable ids indexed by tab position, used for unselected tabs. If the list is shorter than
     * the tab count, the later tabs keep the image from the layout.
     */
    private List<Integer> imageList = new ArrayList<>();
    private List<Integer> imageOnSelectList = new ArrayList<>();
    private OnSelectListener listener;
    /**
     * Resolved colour ints, not resource ids. Until the setter runs they are 0, which as an ARGB
     * value is fully transparent.
     */
    private int textColor;
    private int textOnSelectColor;
    private float textSize;
    private int textSizeUnit;
    /**
     * Applied only when the width is above 0. The height is then copied as it is, so the two
     * should be set together.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Left, top, right and bottom in pixels, filled by setMargin. They are all zero until set and
     * are applied on every tab.
     */
    private final int[] imageMargin = new int[4];
    private final int[] textMargin = new int[4];
    /**
     * Scale factor for the selected icon only. 1 means no enlargement, and 1.2 draws the icon 20%
     * larger.
     */
    private float clickSize = 1f;

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuLayout = (LinearLayout) CustomBottomMenuViewBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Scale of the selected tab's icon. */
    public void setClickSize(float clickSize) {
        this.clickSize = clickSize;
    }

    public void setTextColor(int colorId) {
        textColor = ContextCompat.getColor(getContext(), colorId);
    }

    public void setTextOnSelectColor(int colorId) {
        textOnSelectColor = ContextCompat.getColor(getContext(), colorId);
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* constant (0 = px). */
    public void setItemTextSize(float size, int unit) {
        textSize = size;
        textSizeUnit = unit;
    }

    public void setImageWidthAndHeight(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setImageMargin(int left, int top, int right, int bottom) {
        setMargin(imageMargin, left, top, right, bottom);
    }

    public void setTextMargin(int left, int top, int right, int bottom) {
        setMargin(textMargin, left, top, right, bottom);
    }

    public void setImageList(List<Integer> imageList) {
        this.imageList = imageList;
    }

    public void setImageOnSelectList(List<Integer> imageOnSelectList) {
        this.imageOnSelectList = imageOnSelectList;
    }

    public void setBackgroundId(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * Builds count tabs labelled with titles. Each asks for width / count and all are stretched or
     * shrunk alike to fill the bar.
     */
    public void setData(int count, List<String> titles, int width) {
        // Clearing first makes setData repeatable, so a second call replaces the tabs instead of
        // adding to them.
        menuLayout.removeAllViews();
        items.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // titles must hold at least count entries or get(i) throws. With count 0 the loop is
        // skipped, so width / count is never evaluated.
        for (int i = 0; i < count; i++) {
            ItemBottomMenuBinding item = DataBindingUtil.inflate(inflater, R.layout.item_bottom_menu, menuLayout, false);
            MarginLayoutParams imageParams = (MarginLayoutParams) item.image.getLayoutParams();
            if (imageWidth > 0) {
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
            }
            imageParams.setMargins(imageMargin[0], imageMargin[1], imageMargin[2], imageMargin[3]);
            item.image.setLayoutParams(imageParams);
            MarginLayoutParams textParams = (MarginLayoutParams) item.text.getLayoutParams();
            textParams.setMargins(textMargin[0], textMargin[1], textMargin[2], textMargin[3]);
            item.text.setLayoutParams(textParams);
            if (textSize > 0) {
                item.text.setTextSize(textSizeUnit, textSize);
            }
            item.text.setText(titles.get(i));
            final int position = i;
            item.getRoot().setOnClickListener(v -> setSelectItem(position));
            // Integer division: a width of 1080 with count 4 asks 270 px per tab, and the equal
            // weight of 1 shares any leftover or shortfall evenly.
            menuLayout.addView(item.getRoot(), new LinearLayout.LayoutParams(width / count, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            items.add(item);
        }
        // -1 matches no tab, so every tab gets its unselected image, its normal colour and scale
        // 1.
        showSelection(-1);
    }

    /**
     * Selecting the current tab again restyles and notifies again. An index outside items,
     * including any call before setData, is ignored and gives no callback.
     */
    public void setSelectItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        showSelection(position);
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    /**
     * Restyles every tab, not just the old and new ones, so afterwards exactly the tab at position
     * looks selected.
     */
    private void showSelection(int position) {
        for (int i = 0; i < items.size(); i++) {
            ItemBottomMenuBinding item = items.get(i);
            boolean selected = i == position;
            List<Integer> images = selected ? imageOnSelectList : imageList;
            // Skips the image when the list has no entry for this tab, so the tab keeps the image
            // it showed before.
            if (i < images.size()) {
                item.image.setImageResource(images.get(i));
            }
            item.image.setScaleX(selected ? clickSize : 1f);
            item.image.setScaleY(selected ? clickSize : 1f);
            item.text.setTextColor(selected ? textOnSelectColor : textColor);
        }
    }

    private static void setMargin(int[] margin, int left, int top, int right, int bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
    }
}
