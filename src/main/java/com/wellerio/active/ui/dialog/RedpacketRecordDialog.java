/*
 * Shows a non-cancelable dialog listing red-packet records under three tabs, each tied to a record
 * type and a total taken from the user info passed to show(). show() builds the dialog and an
 * adapter over the shared records list, wires the tab, close and refresh handlers, and then opens
 * the initial tab by simulating a click on it. The click runs the same tab handler a user tap
 * would, and that handler sets type and page before calling loadRecords. loadRecords fetches one
 * page of the current type, replaces the list on page 1 or appends otherwise, and advances page. A
 * request counter makes a successful reply that is no longer the latest do nothing.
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
import com.wellerio.active.databinding.DialogRedpacketRecordBinding;
import com.wellerio.active.databinding.ItemRedpacketRecordListBinding;
import com.wellerio.active.mode.RedpacketRecordMode;
import com.wellerio.active.mode.RedpacketUserInfoMode;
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

/**
 * Holds the state for one showing. show() must run before any other method, because it sets
 * activity, binding and adapter, which the loader and tab handlers use.
 */
public class RedpacketRecordDialog {
    private BaseDialog dialog;
    private DialogRedpacketRecordBinding binding;
    private OnShowListener listener;
    private BaseActivity activity;
    private MyBaseAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place, so the adapter sees updates after
     * notifyDataSetChanged.
     */
    private List<RedpacketRecordMode.DataDTO.RecordDTO> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it is advanced only after a successful parse.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Incremented by each load; a reply compares the id it captured against this value, e.g.
     * switching tabs twice quickly issues ids 1 and 2, and a later reply to request 1 is ignored.
     */
    private int listRequestId = 0;
    /**
     * Record category sent as the type parameter: 1 for the first tab, 2 for the second, 3 for the
     * third, set by the tab handlers.
     */
    private int type = 1;

