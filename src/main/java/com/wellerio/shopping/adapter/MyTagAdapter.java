/*
 * Shows type entries as tappable tags, styled one way when selected and another when not. A tap
 * toggles that tag and clears all others, then calls notifyDataSetChanged so the container
 * rebuilds its views. Last, it reports the position, name and new state to the listener.
 */
package com.wellerio.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellerio.shopping.R;
import com.wellerio.shopping.mode.AttrListMode.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class MyTagAdapter extends TagFlowAdapter {

	private ArrayList<TypeBean> typeList = new ArrayList<>();
	private Context context;
	private OnClickItemListener listener3;

	public MyTagAdapter(Context context, OnClickItemListener listener3) {
		this.context = context;
		this.listener3 = listener3;
	}

	private void clearSelection() {
		for (TypeBean type : typeList) {
			type.setSelect(false);
		}
	}

	/**
	 * isSelect is read before clearSelection wipes it: with A selected, tapping B selects only B
	 * and reports true, while tapping A leaves none selected and reports false.
	 */
	private void onTypeClick(int position, View v) {
		boolean isSelect = typeList.get(position).isSelect();
		clearSelection();
		if (!isSelect) {
			typeList.get(position).setSelect(true);
		}
		notifyDataSetChanged();
		if (listener3 != null)
			listener3.onItemClick(position, typeList.get(position).getTypeName(), !isSelect);
	}

	@Override
	public int getItemCount() {
		return typeList.size();
	}

	@Override
	public View getView(int position) {
		View view = View.inflate(context, R.layout.item_goods_type_list_item, null);
		TextView name = view.findViewById(R.id.name);
		// setFlags replaces the paint's whole flag set with this value rather than adding to it.
		name.getPaint().setFlags(4);
		if (typeList.get(position).isSelect()) {
			// 选中状态
			name.setBackgroundResource(R.drawable.shape_goods_type_item_yellow_bg);
			name.setTextColor(context.getResources().getColor(R.color.new_text_orange_3));
		} else {
			name.setBackgroundResource(R.drawable.shape_goods_type_item_grey_bg);
			name.setTextColor(context.getResources().getColor(R.color.black_33));
		}
		name.setText(typeList.get(position).getTypeName());
		name.setOnClickListener(v -> onTypeClick(position, v));// 设置点击事件
		return view;
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list are
	 * not seen here.
	 */
	public void setTypeList(List<TypeBean> typeList) {
		this.typeList.clear();
		this.typeList.addAll(typeList);
		notifyDataSetChanged();
	}

	public interface OnClickItemListener {
		void onItemClick(int position, String name, boolean result);
	}


}
