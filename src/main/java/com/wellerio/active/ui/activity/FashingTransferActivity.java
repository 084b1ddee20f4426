/*
 * Lists the user's order_type 2 records in two modes, with a header summary of points and money
 * above the list. incomeMode is the shared switch: it picks the order_status sent (1 when false, 3
 * when true), which summary fields are shown and the labels in each row. Tab changes and
 * pull-to-refresh reset page to 1 and call loadRecords and loadSummary together, while load-more
 * calls only loadRecords. Unlike the order list screen, the first load starts from initView during
 * onCreate, not from onResume.
 */
package com.wellerio.active.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingTransferBinding;
import com.wellerio.active.databinding.ItemFashingTransferListBinding;
import com.wellerio.active.mode.FashingRecordMode;
import com.wellerio.active.mode.FashingRecoreTopMode;
import com.wellerio.active.mode.RecordDataBean;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/active/fashingTransferActivity")
public class FashingTransferActivity extends BaseActivity<EmptyViewModel> {

    private ActivityFashingTransferBinding binding;
    private MyBaseAdapter adapter;
    // false为预计收入
    private boolean incomeMode = false;

    /**
     * Shared with the adapter. loadRecords clears it for page 1 and appends later pages.
     */
    private List<RecordDataBean> records = new ArrayList<>();
    private int page = 1;
    private int pageSize = 10;
    /**
     * Each loadRecords call takes a new id, and only the response matching the latest id updates
     * the list. After a tab switch, a reply for the previous mode is therefore ignored.
     */
    private int listRequestId = 0;

    /**
     * Fetches the header totals. The response carries both the earnings and the income figures.
     * incomeMode is read when the response arrives to choose which pair fills tyScoreCount and
     * douziContent. There is no request id here, so each response overwrites the header.
     */
    private void loadSummary() {
        new HttpUtil(activity)
                .setUrl("/rush/order.resell.data.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {
                        dismissCustomDialog();
                        FashingRecoreTopMode mode = GsonUtil.parseJson(result, FashingRecoreTopMode.class);
                        if (mode != null && mode.getData() != null) {
                            if (!incomeMode) {
                                binding.tyScoreCount.setText(DataUtil.floatToString(mode.getData().getEarnings_points()));
                                binding.douziContent.setText(DataUtil.floatToString(mode.getData().getEarnings_money()));
                            } else {
                                binding.tyScoreCount.setText(DataUtil.floatToString(mode.getData().getIncome_points()));
                                binding.douziContent.setText(DataUtil.floatToString(mode.getData().getIncome_money()));
                            }
                        }
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    /**
     * Requests one page for the current mode. Example: page 1 returning 10 items keeps load-more
     * on and sets page to 2, so the next load-more asks for page 2.
     */
    private void loadRecords() {
        final int requestId = ++listRequestId;
        new HttpUtil(activity)
                .setUrl("/rush/order.list")
                .setParamNames("page", "per_page", "order_type", "order_status")
                .setParamValues(page + "", pageSize + "", "2", incomeMode ? "3" : "1")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String code) {
                        // A stale reply returns before touching the refresh indicators and leaves
                        // them to the newer request.
                        if (requestId != listRequestId) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        FashingRecordMode mode = GsonUtil.parseJson(result, FashingRecordMode.class);
                        if (mode != null && mode.getData() != null) {
                            // Load-more is re-enabled only after the data check passes, so a
                            // response without data keeps the previous setting.
                            binding.refreshLayout.setEnableLoadMore(true);
                            if (mode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (page == 1) {
                                records.clear();
                            }
                            records.addAll(mode.getData().getData());
                            page++;
                            adapter.notifyDataSetChanged();
                            // Sums the resell price over every loaded record, not just this page,
                            // and only logs the sum. Each price string goes through
                            // trimNumberString before parsing.
                            float total = 0;
                            for (RecordDataBean bean : records) {
                                total += Float.parseFloat(DataUtil.trimNumberString(bean.getGoods().getResell_price()));
                            }
                            LogUtils.logError("合计：" + total);
                        }
                    }

                    @Override
                    public void error(String error, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Switches to projected mode only when income mode is active, so tapping the selected tab does
     * nothing. It swaps the highlight, sets the header label and reloads the list and summary from
     * page 1.
     */
    private void onEarningsTabClick(View v) {
        if (incomeMode) {
            incomeMode = false;
            binding.itemText1.setTextColor(getResources().getColor(R.color.white));
            binding.itemText1.setBackgroundResource(R.drawable.shape_red_r70_bg);
            binding.itemText2.setTextColor(getResources().getColor(R.color.black_66));
            binding.itemText2.setBackgroundResource(R.color.transparent);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.textTag.setText(StringUtil.getString(activity, R.string.projected_total_income));
            page = 1;
            loadRecords();
            loadSummary();
        }
    }

    /**
     * Mirrors the earnings tab for income mode, and this header label gets a colon appended.
     */
    private void onIncomeTabClick(View v) {
        if (!incomeMode) {
            incomeMode = true;
            binding.itemText2.setTextColor(getResources().getColor(R.color.white));
            binding.itemText2.setBackgroundResource(R.drawable.shape_red_r70_bg);
            binding.itemText1.setTextColor(getResources().getColor(R.color.black_66));
            binding.itemText1.setBackgroundResource(R.color.transparent);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.textTag.setText(StringUtil.getString(activity, R.string.total_income) + "：");
            page = 1;
            loadRecords();
            loadSummary();
        }
    }

    private void initView() {
        binding.simpleTitle.titleText.setText(StringUtil.getString(activity, R.string.transf_record));
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        adapter = new MyBaseAdapter(R.layout.item_fashing_transfer_list, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemFashingTransferListBinding dataBinding = (ItemFashingTransferListBinding) binding;
                RecordDataBean data = records.get(position);
                dataBinding.setRecord(data);
                dataBinding.executePendingBindings();
                // incomeMode is read at bind time, so every row takes the new status and label
                // once the adapter is notified after a mode switch.
                if (!incomeMode) {
                    dataBinding.statusText.setText(StringUtil.getString(activity, R.string.on_transfing));
                    dataBinding.statusText.setTextColor(getResources().getColor(R.color.text_red));
                    dataBinding.tagText.setText(StringUtil.getString(activity, R.string.projected_income) + "：");
                } else {
                    dataBinding.statusText.setText(StringUtil.getString(activity, R.string.complete));
                    dataBinding.statusText.setTextColor(getResources().getColor(R.color.black_66));
                    dataBinding.tagText.setText(StringUtil.getString(activity, R.string.income) + "：");
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        binding.itemText1.setOnClickListener(this::onEarningsTabClick);
        binding.itemText2.setOnClickListener(this::onIncomeTabClick);
        // Refresh reloads the list and summary from page 1, while load-more fetches only the next
        // page of records.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadRecords();
                loadSummary();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }
        });
        // Initial load for the default mode, in which incomeMode is false.
        page = 1;
        loadRecords();
        loadSummary();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_transfer);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

}
