/*
 * Shows a non-cancelable dialog listing lottery draw records, paged from the
 * /point/rotate.log.list endpoint with pull-to-refresh and load-more. The records list is shared:
 * loadRecords fills it, and the adapter's bind callback reads rows from it by position. show must
 * run first, because it sets the activity, binding and adapter that loadRecords and the callbacks
 * use, and it starts the first page load itself. currentPage always holds the next page to fetch.
 */
package com.wellerio.active.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellerio.active.R;
import com.wellerio.active.databinding.DialogLotteryRecordBinding;
import com.wellerio.active.databinding.ItemLotteryRecordListBinding;
import com.wellerio.active.mode.LotteryRecordMode;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordDialog {

    private BaseDialog dialog;

    private DialogLotteryRecordBinding binding;

    private OnShowListener listener;

    public interface OnShowListener {

        void onClose(BaseDialog dialog);
    }

    /**
     * Rows in display order. The list is cleared only when page 1 arrives; later pages are
     * appended.
     */
    private List<LotteryRecordMode.DataDTO.RecordDTO> records = new ArrayList<>();

    private MyBaseAdapter adapter;

    /**
     * Page numbers start at 1. pageSize is sent as per_page and is also used to detect the last
     * page.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private BaseActivity activity;

    /**
     * Requests page currentPage with pageSize rows. Example with pageSize 10: a first reply of 10
     * rows gives 10 records, moves currentPage to 2 and leaves load-more on. A second reply of 4
     * rows gives 14 records, moves currentPage to 3 and turns load-more off.
     */
    private void loadRecords() {
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setUrl("/point/rotate.log.list")
                .setParamNames("page", "per_page")
                .setParamValues("" + currentPage, "" + pageSize)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String tag) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LotteryRecordMode lotteryRecordMode = GsonUtil.parseJson(data, LotteryRecordMode.class);
                        // Load-more is switched back on for every reply, so a refresh after the
                        // last page lets paging resume.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (null != lotteryRecordMode && null != lotteryRecordMode.getData()) {
                            // a short page means there is nothing more to load
                            if (lotteryRecordMode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (currentPage == 1) {
                                records.clear();
                            }
                            records.addAll(lotteryRecordMode.getData().getData());
                            // The page advances only after a parsed reply, so a failed or
                            // unparsable request leaves the same page to be fetched again.
                            currentPage++;
                            // bindView reads straight from records, so the list is changed in
                            // place and the adapter is told to redraw it.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String errorMessage, String statusCode) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // An error ends both spinners and shows the server message, leaving
                        // records and currentPage unchanged.
                        ToastUtils.showLongToast(activity, errorMessage);
                    }
                });
    }

    private void onCloseClick(OnShowListener listener, View v) {
        if (null != listener) {
            listener.onClose(dialog);
        }
    }

    public void show(BaseActivity activity, OnShowListener listener) {

        this.listener = listener;
        this.activity = activity;

        dialog = new BaseDialog(activity, R.style.dialog);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_lottery_record, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        // 记录列表
        adapter = new MyBaseAdapter(R.layout.item_lottery_record_list, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewBinding, int position) {
                ItemLotteryRecordListBinding binding = (ItemLotteryRecordListBinding) viewBinding;
                LotteryRecordMode.DataDTO.RecordDTO row = records.get(position);
                // add_time is treated as seconds and scaled to milliseconds. The long literal
                // makes the multiplication use long arithmetic.
                binding.timeText.setText(DateUtils.formatDateTime(row.getAdd_time() * 1000L));
                binding.typeText.setText(row.getSeries() + StringUtil.getString(activity, R.string.continuous_lottery));
                // Prize type 1 fills the first pair of fields, type 2 the second pair, and any
                // other type only the third count. A later prize of the same type overwrites an
                // earlier one. A type the record lacks leaves its fields blank, as in a new row.
                binding.timesText.setText("");
                binding.countText.setText("");
                binding.times1Text.setText("");
                binding.count1Text.setText("");
                binding.times2Text.setText("");
                for (LotteryRecordMode.DataDTO.RecordDTO.PrizeDTO d : row.getPrize()) {
                    if (d.getType() == 1) {
                        binding.timesText.setText("x" + d.getNum());
                        binding.countText.setText(DataUtil.trimNumberString(d.getValue()));
                    } else if (d.getType() == 2) {
                        binding.times1Text.setText("x" + d.getNum());
                        binding.count1Text.setText(DataUtil.trimNumberString(d.getValue()));
                    } else {
                        binding.times2Text.setText("x" + d.getNum());
                    }
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x320, R.dimen.x260, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity, R.string.no_record2)));
        // 设置页脚view
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        binding.closeButton.setOnClickListener(v -> onCloseClick(listener, v));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next successful reply replace the list instead of
                // appending to it.
                currentPage = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }
        });

        dialog.show();

        // The first page is requested after the adapter is attached and the dialog is shown, so
        // the callback has a binding and an adapter to update.
        loadRecords();
    }

}
