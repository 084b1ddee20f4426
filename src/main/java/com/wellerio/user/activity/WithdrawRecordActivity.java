/*
 * Shows the user's withdrawal records as a paged list that supports pull-to-refresh and load-more,
 * and opens a detail screen when a row is tapped. On startup and on refresh, `page` is reset to 1
 * and `fetchRecords` runs. Load-more calls `fetchRecords` with whatever `page` already holds. A
 * successful response replaces the shared `records` list when on page 1 and appends to it
 * otherwise, then advances `page`. The adapter reads that same list instance, so
 * `notifyDataSetChanged` is enough to redraw it.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityWithdrawRecordBinding;
import com.wellerio.user.databinding.ItemWithdrawRecordListBinding;
import com.wellerio.user.mode.WithdrawRecordMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/withdrawRecordActivity")
public class WithdrawRecordActivity extends BaseActivity<EmptyViewModel> {
    private ActivityWithdrawRecordBinding binding;
    private MyBaseAdapter adapter;
    /**
     * The 1-based number of the next page to request. It only moves forward after a response that
     * parses successfully.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call before the rows update.
     */
    private List<WithdrawRecordMode.DataDTO.RecordDTO> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record);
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

    private void initView() {

        binding.includedTitle.titleText.setText(StringUtil.getString(activity, R.string.withdraw_record));
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includedTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.rootLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backLayout.setOnClickListener(this::onBackClick);

        adapter = new MyBaseAdapter(R.layout.item_withdraw_record_list, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding v, int position) {
                ItemWithdrawRecordListBinding binding = (ItemWithdrawRecordListBinding) v;
                WithdrawRecordMode.DataDTO.RecordDTO record = records.get(position);

                // Type 2 gets the Alipay icon and type 3 the WeChat icon. Every other value,
                // including 1, falls through to the UnionPay icon.
                if (record.getWithdraw_type() == 2) {
                    binding.typeImage.setImageResource(R.mipmap.paytype_alipay_icon);
                } else if (record.getWithdraw_type() == 3) {
                    binding.typeImage.setImageResource(R.mipmap.paytype_weichat_icon);
                } else {
                    binding.typeImage.setImageResource(R.mipmap.paytype_unionpay_icon);
                }

                binding.typeText.setText(record.getBankname());
                // `addtime` is in seconds. Multiplying by the long literal keeps the product in
                // long arithmetic, so 1700000000 becomes 1700000000000 ms without int overflow.
                binding.timeText.setText(DateUtils.formatDateTime(record.getAddtime() * 1000L));
                binding.countText.setText("+" + record.getTake_money());
                binding.statusText.setText(record.getStatus_text());

                // Status is compared as a string. "1" shows blue status text with a red amount,
                // "2" shows light-red status text with a red amount, and "10" or any other value
                // shows both in gray. Every branch sets both colors because a recycled row would
                // otherwise keep the previous row's colors.
                if ("10".equals(record.getStatus())) {
                    binding.statusText.setTextColor(getResources().getColor(R.color.black_99));
                    binding.countText.setTextColor(getResources().getColor(R.color.black_99));
                } else if ("1".equals(record.getStatus())) {
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue_text2));
                    binding.countText.setTextColor(getResources().getColor(R.color.text_red));
                } else if ("2".equals(record.getStatus())) {
                    binding.statusText.setTextColor(getResources().getColor(R.color.text_red_40));
                    binding.countText.setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    binding.statusText.setTextColor(getResources().getColor(R.color.black_99));
                    binding.countText.setTextColor(getResources().getColor(R.color.black_99));
                }

                // The listener captures this row's record. Its id is sent as a string because the
                // detail screen reads it with `getStringExtra("id")`.
                binding.rootLayout.setOnClickListener(v1 -> {
                    Map map = ARouterUtil.getMap();
                    map.put("id", "" + record.getId());
                    ARouterUtil.starActivity("/user/withdrawRecordDetailActivity", map);
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Adds a footer of x200 height below the last row.
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // the page counter is advanced after each successful load
                fetchRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next successful response clear the list instead of
                // appending to it.
                page = 1;
                fetchRecords();
            }
        });

        // Runs the first load through the same page-1 path that refresh uses.
        page = 1;
        fetchRecords();
    }

    private void fetchRecords() {
        // Requests one page with `cash_type` fixed at "1". For example, `page` 3 sends page=3 and
        // per_page=10.
        new HttpUtil(activity)
                .setUrl("/user.cash.list")
                .setParamNames("page", "per_page", "cash_type")
                .setParamValues("" + page, "" + pageSize, "1")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String jsonStr, String code) {
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        WithdrawRecordMode mode = GsonUtil.parseJson(jsonStr, WithdrawRecordMode.class);
                        // Load-more is re-enabled first and then turned off only when a page comes
                        // back short. A page of 7 disables it; a full page of 10 keeps it on, so a
                        // total that is an exact multiple of 10 costs one more request that
                        // returns nothing.
                        binding.refreshLayout.setEnableLoadMore(true);

                        // If parsing fails or `data` is null, neither the list nor `page` changes,
                        // so the next load-more asks for the same page again.
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                            // Trace: refresh sets `page` to 1, a response of 10 records clears the
                            // list, adds 10 and sets `page` to 2. The next load-more then appends
                            // page 2.
                            if (page == 1) {
                                records.clear();
                            }
                            records.addAll(mode.getData().getData());
                            page += 1;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String errorMessage, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // On failure `page` and the list are left unchanged, so retrying repeats
                        // the same request.
                        ToastUtils.showLongToast(activity, errorMessage);
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The title bar's back area calls `goBack`.
     */
    private void onBackClick(View view) {
        goBack();
    }
}
