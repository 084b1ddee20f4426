/*
 * Shows a paged record history for an account balance, with a horizontal row of filter types above
 * it and two balance figures from a wallet request. Each resume and each pull-to-refresh restarts
 * paging and sends three requests that do not wait on each other: records, wallet and type list.
 * The records request reads its log_type from whichever type is selected at that moment, so a type
 * tap resets the page and reloads only the records. The page counter and the request counter are
 * shared state, and the records callback uses the request counter to drop replies from requests
 * that newer ones have replaced.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityCatDouziBinding;
import com.wellerio.user.databinding.ItemAssetsTypeListBinding;
import com.wellerio.user.databinding.ItemDataRecordListBinding;
import com.wellerio.user.mode.AssetsTypeListMode;
import com.wellerio.user.mode.DouziDetailMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/catDouziActivity")
public class DouziActivity extends BaseActivity<EmptyViewModel> {

	private ActivityCatDouziBinding binding;
	private MyBaseAdapter recordAdapter;
	private MyBaseAdapter typeAdapter;
	private List<DouziDetailMode.DataDTO.DetailDTO> records = new ArrayList<>();
	private List<AssetsTypeListMode.DataDTO.TypeListDTO> typeList = new ArrayList<>();
	/**
	 * Next page to request. It is set to 1 before a full reload and goes up by one only after a
	 * page is applied, so a failed load-more asks for the same page again.
	 */
	private int page = 1;
	/**
	 * Sent as per_page. A reply shorter than this is treated as the last page.
	 */
	private int pageSize = 10;
	/**
	 * Counts records requests. Each request keeps its own number, and a success reply is applied
	 * only while that number is still the latest, so an older filter or page cannot overwrite a
	 * newer one.
	 */
	private int listRequestId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// If the base setup or layout inflation throws, the activity finishes and returns before
		// initView, which would otherwise use a null binding.
		try {
			super.onCreate(savedInstanceState);
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			binding = DataBindingUtil.setContentView(this, R.layout.activity_cat_douzi);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
			return;
		}
		initView();
	}

	@Override
	public EmptyViewModel createViewModel() {
		return null;
	}

	@Override
	public boolean statusBarDarkFont() {
		return true;
	}

	private void initView() {
		binding.includeTitle.titleText.setText(StringUtil.getString(activity, R.string.douzi));
		binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
		binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
		binding.includeTitle.backLayout.setOnClickListener(this::onBackClick);
		binding.actionBtn.setOnClickListener(DouziActivity::openRecharge);
		binding.withdrawLayout.setOnClickListener(DouziActivity::openWithdraw);
		// Each row binds its record into the layout's detail variable. executePendingBindings
		// applies it at once, so a recycled row does not briefly show the previous record.
		recordAdapter = new MyBaseAdapter(R.layout.item_data_record_list, records, new BindViewInterface() {
			@Override
			public void bindView(ViewDataBinding viewBinding, int position) {
				ItemDataRecordListBinding binding = (ItemDataRecordListBinding) viewBinding;
				binding.setDetail(records.get(position));
				binding.executePendingBindings();
			}
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding.recyclerView.setAdapter(recordAdapter);
		recordAdapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
		recordAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x500, R.dimen.x400, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity, R.string.no_record)));
		//类型
		typeAdapter = new MyBaseAdapter(R.layout.item_assets_type_list, typeList, new BindViewInterface() {
			@Override
			public void bindView(ViewDataBinding viewBinding, int position) {
				ItemAssetsTypeListBinding binding = (ItemAssetsTypeListBinding) viewBinding;
				AssetsTypeListMode.DataDTO.TypeListDTO item = typeList.get(position);
				binding.itemText.setText(item.getName());
				if (item.isSelect()){
					binding.itemText.setTextColor(getResources().getColor(R.color.white));
					binding.itemText.setBackgroundResource(R.drawable.shape_vio_r44_bg);
				}else {
					binding.itemText.setTextColor(getResources().getColor(R.color.black_66));
					binding.itemText.setBackgroundResource(R.drawable.shape_grey_r44_bg);
				}

				// The listener is set again on every bind, so it captures the item now at this
				// position after recycling.
				binding.itemText.setOnClickListener(view -> selectType(item, view));
			}

			// Tapping the chip that is already selected does nothing. Otherwise only this chip
			// stays selected, the chips are redrawn and records restart from page 1 with the new
			// type as log_type.
			private void selectType(AssetsTypeListMode.DataDTO.TypeListDTO item, View view) {
				if (!item.isSelect()){
					for (AssetsTypeListMode.DataDTO.TypeListDTO typeListDTO :typeList){
						typeListDTO.setSelect(false);
					}
					item.setSelect(true);
					typeAdapter.notifyDataSetChanged();
					page = 1;
					loadRecords();
				}
			}
		});
		binding.typeList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
		binding.typeList.setAdapter(typeAdapter);
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Load-more keeps the current page, which the previous applied reply already
				// advanced.
				loadRecords();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				loadRecords();
				loadWallet();
				loadTypeList();
			}
		});
	}

	private void onBackClick(View view) {
		goBack();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every return to the screen restarts paging and reloads everything. The records request
		// goes out before the type list reply, so it filters by the selection already held in
		// memory, or by log_type 0 on first show while the list is still empty.
		page = 1;
		loadRecords();
		loadWallet();
		loadTypeList();
	}

	/**
	 * 获取类型列表
	 */
	private void loadTypeList(){
		new HttpUtil(this.activity).setUrl("/user.advance.type.list").get(new MyHttpCallBack() {
			@Override
			public void onSuccess(String s, String s1) {
				AssetsTypeListMode mode = GsonUtil.parseJson(s,AssetsTypeListMode.class);
				if (mode != null && mode.getData() != null){
					// The selected type is kept as a string before the list is cleared and
					// refilled with the objects from the reply.
					String selectedType = null;
					for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
						if (dto.isSelect()){
							selectedType = dto.getType()+"";
						}
					}
					typeList.clear();
					typeList.addAll(mode.getData().getTypeList());
					boolean kept = false;
					for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
						// Example: if type 3 was selected and the reply still has a type 3, that
						// entry is selected and kept becomes true. If not, every flag is false and
						// the fallback below runs.
						dto.setSelect(selectedType != null && selectedType.equals(dto.getType()+""));
						kept |= dto.isSelect();
					}
					if (!kept){
						for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
							// The default selection is the type whose name equals the localized "all"
							// string. An earlier choice is kept when the reloaded list still has it.
							dto.setSelect(StringUtil.getString(activity, R.string.all).equals(dto.getName()));
						}
					}
					typeAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void error(String s, String s1) {
				ToastUtils.showLongToast(activity, s);
			}
		});
	}

	/**
	 * 获取余额信息
	 */
	private void loadWallet() {
		new HttpUtil(this.activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
			@Override
			public void onSuccess(String s, String code) {
				MyAssetsMode mode =GsonUtil.parseJson(s, MyAssetsMode.class);
				if (null != mode && null != mode.getData()) {
					// Both balance fields go through DataUtil.trimNumberString. A reply without a
					// data object leaves the previous text.
					binding.count1.setText(DataUtil.trimNumberString(mode.getData().getAdvance()));
					binding.countFrozen.setText(DataUtil.trimNumberString(mode.getData().getFreeze_advance()));
				}
			}
			@Override
			public void error(String s, String s1) {
				ToastUtils.showLongToast(activity, s);
			}
		});
	}

	/**
	 * 获取记录
	 */
	private void loadRecords(){
		// log_type falls back to 0 when the type list has not loaded or no entry is selected. If
		// several were flagged, the last one in list order would win.
		String log_type = "0";
		if (typeList.size() != 0){
			for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
				if (dto.isSelect()){
					log_type = dto.getType()+"";
				}
			}
		}
		final int requestId = ++listRequestId;
		new HttpUtil(this.activity).setUrl("/user.advance.list")
				.setParamNames("page","per_page","log_type")
				.setParamValues(page+"",pageSize+"",log_type)
				.get(new MyHttpCallBack() {
			@Override
			public void onSuccess(String s, String s1) {
				// This reply belongs to a replaced request. It returns without touching the
				// refresh indicators or the list.
				if (requestId != listRequestId) {
					return;
				}
				binding.refreshLayout.finishRefresh();
				binding.refreshLayout.finishLoadMore();
				DouziDetailMode mode = GsonUtil.parseJson(s,DouziDetailMode.class);
				// Load-more is turned back on for every applied reply and turned off again when
				// the page is short. For example, 7 items with pageSize 10 means there is nothing
				// more to fetch.
				binding.refreshLayout.setEnableLoadMore(true);
				if (mode != null && mode.getData() != null){
					if (mode.getData().getData().size() < pageSize){
						binding.refreshLayout.setEnableLoadMore(false);
					}
					// Page 1 replaces the list and later pages append to it. page++ comes after,
					// so the next load-more asks for page 2, then 3, and so on.
					if (page == 1){
						records.clear();
					}
					records.addAll(mode.getData().getData());
					page++;
					recordAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void error(String s, String s1) {
				// Errors stop both indicators and leave page unchanged. This path does not check
				// the request number.
				binding.refreshLayout.finishRefresh();
				binding.refreshLayout.finishLoadMore();
				ToastUtils.showLongToast(activity, s);
			}
		});
	}

	/**
	 * Static so it can be passed as a method reference for a click listener. Routing by path needs
	 * no state from the activity.
	 */
	private static void openWithdraw(View view) {
		ARouterUtil.starActivity("/user/withdrawActivity");
	}

	private static void openRecharge(View view) {
		ARouterUtil.starActivity("/user/rechangeActivity");
	}
}
