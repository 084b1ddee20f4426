/*
 * Shows a non-cancelable dialog with a paged list of sign-in records. show() builds the dialog and
 * an adapter over the shared records list, wires refresh and load more to loadRecords, and starts
 * the first load before the dialog appears. loadRecords requests one page with page and pageSize,
 * replaces the list when page is 1 and appends otherwise, and then advances page. Each row is
 * filled through data binding from its record.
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
import com.wellerio.active.databinding.DialogSgininRecordBinding;
import com.wellerio.active.databinding.ItemSgininRecordListBinding;
import com.wellerio.active.mode.SginRecordMode;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * show() must run first, because it sets activity, binding and adapter, which loadRecords uses.
 */
public class SginInRecordDialog {
    private BaseDialog dialog;
    private DialogSgininRecordBinding binding;
    private OnShowListener listener;
    private BaseActivity activity;
    private MyBaseAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place, so notifyDataSetChanged reflects
     * each load.
     */
    private List<SginRecordMode.DataDTO.RecordDTO> records = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Next page to request; it starts at 1 and is advanced only after a successful parse.
     */
    private int page = 1;

    // 加载签到记录
    private void loadRecords(){
        // Shown for every request and dismissed in both callbacks.
        this.activity.showCustomDialog();
        new HttpUtil(this.activity)
                .setUrl("/member.signin.log.list")
                .setParamNames("page", "per_page")
                .setParamValues(page+"", pageSize+"")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String baseUrl) {
                        activity.dismissCustomDialog();
                        // Both indicators are finished, so whichever gesture started the load
                        // stops.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        SginRecordMode mode = GsonUtil.parseJson(result, SginRecordMode.class);
                        // Load more is re-enabled before the response is checked, so an
                        // unparseable reply leaves it enabled.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if(mode != null && mode.getData() != null){
                            // A short page marks the end, e.g. 3 records with pageSize 10 disables
                            // load more.
                            if(mode.getData().getData().size() < pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 means the first load or a refresh, so the old records are
                            // replaced.
                            if(page == 1){
                                records.clear();
                            }
                            records.addAll(mode.getData().getData());
                            // Advancing only on success means a failed load more retries the same
                            // page.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String error, String baseUrl) {
                        // Shows the error text and leaves the records and page unchanged.
                        activity.dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    // 点击了确定按钮
    private void onConfirmClick(OnShowListener listener, View view){
        // The dialog is passed on, not dismissed; with a null listener the button does nothing.
        if(listener != null){
            listener.onConfirm(dialog);
        }
    }

    public void show(BaseActivity activity, OnShowListener listener){
        this.listener = listener;
        this.activity = activity;
        this.dialog = new BaseDialog(activity, R.style.dialog);
        this.binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sginin_record,
                        null, false);
        this.dialog.setContentView(binding.getRoot());
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps are ignored, so only the close button, through the listener, can
        // close the dialog.
        this.dialog.setCancelable(false);
        this.adapter = new MyBaseAdapter(R.layout.item_sginin_record_list, this.records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding itemBinding, int position) {
                ItemSgininRecordListBinding binding_view = (ItemSgininRecordListBinding) itemBinding;
                // executePendingBindings applies the record at once, so a recycled row does not
                // briefly show the previous record.
                binding_view.setRecord(records.get(position));
                binding_view.executePendingBindings();
            }
        });
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, this.binding.recyclerView, R.dimen.x320,
                R.dimen.x260, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity,
                        R.string.no_record2)));
        this.adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));

        // 点击了确定按钮
        this.binding.closeButton.setOnClickListener(view -> {
            this.onConfirmClick(listener, view);
        });
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout p0) {
                // Pull-to-refresh restarts from page 1, while load more continues from the page
                // already advanced.
                page = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout p0) {
                loadRecords();
            }
        });
        // The refresh listener is already set when the first load starts, and the dialog is shown
        // right after the request is sent.
        this.loadRecords();
        this.dialog.show();
    }

    /**
     * onConfirm receives the dialog so the caller can dismiss it.
     */
    public static interface OnShowListener{
        public void onConfirm(BaseDialog dialog);
    }
}