    // 加载红包记录
    private void loadRecords(){
        // Shown for every request and dismissed in the callbacks.
        this.activity.showCustomDialog();
        // Pre-increment, so the first request gets id 1 and every later load gets a higher id.
        final int requestId = ++listRequestId;
        new HttpUtil(this.activity)
                .setUrl("/redbag/record.list")
                .setParamNames("type", "page", "per_page")
                .setParamValues(type+"", page+"", pageSize+"")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String baseUrl) {
                        // A newer load has started, so this returns without touching the spinner
                        // or refresh state; the newer request's callback finishes them.
                        if (requestId != listRequestId) {
                            return;
                        }
                        activity.dismissCustomDialog();
                        // Both finish calls run whichever gesture started the load, so whichever
                        // indicator is active stops.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        RedpacketRecordMode mode = GsonUtil.parseJson(result, RedpacketRecordMode.class);
                        // Load more is re-enabled before the response is inspected, so an
                        // unparseable reply leaves it enabled.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if(mode != null && mode.getData() != null){
                            // A page shorter than pageSize is treated as the last, e.g. 7 records
                            // with pageSize 10 disables load more; a full last page keeps it
                            // enabled until the next request returns fewer.
                            if(mode.getData().getData().size() < pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 means a tab switch or pull-to-refresh, so the old records are
                            // replaced rather than appended.
                            if(page == 1){
                                records.clear();
                            }
                            records.addAll(mode.getData().getData());
                            // The page advances only here, so after a failed request the next load
                            // more asks for the same page again.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String error, String baseUrl) {
                        // The server's error text is shown, and records and page stay as they
                        // were.
                        activity.dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    // 点击了关闭按钮
    private void onConfirmClick(OnShowListener listener, View view){
        if(listener != null){
            listener.onConfirm(dialog);
        }
    }

    // 点击了个人按钮
    private void showPersonalTab(RedpacketUserInfoMode mode, BaseActivity activity, View view){
        // Shows the personal total, makes this tab unclickable so it cannot reload itself,
        // highlights it, and then resets page before loading; type and page must be set before
        // loadRecords because it reads them.
        binding.countText.setText(DataUtil.trimNumberString(mode.getData().getRush_redbag()));
        binding.item1Layout.setClickable(false);
        binding.item2Layout.setClickable(true);
        binding.item3Layout.setClickable(true);
        binding.title1Text.setTextColor(activity.getResources().getColor(R.color.text_red5));
        binding.tag1View.setVisibility(View.VISIBLE);
        binding.title2Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag2View.setVisibility(View.GONE);
        binding.title3Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag3View.setVisibility(View.GONE);
        binding.tagImage.setImageResource(R.mipmap.redpacket_icon2);
        binding.tagText.setText(StringUtil.getString(activity, R.string.member_total_earn));
        this.type = 1;
        this.page = 1;
        this.loadRecords();
    }

    // 点击了团队按钮
    private void showTeamTab(RedpacketUserInfoMode mode, BaseActivity activity, View view){
        // Same steps as the personal tab, using the team total and type 2.
        binding.countText.setText(DataUtil.trimNumberString(mode.getData().getTeam_rush_redbag()));
        binding.item1Layout.setClickable(true);
        binding.item2Layout.setClickable(false);
        binding.item3Layout.setClickable(true);
        binding.title1Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag1View.setVisibility(View.GONE);
        binding.title2Text.setTextColor(activity.getResources().getColor(R.color.text_red5));
        binding.tag2View.setVisibility(View.VISIBLE);
        binding.title3Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag3View.setVisibility(View.GONE);
        binding.tagImage.setImageResource(R.mipmap.redpacket_icon3);
        binding.tagText.setText(StringUtil.getString(activity, R.string.team_total_earn));
        this.type = 2;
        this.page = 1;
        this.loadRecords();
    }

    // 点击了最大按钮
    private void showMaxTab(RedpacketUserInfoMode mode, BaseActivity activity, View view){
        // Same steps as the personal tab, using the max total and type 3.
        binding.countText.setText(DataUtil.trimNumberString(mode.getData().getMax_rush_redbag()));
        binding.item1Layout.setClickable(true);
        binding.item2Layout.setClickable(true);
        binding.item3Layout.setClickable(false);
        binding.title1Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag1View.setVisibility(View.GONE);
        binding.title2Text.setTextColor(activity.getResources().getColor(R.color.black_55));
        binding.tag2View.setVisibility(View.GONE);
        binding.title3Text.setTextColor(activity.getResources().getColor(R.color.text_red5));
        binding.tag3View.setVisibility(View.VISIBLE);
        binding.tagImage.setImageResource(R.mipmap.redpacket_icon4);
        binding.tagText.setText(StringUtil.getString(activity, R.string.the_618_total_earn));
        this.type = 3;
        this.page = 1;
        this.loadRecords();
    }

    /**
     * The type argument picks the initial tab; 1 and 2 select the first two tabs, and any other
     * value opens the third.
     */
    public void show(BaseActivity activity, RedpacketUserInfoMode mode, int type, OnShowListener listener){
        this.listener = listener;
        this.activity = activity;
        this.type = type;
        // Each call creates a new dialog and binding but reuses the same records list, page and
        // request counter.
        this.dialog = new BaseDialog(activity, R.style.dialog);
        this.binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_redpacket_record,
                        null, false);
        this.dialog.setContentView(binding.getRoot());
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps do not close the dialog; only the close button, through the
        // listener, can.
        this.dialog.setCancelable(false);
        // Rows read the records field by position, so the list must not be replaced by a new
        // instance, only changed in place.
        this.adapter = new MyBaseAdapter(R.layout.item_redpacket_record_list, this.records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding itemBinding, int position) {
                ItemRedpacketRecordListBinding binding_view = (ItemRedpacketRecordListBinding) itemBinding;
                RedpacketRecordMode.DataDTO.RecordDTO record = records.get(position);
                // add_time is multiplied by 1000 to turn seconds into milliseconds, e.g. 1 becomes
                // 1000; the long literal keeps the product in long arithmetic.
                binding_view.timeText.setText(DateUtils.formatDateTime(record.getAdd_time() * 1000L));
                // Status 1 shows the credited label in grey; any other status shows the pending
                // label in red. The amount is formatted the same way in both cases.
                if(record.getStatus() == 1){
                    binding_view.stateText.setTextColor(activity.getResources().getColor(R.color.black_99));
                    binding_view.countText.setText(DataUtil.trimNumberString(record.getMoney()));
                    binding_view.stateText.setText("已入账");
                }else{
                    binding_view.stateText.setTextColor(activity.getResources().getColor(R.color.text_red));
                    binding_view.countText.setText(DataUtil.trimNumberString(record.getMoney()));
                    binding_view.stateText.setText("待入账");
                }
            }
        });
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Placeholder view that the adapter shows while the list is empty.
        this.adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, this.binding.recyclerView, R.dimen.x320,
                R.dimen.x260, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity,
                        R.string.no_record2)));
        this.adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        
        // 点击了关闭按钮
        this.binding.closeButton.setOnClickListener(view -> {
            this.onConfirmClick(listener, view);
        });
        // 点击了个人按钮
        this.binding.item1Layout.setOnClickListener(view -> {
            this.showPersonalTab(mode, activity, view);
        });
        // 点击了团队按钮
        this.binding.item2Layout.setOnClickListener(view -> {
            this.showTeamTab(mode, activity, view);
        });
        // 点击了最大按钮
        this.binding.item3Layout.setOnClickListener(view -> {
            this.showMaxTab(mode, activity, view);
        });
        // performClick runs the matching tab handler, which starts the first load; the click
        // listeners must be set before this point.
        if(this.type == 1){
            this.binding.item1Layout.performClick();
        }else if(this.type == 2){
            this.binding.item2Layout.performClick();
        }else{
            this.binding.item3Layout.performClick();
        }
        // Set after the first load has started, which is fine because loadRecords does not depend
        // on it.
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

        // The dialog appears after the first request has already been started.
        this.dialog.show();
    }

    /**
     * onConfirm receives the dialog so the caller can dismiss it.
     */
    public static interface OnShowListener{
        public void onConfirm(BaseDialog dialog);
    }
}
