/*
 * Supplies one inflated label per search-history entry to a tag-flow container and reports label
 * taps, with position and entry text, to the listener set through setListener.
 */
package com.wellerio.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellerio.core.dao.SearchHistroy;
import com.wellerio.shopping.R;

import java.util.ArrayList;

public class MyHistoryAdapter extends TagFlowAdapter {

	private Context context;
	private ArrayList<SearchHistroy> historyList;
	private OnItemClickListener listener2;

	private void onHistoryClick(int position, View v) {
		if (listener2 != null)
			listener2.onItemClick(position, historyList.get(position).getContent());
	}

	@Override
	public int getItemCount() {
		return historyList.size();
	}

	@Override
	public View getView(int position) {
		View view = View.inflate(context, R.layout.item_search_history_item, null);
		TextView name = view.findViewById(R.id.name);
		name.setText(historyList.get(position).getContent());
		// The lambda captures this call's position, so a tap reports the index the view was built
		// for, and the listener is read only at tap time.
		name.setOnClickListener(v -> onHistoryClick(position, v));
		return view;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, String name);
	}

	public void setListener(OnItemClickListener listener2) {
		this.listener2 = listener2;
	}

}
