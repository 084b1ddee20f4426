/*
 * Flow layout for tag views. setAdapter registers reloadViews as the adapter's change callback,
 * and reloadViews creates one child per item. onMeasure and onLayout then run the same wrapping
 * pass: onMeasure adds up row heights to size the view, and onLayout places each child, starting a
 * new row when the next one would pass the right padding.
 */
package com.wellerio.shopping.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the views of a TagFlowAdapter out left to right, wrapping to a new row when one is full,
 * and rebuilds them whenever the adapter calls notifyDataSetChanged.
 */
public class TagFlowLayout extends ViewGroup {

	private TagFlowAdapter adapter;

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(TagFlowAdapter adapter) {
		this.adapter = adapter;
		// The adapter is used at once, so passing null throws here.
		adapter.setOnNotifyDataSetChangedListener(this::reloadViews);
		reloadViews();
	}

	private void reloadViews() {
		// Drops the old children before adding, so repeated notifies never duplicate tags; each
		// reload asks the adapter again for every index.
		removeAllViews();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			addView(adapter.getView(i), new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// The x > 0 test keeps a child wider than the row on a row of its own. Example: with
			// maxWidth 300 and widths 120, 120, 100, the third child arrives at x=240; 340 > 300,
			// so it starts row two.
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// Width always takes the spec size, even under WRAP_CONTENT. Height is the sum of the rows
		// plus padding, clamped by resolveSize to the parent's limit.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// This is the content's right edge in the view's own coordinates. Left padding is carried
		// in x instead, so the wrap test matches the one in onMeasure.
		int maxWidth = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The measured widths from the last onMeasure decide the rows here too. Margins in
			// MarginLayoutParams play no part in either pass.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
				x = getPaddingLeft();
				y += rowHeight;
				rowHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}
}
