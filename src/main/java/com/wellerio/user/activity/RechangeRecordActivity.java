/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and load-more. page is
 * the shared cursor: refresh and the first load reset it to 1, and loadRecords sends it and
 * advances it after each successful page. A page with fewer than pageSize records disables further
 * load-more.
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
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityRechangeRecordBinding;
import com.wellerio.user.databinding.ItemRechangeRecordListBinding;
import com.wellerio.user.mode.RechangeRecordMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的充值记录
 */
@Route(path = "/user/rechangeRecordActivity")
public class RechangeRecordActivity extends BaseActivity<EmptyViewModel> {

    private ActivityRechangeRecordBinding binding;
    private List<RechangeRecordMode.DataDTO.RecordDTO> recordList=new ArrayList<>();
    private MyBaseAdapter adapter;
    /**
     * Next page to request, starting at 1; only a successful response advances it, so a failed
     * load-more retries the same page.
     */
    private int page=1;
    /**
     * Records requested per call, and also the threshold that detects the last page.
     */
    private int pageSize=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If setup throws, the activity finishes before initView, so a null binding is never used.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_rechange_record);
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
    public boolean statusBarDarkFont(){
        return true;
    }




    private void initView() {
        binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity,R.string.rechange_douzi_record));
        binding.includeSimpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClicked);

        adapter = new MyBaseAdapter(R.layout.item_rechange_record_list, recordList, new BindViewInterface() {
            // The icon is chosen by payment_id: 2 and 3 have their own icons and any other id gets
            // the third. The label comes from the nested payment object, which must be non-null.
            // pay_time is multiplied by 1000L, reading it as seconds and keeping the product in
            // long arithmetic, for example 60 becomes 60000 ms.
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemRechangeRecordListBinding subBinding = (ItemRechangeRecordListBinding) binding;
                RechangeRecordMode.DataDTO.RecordDTO record = recordList.get(position);
                if(record.getPayment_id()==2){
                    subBinding.typeImage.setImageResource(R.mipmap.paytype_alipay_icon);
                }else if(record.getPayment_id()==3){
                    subBinding.typeImage.setImageResource(R.mipmap.paytype_weichat_icon);
                }else{
                    subBinding.typeImage.setImageResource(R.mipmap.paytype_unionpay_icon);
                }
                subBinding.typeText.setText(record.getPayment().getName());
                subBinding.timeText.setText(DateUtils.formatDateTime(record.getPay_time()*1000L));
                subBinding.countText.setText("+"+record.getRecharge_money());
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager( activity ));
        binding.recycler.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list instead of
                // appending to it.
                page = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current page, which already points to the next unread page after the
                // last success.
                loadRecords();
            }
        });

        page=1;
        loadRecords();
    }

    //加载充值记录
    private void loadRecords(){
        // No progress dialog is shown; both outcomes stop the refresh layout's own indicators.
        new HttpUtil(activity).setUrl("/recharge.list")
                .setParamNames("page", "per_page")
                .setParamValues(page + "", pageSize + "").get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        RechangeRecordMode mode = GsonUtil.parseJson(data, RechangeRecordMode.class);
                        // Load-more is turned back on for every success and off only for a short
                        // page. For example, 7 records with pageSize 10 ends paging, while exactly
                        // 10 leaves it on, and the next request then returns a short or empty page
                        // that turns it off.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if(mode!=null&&mode.getData()!=null){
                            if(mode.getData().getData().size()<pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Checked before page++, so a refresh drops the old rows before the
                            // new ones are added.
                            if(page==1){
                                recordList.clear();
                            }
                            recordList.addAll(mode.getData().getData());
                            page ++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String msg, String errCode) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity,msg);
                    }
                });
    }

    // 返回
    private void onBackClicked(View view) {
        goBack();
    }

}
