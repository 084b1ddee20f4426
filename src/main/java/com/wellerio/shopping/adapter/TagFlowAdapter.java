/*
 * Base for tag-container adapters: subclasses give a count and one view per position, and
 * notifyDataSetChanged relays a refresh to the one registered listener, doing nothing when none is
 * set.
 */
package com.wellerio.shopping.adapter;

import android.view.View;

public abstract class TagFlowAdapter {

	private OnNotifyDataSetChangedListener listener;

	public abstract int getItemCount();

	public abstract View getView(int position);

	public void notifyDataSetChanged() {
		if (listener != null)
			listener.onNotifyDataSetChanged();
	}

	public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener listener) {
		this.listener = listener;
	}

	public interface OnNotifyDataSetChangedListener {
		void onNotifyDataSetChanged();
	}

}
