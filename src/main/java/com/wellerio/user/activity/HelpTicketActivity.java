/*
 * Shows a paged ticket record history filtered by a row of type chips, together with a ticket
 * balance. Resume and pull-to-refresh both restart paging and set the selection back to the entry
 * whose name matches the localized "all" string. They then send the records, wallet and type list
 * requests in that order without waiting on each other. A chip tap changes only the selection and
 * reloads records from page 1. All records calls share a page counter and a request counter, and
 * only the reply to the newest records request is applied.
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
import com.wellerio.user.databinding.ActivityHelpTicketBinding;
import com.wellerio.user.databinding.ItemAssetsTypeListBinding;
import com.wellerio.user.databinding.ItemHelpTicketRecordListBinding;
import com.wellerio.user.mode.AssetsTypeListMode;
import com.wellerio.user.mode.HelpTicketDetailMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/helpTicketActivity")
public class HelpTicketActivity extends BaseActivity<EmptyViewModel> {
	private ActivityHelpTicketBinding binding;
	private MyBaseAdapter recordAdapter;
	private MyBaseAdapter typeAdapter;
	private List<HelpTicketDetailMode.DataDTO.DetailDTO> records = new ArrayList<>();
	private List<AssetsTypeListMode.DataDTO.TypeListDTO> typeList = new ArrayList<>();
	/**
	 * Next page to request. It is reset to 1 for full reloads and goes up only after a page is
	 * applied, so a failed load-more asks for the same page again.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Each records request takes the next number. A success reply whose number is no longer the
	 * latest is ignored.
	 */
	private int listRequestId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A failure in base setup or inflation finishes the activity and returns before initView,
		// so a null binding is never used.
		try {
			super.onCreate(savedInstanceState);
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			binding = DataBindingUtil.setContentView(this, R.layout.activity_help_ticket);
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
		binding.includeTitle.titleText.setText(StringUtil.getString(activity, R.string.ticket));
		binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
		binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
		binding.includeTitle.backLayout.setOnClickListener(this::onBackClick);
		binding.actionButton.setOnClickListener(HelpTicketActivity::openTransfer);
		recordAdapter = new MyBaseAdapter(R.layout.item_help_ticket_record_list, records, new BindViewInterface() {
			@Override
			public void bindView(ViewDataBinding viewBinding, int position) {
				// executePendingBindings applies the detail variable during the bind, so a
				// recycled row shows the new record straight away.
				ItemHelpTicketRecordListBinding binding = (ItemHelpTicketRecordListBinding) viewBinding;
				binding.setDetail(records.get(position));
				binding.executePendingBindings();
			}
		});
		binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
		binding.mRecycler.setAdapter(recordAdapter);
		recordAdapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
		recordAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.mRecycler, R.dimen.x500, R.dimen.x400, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity, R.string.no_record)));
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
				// The listener is set again on every bind, so it always refers to the item now
				// shown at this position.
				binding.itemText.setOnClickListener(view -> selectType(item, view));
			}

			// A tap on the selected chip does nothing. Any other tap makes that chip the only
			// selected one, redraws the chips and reloads records from page 1 with its type.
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
				// Uses the page value that the last applied reply already advanced.
				loadRecords();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				// The reset comes before loadRecords, so this refresh already filters by the "all"
				// entry's type and not by the chip tapped last.
				resetTypeSelection();
				loadRecords();
				loadWallet();
				loadTypeList();
			}
		});
	}

	private void onBackClick(View view) {
		goBack();
	}

	/**
	 * Selects only entries whose name equals the localized "all" string. If none matches, nothing
	 * stays selected and loadRecords falls back to log_type 0. The null check covers a call made
	 * before initView has built the adapter.
	 */
	private void resetTypeSelection() {
		for (AssetsTypeListMode.DataDTO.TypeListDTO dto : typeList) {
			dto.setSelect(StringUtil.getString(activity, R.string.all).equals(dto.getName()));
		}
		if (typeAdapter != null) {
			typeAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paging restarts on each resume. The type selection is set back to "all" before the
		// records request, matching what the type list reload selects.
		page = 1;
		resetTypeSelection();
		loadRecords();
		loadWallet();
		loadTypeList();
	}

	/**
	 * 获取类型列表
	 */
	private void loadTypeList(){
		new HttpUtil(this.activity).setUrl("/user.ticket.type.list").get(new MyHttpCallBack() {
			@Override
			public void onSuccess(String s, String s1) {
				AssetsTypeListMode mode = GsonUtil.parseJson(s,AssetsTypeListMode.class);
				if (mode != null && mode.getData() != null){
					// The chips are rebuilt from the reply and start on the "all" entry, which
					// replaces any selection made while this request was in flight.
					typeList.clear();
					typeList.addAll(mode.getData().getTypeList());
					for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
						dto.setSelect(StringUtil.getString(activity, R.string.all).equals(dto.getName()));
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
	 * 获取余额
	 */
	private void loadWallet(){
		new HttpUtil(this.activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
			@Override
			public void onSuccess(String s, String s1) {
				MyAssetsMode mode = GsonUtil.parseJson(s, MyAssetsMode.class);
				if (null != mode && null != mode.getData()) {
					// The ticket balance goes through DataUtil.floatToString. Without a data
					// object the previous text stays.
					binding.countText.setText(DataUtil.floatToString(mode.getData().getTicket()));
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
		// Defaults to 0 when the list is empty or nothing is selected. Otherwise the type of the
		// last selected entry in list order is sent.
		String log_type = "0";
		if (typeList.size() != 0){
			for (AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList){
				if (dto.isSelect()){
					log_type = dto.getType()+"";
				}
			}
		}
		final int requestId = ++listRequestId;
		new HttpUtil(this.activity).setUrl("/user.ticket.list")
				.setParamNames("page","per_page","log_type")
				.setParamValues(page+"",pageSize+"",log_type)
				.get(new MyHttpCallBack() {
					@Override
					public void onSuccess(String s, String s1) {
						// The reply belongs to a request that a newer one replaced. It returns
						// before touching the indicators or the list.
						if (requestId != listRequestId) {
							return;
						}
						binding.refreshLayout.finishRefresh();
						binding.refreshLayout.finishLoadMore();
						HelpTicketDetailMode mode = GsonUtil.parseJson(s,HelpTicketDetailMode.class);
						// Load-more is turned back on for each applied reply and turned off for a
						// short page. For example, 4 items with pageSize 10 marks the end of the
						// history.
						binding.refreshLayout.setEnableLoadMore(true);
						if (mode != null && mode.getData() != null){
							if (mode.getData().getData().size() < pageSize){
								binding.refreshLayout.setEnableLoadMore(false);
							}
							// Page 1 replaces the list and later pages append. The increment after
							// it makes the next load-more ask for the following page.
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
						// Both indicators stop and page stays as it was, so pulling up again
						// retries the same page.
						binding.refreshLayout.finishRefresh();
						binding.refreshLayout.finishLoadMore();
						ToastUtils.showLongToast(activity, s);
					}
				});
	}


	/**
	 * Static so it can serve as the action button's click method reference. It only routes by path
	 * and needs no state from the activity.
	 */
	private static void openTransfer(View view) {
		// 打开 转账页面页面
		ARouterUtil.starActivity("/user/transferActivity");
	}
}
