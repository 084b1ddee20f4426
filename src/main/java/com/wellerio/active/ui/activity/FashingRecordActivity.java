/*
 * Shows the user's order records as a paged list under five tabs, with a status badge and tap
 * action on each row, and runs single pay, batch pay, one-key pay and one-key resell requests.
 * selectTab sets tabIndex and resets page to 1. loadRecords then turns the tab into an
 * order_status query and fetches one page. Its callback fills the shared records list that the
 * adapter reads, advances page, and on a non-empty first page shows that tab's action bar.
 * Payments go confirm dialog, then a wallet check through requestMyAsset where used, then a
 * password dialog, then payOrder or submitPayment; submitPayment and resellAll reload from page 1
 * on success.
 */
package com.wellerio.active.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingRecordBinding;
import com.wellerio.active.databinding.ItemFashingRecordListBinding;
import com.wellerio.active.mode.FashingPayMode;
import com.wellerio.active.mode.FashingRecordMode;
import com.wellerio.active.mode.OnekeyCountMode;
import com.wellerio.active.mode.RecordDataBean;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.OnCompleteListener;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.ui.custom.TimeRunTextView;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.FontUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/active/fashingRecordActivity")
public class FashingRecordActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Set in onCreate. If inflation fails the activity finishes before initView, so the other
     * members assume it is non-null.
     */
    private ActivityFashingRecordBinding binding;
    /**
     * Sent as per_page. A page that comes back with fewer rows than this turns off load-more.
     */
    private int pageSize = 10;
    /**
     * Backing list that the adapter reads directly. A successful first-page response clears it and
     * later pages append to it; selection flags live on these beans.
     */
    List<RecordDataBean> records = new ArrayList<>();
    /**
     * Next page to request. Callers reset it to 1 before a fresh load, and it grows by one only
     * after a response parses with data.
     */
    int page = 1;
    private MyBaseAdapter adapter;
    /**
     * Most recent password dialog. Success callbacks dismiss it; error callbacks leave it open.
     */
    SafePasswordDialog passwordDialog;
    /**
     * When true on tab 0, rows show a select button. It also picks which request variant
     * queryPayPrice and submitPayment send.
     */
    boolean isBatchMode = false;
    /**
     * Starts at -1 so the first selectTab call, even for tab 0, passes the equal-index check and
     * loads.
     */
    int tabIndex = -1;
    /**
     * Rewritten only by getSelectedOrderIds. It caps selection at 100 in toggleSelect and gates
     * the batch pay button.
     */
    int selectedCount = 0;
    /**
     * Lets onResume skip its reload the first time, since initView has already started a load.
     */
    private boolean hasResumed = false;
    /**
     * Incremented by each loadRecords call. A callback whose captured id no longer matches drops
     * its response, so only the latest list request touches the screen.
     */
    private int listRequestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs only if the layout inflated, since it dereferences binding. On failure the
        // activity closes.
        try {
            super.onCreate(savedInstanceState);
            // Pans the window instead of resizing the layout when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_record);//获取绑定
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    /**
     * Builds the row adapter over records, wires refresh, load-more, the tabs and navigation
     * buttons, then selects the starting tab. That selection triggers the first load.
     */
    private void initView() {
        // 设置适配器
        adapter = new MyBaseAdapter(R.layout.item_fashing_record_list, records, new BindViewInterface() {
            // Rows are recycled, so each status branch sets the background, tag text and timer
            // visibility again. Otherwise a reused view would keep a previous record's look.
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ItemFashingRecordListBinding bindItem = (ItemFashingRecordListBinding) binding;
                RecordDataBean record = records.get(position);
                FontUtils.applyNumberFont(bindItem.tagText);
                bindItem.setRecord(record);
                bindItem.executePendingBindings();

                // 清除状态点击事件
                bindItem.statusLayout.setOnClickListener(null);
                // The timer listener and the status click listener are both cleared first, so only
                // the matching branch below can install new ones.
                bindItem.timer.setTimeViewListener(null);
                // Order status -1 is the only state with a countdown and a pay action. Tapping the
                // badge opens showPayConfirm for this record.
                if (record.getOrder_status() == -1) {
                    bindItem.statusLayout.setBackgroundResource(R.drawable.shape_red_left_r112_bg);
                    bindItem.tagText.setText(StringUtil.getString(activity, R.string.to_pay));
                    bindItem.tagText.setTextColor(getResources().getColor(R.color.white));
                    // The countdown starts only for a positive pay_count_down. At zero or below
                    // the timer is hidden.
                    if (record.getPay_count_down() > 0) {
                        bindItem.timer.setVisibility(View.VISIBLE);
                        bindItem.timer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x52));
                        bindItem.timer.startTime(record.getPay_count_down(), "7");
                        bindItem.timer.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {

                            @Override
                            public void onTimeStart() {

                            }

                            @Override
                            public void onTimeEnd() {
                                // One second after the countdown ends, the list reloads from page
                                // 1 behind the loading dialog, so the row shows whatever status
                                // the server now returns.
                                bindItem.timer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCustomDialog();
                                        page = 1;
                                        loadRecords();
                                    }
                                }, 1000);
                            }
                        });
                    } else {
                        bindItem.timer.setVisibility(View.GONE);
                    }
                    bindItem.statusLayout.setOnClickListener(v -> showPayConfirm(record, v));
                } else if (record.getOrder_status() == 0) {
                    // Under status 0, order_type 0 opens the buy page with this record as JSON.
                    // order_type 1 with win 1 opens the order page.
                    if (record.getOrder_type() == 0) {
                        bindItem.statusLayout.setBackgroundResource(R.drawable.shape_yellow_left_r112_bg);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.wait_deal));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_red));
                        bindItem.timer.setVisibility(View.GONE);
                        bindItem.statusLayout.setOnClickListener(v -> openBuyActivity(record, v));
                    } else if (record.getOrder_type() == 1 && record.getWin() == 1) {
                        bindItem.statusLayout.setBackgroundResource(R.drawable.shape_yellow_left_r112_bg);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.wait_take_order));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_red));
                        bindItem.timer.setVisibility(View.GONE);
                        bindItem.statusLayout.setOnClickListener(v -> openOrderDetail(v));
                    } else {
                        // Any other type/win pair shows an empty tag and has no click action,
                        // because the listener was cleared above.
                        bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                        bindItem.tagText.setText("");
                        bindItem.timer.setVisibility(View.GONE);
                    }
                } else if (record.getOrder_status() == 1) {
                    // Status 1 has no click action. order_type 1 and all other types only differ
                    // in label and color.
                    if (record.getOrder_type() == 1) {
                        bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.wait_send_order));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_yellow));
                        bindItem.timer.setVisibility(View.GONE);
                    } else {
                        bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.on_transfing));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_blue));
                        bindItem.timer.setVisibility(View.GONE);
                    }
                } else if (record.getOrder_status() == 2) {
                    bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                    bindItem.tagText.setText(StringUtil.getString(activity, R.string.wait_take_order));
                    bindItem.tagText.setTextColor(getResources().getColor(R.color.text_yellow));
                    bindItem.timer.setVisibility(View.GONE);
                } else if (record.getOrder_status() == 3) {
                    // Status 3 is labeled by order_type: type 1 gets one label, every other type
                    // gets the transfer-success label.
                    if (record.getOrder_type() == 1) {
                        bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.was_took_order));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_yellow));
                        bindItem.timer.setVisibility(View.GONE);
                    } else {
                        bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                        bindItem.tagText.setText(StringUtil.getString(activity, R.string.transf_success));
                        bindItem.tagText.setTextColor(getResources().getColor(R.color.text_blue));
                        bindItem.timer.setVisibility(View.GONE);
                    }
                } else {
                    // Any status outside -1 to 3 is shown with the out-of-time label.
                    bindItem.statusLayout.setBackgroundResource(R.color.transparent);
                    bindItem.tagText.setText(StringUtil.getString(activity, R.string.order_out_time));
                    bindItem.tagText.setTextColor(getResources().getColor(R.color.black_99));
                    bindItem.timer.setVisibility(View.GONE);
                }

                // The select button appears only on tab 0 in batch mode. Its icon comes from
                // record.isSelect, which lives on the bean and so survives rebinding.
                if (tabIndex == 0) {
                    if (isBatchMode) {
                        bindItem.selectBtn.setVisibility(View.VISIBLE);
                        if (record.isSelect()) {
                            bindItem.selectBtn.setImageResource(R.mipmap.selected_icon);
                        } else {
                            bindItem.selectBtn.setImageResource(R.mipmap.unselected_icon);
                        }
                        // The item binding is passed so toggleSelect can swap the icon in place
                        // without a rebind.
                        bindItem.selectBtn.setOnClickListener(v -> toggleSelect(record, bindItem, v));
                    } else {
                        bindItem.selectBtn.setVisibility(View.GONE);
                    }
                } else {
                    bindItem.selectBtn.setVisibility(View.GONE);
                }
            }
        });
        //设置布局管理器
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        //设置适配器
        binding.recycler.setAdapter(adapter);
        // 设置加载更多和下拉刷新监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onRefresh restarts from page 1; onLoadMore continues from the current page.
                page = 1;
                loadRecords();
            }
        });

        // 设置空布局
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithColor(activity, binding.recycler,
                R.dimen.x50, R.dimen.x60, R.color.transparent, StringUtil.getString(activity, R.string.no_record), R.color.white));

        // 设置底部
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x250));

        // 返回按钮点击监听
        binding.image.setOnClickListener(this::onBackClick);

        // tab0
        binding.itemLayout5.setOnClickListener(this::onTab0Click);

        // tab1
        binding.itemLayout6.setOnClickListener(this::onTab1Click);

        // tab2
        binding.itemLayout7.setOnClickListener(this::onTab2Click);

        // tab3
        binding.itemLayout8.setOnClickListener(this::onTab3Click);

        // tab4
        binding.itemLayout9.setOnClickListener(this::onTab4Click);

        // 打开发单页面点击监听
        binding.itemLayout4.setOnClickListener(FashingRecordActivity::openOrderActivity);

        // 跳转到调换页面
        binding.footerLayout.setOnClickListener(FashingRecordActivity::openTransferActivity);
        // Starts on the tab from the "position" extra, or tab 0. An index outside 0 to 4
        // highlights no tab and queries order_status -1, the same as tab 0.
        selectTab(getIntent().getIntExtra("position", 0));
    }

    private void onBackClick(View view) {

        finish();
    }

    /**
     * Clicking the tab that is already selected does nothing, because selectTab returns early on
     * an equal index.
     */
    private void onTab0Click(View view) {

        selectTab(0);
    }

    private void onTab1Click(View view) {

        selectTab(1);
    }

    private void onTab2Click(View view) {

        selectTab(2);
    }

    private void onTab3Click(View view) {

        selectTab(3);
    }

    private void onTab4Click(View view) {

        selectTab(4);
    }

    /**
     * Static, since it only routes and needs no instance state.
     */
    private static void openOrderActivity(View view) {

        ARouterUtil.starActivity("/active/fashingOrderActivity");
    }

    private static void openTransferActivity(View view) {

        ARouterUtil.starActivity("/active/fashingTransferActivity");
    }

    /**
     * No view model is created; all screen state lives in this activity's fields.
     */
    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Both branches post to the same endpoint with the password, total and count. Batch mode adds
     * the comma-joined selected ids. On success the list reloads from page 1, and on tab 0 a
     * non-empty reload also turns batch mode off.
     */
    private void submitPayment(String pwd, String payMoney, String count) {
        showCustomDialog();
        if (isBatchMode) {
            // getSelectedOrderIds is called again here, so the total and count labels are
            // refreshed just as the request is built.
            new HttpUtil(activity).setUrl("/rush/bat.pay.do").setParamNames("password", "pay_money", "pay_num", "order_ids").setParamValues(pwd, payMoney, count, getSelectedOrderIds()).post(new MyHttpCallBack() {
                @Override
                public void onSuccess(String jsonStr, String msg) {
                    dismissCustomDialog();
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                    }
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_success) + "！");
                    page = 1;
                    loadRecords();
                }

                @Override
                public void error(String msg, String code) {
                    ToastUtils.showLongToast(activity, msg);
                    dismissCustomDialog();
                }
            });
        } else {
            // One-key payment sends no order ids; only the total and count from the price query go
            // with the password.
            new HttpUtil(activity).setUrl("/rush/bat.pay.do").setParamNames("password", "pay_money", "pay_num").setParamValues(pwd, payMoney, count).post(new MyHttpCallBack() {
                @Override
                public void onSuccess(String jsonStr, String msg) {
                    dismissCustomDialog();
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                    }
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_success) + "！");
                    page = 1;
                    loadRecords();
                }

                @Override
                public void error(String msg, String code) {
                    ToastUtils.showLongToast(activity, msg);
                    dismissCustomDialog();
                }
            });
        }
    }

    /**
     * Fetches one page for the current tab into records. A callback that is no longer the latest
     * request is ignored whether it succeeds or fails.
     */
    private void loadRecords() {
        // The id is captured in the callback below and compared with the field when the response
        // arrives. Example: tab 0 sends id 1, the user switches tab, id 2 is sent, and a late id 1
        // response is dropped.
        final int requestId = ++listRequestId;
        MyHttpCallBack myHttpCallBack = new MyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr, String msg) {
                if (requestId != listRequestId) {
                    return;
                }
                // Both are finished because the request may have come from a pull-to-refresh or
                // from a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                dismissCustomDialog();
                FashingRecordMode fashingRecordMode = GsonUtil.parseJson(jsonStr, FashingRecordMode.class);
                // Load-more is turned back on for every response, then off for a short page.
                // Example: pageSize 10 and 7 rows returned turns it off; 10 rows keeps it on.
                binding.refreshLayout.setEnableLoadMore(true);
                if (fashingRecordMode != null && fashingRecordMode.getData() != null) {
                    if (fashingRecordMode.getData().getData().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    // A first-page response replaces the list instead of appending, so a refresh
                    // never shows stale rows above new ones.
                    if (page == 1) {
                        records.clear();
                    }
                    records.addAll(fashingRecordMode.getData().getData());
                    // Action bars are set only for a non-empty first page. An empty result leaves
                    // the bars as they were, and selectTab has already hidden them on a tab
                    // switch.
                    if (records.size() != 0) {
                        if (page == 1) {
                            if (tabIndex == 0) {
                                // Showing tab 0's default bar also forces batch mode off. Here
                                // this is the anonymous callback, whose private methods below
                                // serve as the click handlers.
                                isBatchMode = false;
                                binding.itemLayout1.setVisibility(View.VISIBLE);
                                binding.itemLayout2.setVisibility(View.GONE);
                                binding.itemLayout3.setVisibility(View.GONE);
                                binding.title.setOnClickListener(this::onBatchModeClick);
                                binding.statusText.setOnClickListener(this::onPayPriceClick);
                            } else if (tabIndex == 1) {
                                binding.itemLayout1.setVisibility(View.GONE);
                                binding.itemLayout2.setVisibility(View.GONE);
                                binding.itemLayout3.setVisibility(View.VISIBLE);
                                binding.timeText.setOnClickListener(this::onTransferClick);
                            } else {
                                binding.itemLayout1.setVisibility(View.GONE);
                                binding.itemLayout2.setVisibility(View.GONE);
                                binding.itemLayout3.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Advances only after a response that parses with data. A null or unparsable
                    // body leaves page and records unchanged, although refresh and load-more still
                    // finish.
                    page++;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String msg, String code) {
                // The same staleness check as onSuccess. page is not advanced here, so the next
                // load-more asks for the same page again.
                if (requestId != listRequestId) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, msg);
            }

            // Switches to the batch bar and rebinds every row so select buttons appear. The
            // getSelectedOrderIds result is unused; the call is made to refresh the total and
            // count labels and selectedCount.
            private void onBatchModeClick(View view) {
                binding.itemLayout1.setVisibility(View.GONE);
                binding.itemLayout2.setVisibility(View.VISIBLE);
                binding.itemLayout3.setVisibility(View.GONE);
                getSelectedOrderIds();
                isBatchMode = true;
                adapter.notifyItemRangeChanged(0, records.size());
                // Leaving batch mode hides the select buttons but keeps each record's select flag
                // set.
                binding.subtitle.setOnClickListener((v) -> {
                    isBatchMode = false;
                    adapter.notifyItemRangeChanged(0, records.size());
                    binding.itemLayout1.setVisibility(View.VISIBLE);
                    binding.itemLayout2.setVisibility(View.GONE);
                    binding.itemLayout3.setVisibility(View.GONE);
                });
                // The batch pay button needs at least one selected record before it asks for a
                // price.
                binding.amountText.setOnClickListener(master -> {
                    if (selectedCount <= 0) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_goods));
                    } else {
                        queryPayPrice();
                    }
                });
            }

            // queryPayPrice reads isBatchMode at click time to choose between the batch and
            // one-key variants.
            private void onPayPriceClick(View view) {
                queryPayPrice();
            }

            // Only the dialog's onCancel callback starts resellAll; onConfirm just dismisses. The
            // same callback wiring is used by every confirm dialog in this class.
            private void onTransferClick(View view) {
                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.is_need_one_key_transf), "", StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        resellAll();
                    }
                });
            }
        };

        // 标签页对应的订单状态
        int orderType = -1;
        // Tab to order_status mapping: tab 0 gives -1, tab 1 gives 0, tab 2 gives 1, tab 3 gives
        // 3, tab 4 gives 10. Any other tabIndex keeps -1.
        if (tabIndex == 0) {
            orderType = -1;
        } else if (tabIndex == 1) {
            orderType = 0;
        } else if (tabIndex == 2) {
            orderType = 1;
        } else if (tabIndex == 3) {
            orderType = 3;
        } else if (tabIndex == 4) {
            orderType = 10;
        }
        // page is read when the request is sent, so callers must set it before calling. All values
        // travel as strings.
        new HttpUtil(activity).setUrl("/rush/order.list").setParamNames("page", "per_page", "order_status").setParamValues(page + "", pageSize + "", orderType + "").get(myHttpCallBack);
    }

    /**
     * Pays a single order with the entered password. Nothing is routed unless passwordDialog is
     * set. On success the goods price is trimmed and compared with the literal "618": a match
     * opens the order page, anything else opens the buy page with this record as JSON. The list is
     * not reloaded here.
     */
    private void payOrder(String orderId, String pwd, RecordDataBean record) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/rush/pay.do").setParamNames("order_id", "password").setParamValues(orderId, pwd).post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String msg) {
                dismissCustomDialog();
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                    FashingPayMode fashingPayMode = GsonUtil.parseJson(jsonStr, FashingPayMode.class);
                    if (fashingPayMode != null && fashingPayMode.getData() != null) {
                        String payAmount = DataUtil.trimNumberString(fashingPayMode.getData().getOrder().getGoods().getGoods_price());
                        if ("618".equals(payAmount)) {
                            ARouterUtil.starActivity("/active/fashingOrderActivity");
                        } else {
                            Map<String, Object> params = ARouterUtil.getMap();
                            params.put("data", GsonUtil.toJson(record));
                            ARouterUtil.starActivity("/active/fashingBuyActivity", params);
                        }
                    }
                }
            }

            @Override
            public void error(String msg, String code) {
                ToastUtils.showLongToast(activity, msg);
                dismissCustomDialog();
            }
        });
    }

    /**
     * Does nothing for the current index. Otherwise it restyles all five labels and dividers,
     * hides the three action bars and loads page 1 for the new tab.
     */
    private void selectTab(int index) {
        if (tabIndex == index) {
            return;
        }
        tabIndex = index;
        TextView[] tvs = {binding.itemText1, binding.itemText2, binding.itemText3, binding.itemText4, binding.itemText5};
        View[] dividers = {binding.divider1, binding.divider2, binding.divider3, binding.divider4, binding.divider5};
        // The arrays and loop assume exactly five tabs, so an index outside 0 to 4 leaves every
        // label unhighlighted.
        for (int i = 0; i < 5; i++) {
            if (i == index) {
                tvs[i].setTextColor(getResources().getColor(R.color.white));
                tvs[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dividers[i].setVisibility(View.VISIBLE);
            } else {
                tvs[i].setTextColor(getResources().getColor(R.color.green_text));
                tvs[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dividers[i].setVisibility(View.GONE);
            }
        }
        // All bars stay hidden until loadRecords decides, from the first page, which one to show.
        binding.itemLayout1.setVisibility(View.GONE);
        binding.itemLayout2.setVisibility(View.GONE);
        binding.itemLayout3.setVisibility(View.GONE);

        page = 1;
        loadRecords();
    }

    /**
     * Walks records and, for each selected one, counts it, adds its goods price and appends its
     * order id. It writes the total and count to the bar labels, stores the count and returns the
     * joined ids. Example: two selected rows priced "3.5" and "2" give ids "a,b", total 5.5 and a
     * count of 2. With nothing selected it returns an empty string.
     */
    private String getSelectedOrderIds() {
        int count = 0;
        String result = "";
        float price = 0;
        for (int i = 0; i < records.size(); i++) {
            RecordDataBean record = records.get(i);
            if (record.isSelect()) {
                count++;
                // Float.parseFloat throws NumberFormatException if a selected record's price
                // string cannot be parsed.
                price += Float.parseFloat(record.getGoods().getGoods_price());
                if (result.isEmpty()) {
                    result += record.getOrder_id();
                } else {
                    result += "," + record.getOrder_id();
                }
            }
        }
        binding.emptyText.setText(DataUtil.floatToString(price));
        binding.amountText.setText(StringUtil.getString(activity, R.string.pay) + "（" + count + "）");
        this.selectedCount = count;
        return result;
    }

    /**
     * Shows the amount due from pay_money. Its onCancel callback fetches the wallet and compares
     * the advance balance with pay_money. Example: advance "20" against pay_money "25.5" offers a
     * recharge; "30" opens the password dialog, whose full password goes to payOrder.
     */
    private void showPayConfirm(RecordDataBean record, View v) {
        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.is_need_pay), StringUtil.getString(activity, R.string.need_pay) + record.getPay_money() + StringUtil.getString(activity, R.string.douzi), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                requestMyAsset(new OnCompleteListener() {
                    @Override
                    public void onComplete(Object object) {
                        MyAssetsMode myAssetsMode = (MyAssetsMode) object;
                        if (Float.parseFloat(myAssetsMode.getData().getAdvance()) < Float.parseFloat(record.getPay_money())) {
                            new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                    ARouterUtil.starActivity("/user/rechangeActivity");
                                }
                            });
                        } else {
                            passwordDialog = new SafePasswordDialog();
                            passwordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                                @Override
                                public void passwordFull(String password) {
                                    payOrder(record.getOrder_id(), password, record);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Static; opens the buy page with the record serialized to JSON under "data".
     */
    private static void openBuyActivity(RecordDataBean record, View v) {
        Map<String, Object> params = ARouterUtil.getMap();
        params.put("data", GsonUtil.toJson(record));
        ARouterUtil.starActivity("/active/fashingBuyActivity", params);
    }

    private static void openOrderDetail(View v) {
        ARouterUtil.starActivity("/active/fashingOrderActivity");
    }

    /**
     * Deselecting is always allowed. Selecting is refused once selectedCount reaches 100; for
     * example, from 99 one more select brings it to 100 and the next is refused.
     * getSelectedOrderIds then recounts and updates the labels.
     */
    private void toggleSelect(RecordDataBean record, ItemFashingRecordListBinding itemBinding, View v) {
        if (record.isSelect()) {
            record.setSelect(false);
            itemBinding.selectBtn.setImageResource(R.mipmap.unselected_icon);
        } else {
            if (selectedCount >= 100) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.select_can_not_above_100));
            } else {
                record.setSelect(true);
                itemBinding.selectBtn.setImageResource(R.mipmap.selected_icon);
            }
        }
        getSelectedOrderIds();
    }

    /**
     * The batch variant prices only the selected ids and checks the wallet before asking for the
     * password. The one-key variant sends no ids and goes straight to the password after
     * confirmation. In both, an order_num of 0 stops with a toast instead of paying.
     */
    private void queryPayPrice() {
        showCustomDialog();
        if (isBatchMode) {
            // getSelectedOrderIds also refreshes selectedCount and the labels as the request is
            // built.
            new HttpUtil(activity).setUrl("/rush/bat.pay.price.get").setParamNames("order_ids").setParamValues(getSelectedOrderIds()).get(new MyHttpCallBack() {
                @Override
                public void onSuccess(String jsonStr, String msg) {
                    dismissCustomDialog();
                    OnekeyCountMode onekeyCountMode = GsonUtil.parseJson(jsonStr, OnekeyCountMode.class);
                    if (onekeyCountMode != null && onekeyCountMode.getData() != null) {
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.is_need_pay), StringUtil.getString(activity, R.string.count) + onekeyCountMode.getData().getOrder_num() + StringUtil.getString(activity, R.string.total_consumption) + DataUtil.floatToString(onekeyCountMode.getData().getSum_money()) + StringUtil.getString(activity, R.string.douzi), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                if (onekeyCountMode.getData().getOrder_num() == 0) {
                                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.no_can_pay_order));
                                } else {
                                    requestMyAsset(new OnCompleteListener() {
                                        @Override
                                        public void onComplete(Object object) {
                                            MyAssetsMode myAssetsMode = (MyAssetsMode) object;
                                            float ownMoney = Float.parseFloat(myAssetsMode.getData().getAdvance());
                                            // Compares the float advance balance with the server's
                                            // sum. Example: balance 12.5 against sum 15 offers a
                                            // recharge; any balance of 15 or more opens the
                                            // password dialog.
                                            if (ownMoney < onekeyCountMode.getData().getSum_money()) {
                                                new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough), StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCancel(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                        ARouterUtil.starActivity("/user/rechangeActivity");
                                                    }
                                                });
                                            } else {
                                                passwordDialog = new SafePasswordDialog();
                                                passwordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                                                    @Override
                                                    public void passwordFull(String password) {
                                                        // The server's sum and count are turned into strings
                                                        // by concatenation and sent as pay_money and
                                                        // pay_num.
                                                        submitPayment(password, "" + onekeyCountMode.getData().getSum_money(), "" + onekeyCountMode.getData().getOrder_num());
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }

                @Override
                public void error(String msg, String code) {
                    ToastUtils.showLongToast(activity, msg);
                    dismissCustomDialog();
                }
            });
        } else {
            // Without ids, the server works out the count and sum itself. The sum appears in the
            // dialog as concatenated, without floatToString formatting.
            new HttpUtil(activity).setUrl("/rush/bat.pay.price.get").get(new MyHttpCallBack() {
                @Override
                public void onSuccess(String jsonStr, String msg) {
                    dismissCustomDialog();
                    OnekeyCountMode onekeyCountMode = GsonUtil.parseJson(jsonStr, OnekeyCountMode.class);
                    if (onekeyCountMode != null && onekeyCountMode.getData() != null) {
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.is_need_one_key_pay), StringUtil.getString(activity, R.string.count) + onekeyCountMode.getData().getOrder_num() + StringUtil.getString(activity, R.string.total_consumption) + onekeyCountMode.getData().getSum_money() + StringUtil.getString(activity, R.string.douzi), StringUtil.getString(activity, R.string.commit), StringUtil.getString(activity, R.string.wait_a_minute), false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                                if (onekeyCountMode.getData().getOrder_num() == 0) {
                                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.no_can_pay_order));
                                } else {
                                    passwordDialog = new SafePasswordDialog();
                                    passwordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                                        @Override
                                        public void passwordFull(String password) {
                                            submitPayment(password, "" + onekeyCountMode.getData().getSum_money(), "" + onekeyCountMode.getData().getOrder_num());
                                        }
                                    });
                                }
                            }
                        });
                    }
                }

                @Override
                public void error(String msg, String code) {
                    ToastUtils.showLongToast(activity, msg);
                    dismissCustomDialog();
                }
            });
        }
    }

    /**
     * Posts with no parameters. On success it toasts the transfer-success label and reloads from
     * page 1; on error it only toasts.
     */
    private void resellAll() {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/rush/bat.resell.do").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr, String msg) {
                dismissCustomDialog();
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.transf_success) + "！");
                page = 1;
                loadRecords();
            }

            @Override
            public void error(String msg, String code) {
                ToastUtils.showLongToast(activity, msg);
                dismissCustomDialog();
            }
        });
    }

    /**
     * When not logged in, a null listener returns silently; otherwise the login page opens and the
     * listener is not called. When logged in, the fetched wallet model is passed to the listener.
     */
    private void requestMyAsset(OnCompleteListener completeListener) {
        if (!SpUtil.getBoolean("is_login")) {
            if (completeListener == null) {
                return;
            }
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr, String msg) {
                MyAssetsMode myAssetsMode = GsonUtil.parseJson(jsonStr, MyAssetsMode.class);
                // A wallet without data stops the flow with a toast, as DeliveryActivity's does.
                // On error the listener is never called either, so the flow stops after the toast.
                if (myAssetsMode == null || myAssetsMode.getData() == null) {
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
                    return;
                }
                if (completeListener != null) {
                    completeListener.onComplete(myAssetsMode);
                }
            }

            @Override
            public void error(String msg, String code) {
                ToastUtils.showLongToast(activity, msg);
            }
        });
    }

    /**
     * The first resume follows initView's load and is skipped. Every later resume, for example
     * after returning from a page this screen opened, reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) {
            page = 1;
            loadRecords();
        } else {
            hasResumed = true;
        }
    }
}
