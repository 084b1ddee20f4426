/*
 * Shows the user's team as a paged list of fans, with a direct/indirect tab switch and three
 * sortable columns. A separate summary request fills the header counts. Every list reload goes
 * through sortBy or the refresh listener into loadTeamList, which turns the shared fields
 * isDirect, page, sortColumn and sortOrder into request parameters. page holds the next page to
 * fetch: callers reset it to 1 before a fresh load, and each parsed success advances it.
 * listRequestId lets only the latest list success change the list, so quick tab or sort taps
 * cannot mix results.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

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
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityMyTeamBinding;
import com.wellerio.user.databinding.EmptyMyTeamLayoutBinding;
import com.wellerio.user.databinding.FooterMyTeamLayoutBinding;
import com.wellerio.user.databinding.ItemMyTeamListBinding;
import com.wellerio.user.mode.MyTeamInfoMode;
import com.wellerio.user.mode.MyTeamListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/myTeamActivity")
public class MyTeamActivity extends BaseActivity<EmptyViewModel> {
    /**
     * Assigned in onCreate. initView and every callback read it, so they must run only after the
     * layout is set.
     */
    private ActivityMyTeamBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared on page 1 and appended to on later
     * pages, and notifyDataSetChanged then tells the adapter it changed.
     */
    private List<MyTeamListMode.DataDTO.FansDTO> fansList = new ArrayList<>();
    /**
     * True for the direct-referral tab and false for the indirect one; it is sent as type "1" or
     * "2".
     */
    private boolean isDirect = true;
    /**
     * Next page number to request, starting at 1.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Counter that is bumped on every list request; a success callback whose captured id no longer
     * matches it is dropped.
     */
    private int listRequestId = 0;
    /**
     * Selected sort column, 0 to 2, matching orderlyLayout1 to orderlyLayout3.
     */
    private int sortColumn = 0;
    /**
     * Sort state of the selected column: 0 means unsorted, and 1 and 2 are the two sorted states
     * that sortBy cycles through. The start value 3 makes the first sortBy(0) land on 0, because
     * any state other than 0 or 1 cycles to 0.
     */
    private int sortOrder = 3;
    /**
     * End-of-list note, inflated once in initView and moved in and out of the adapter's footers.
     */
    private FooterMyTeamLayoutBinding footerBinding;

    @Override
    public EmptyViewModel createViewModel() {
        // Returns null; this screen keeps its state in fields and calls HttpUtil directly.
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Fetches the team summary and fills the title, the two tab labels and the team points. It
     * runs apart from the list request, at start and on pull-to-refresh.
     */
    private void loadTeamInfo() {
        //先获取按钮文字数量
        new HttpUtil(activity).setUrl("/user.fans.data.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String data1) {
                        dismissCustomDialog();
                        MyTeamInfoMode mode = GsonUtil.parseJson(data, MyTeamInfoMode.class);
                        if (mode != null && mode.getData() != null) {
                            // The title count is the sum of both kinds, so 3 direct and 5 indirect
                            // show 8.
                            binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity, R.string.team)+"（"+(mode.getData().getDirect_num()+mode.getData().getIndirect_num())+"）");
                            binding.itemText1.setText(StringUtil.getString(activity, R.string.direct_referrals)+"（"+mode.getData().getDirect_num()+"）");
                            binding.itemText2.setText(StringUtil.getString(activity, R.string.indirect_referrals)+"（"+mode.getData().getIndirect_num()+"）");
                            binding.tyCount.setText(DataUtil.trimNumberString(mode.getData().getTeam_point()));
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    /**
     * Requests one page of fans for the current tab, page and sort, then merges it into fansList
     * and updates load-more and the end footer.
     */
    private void loadTeamList() {
        //根据排序列和排序状态确定 sort_type
        String sortType = "1";
        // With state 0 the type is "1" for any column. State 1 gives "1", "3", "2" for columns 0,
        // 1, 2, and state 2 gives "4", "6", "5". Example: a first tap on column 1 sets state 1 and
        // sends "3", a second tap sends "6", and a third returns to "1".
        if (sortOrder == 0) {
            sortType = "1";
        } else if (sortOrder == 1) {
            if (sortColumn == 0) {
                sortType = "1";
            } else if (sortColumn == 1) {
                sortType = "3";
            } else {
                sortType = "2";
            }
        } else {
            if (sortColumn == 0) {
                sortType = "4";
            } else if (sortColumn == 1) {
                sortType = "6";
            } else {
                sortType = "5";
            }
        }
        // The increment happens before sending, so any later request makes this captured id stale.
        final int requestId = ++listRequestId;
        new HttpUtil(activity).setUrl("/user.fans.list")
                .setParamNames("page", "per_page", "type", "sort_type")
                .setParamValues(page + "", pageSize + "", isDirect ? "1" : "2", sortType)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // A newer list request has started (tab switch, new sort or refresh), so
                        // this result belongs to old parameters and must not touch fansList or
                        // page.
                        if (requestId != listRequestId) {
                            return;
                        }
                        // Both are called because the same callback serves pull-to-refresh and
                        // load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        MyTeamListMode mode = GsonUtil.parseJson(data, MyTeamListMode.class);
                        if (mode != null && mode.getData() != null) {
                            // Load-more is re-enabled for each parsed page and turned off again
                            // when the page is short; for example, 7 items with pageSize 10 means
                            // there are no further pages.
                            binding.refreshLayout.setEnableLoadMore(true);
                            if (mode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                fansList.clear();
                            }
                            fansList.addAll(mode.getData().getData());
                            // The end footer is shown only when the last page has arrived and the
                            // list is not empty; an empty list leaves the footer off.
                            if (mode.getData().getData().size() < pageSize && fansList.size() > 0) {
                                // The footer may still be attached from an earlier load, so it is
                                // detached from its parent first, since an Android view cannot
                                // have two parents.
                                ViewGroup viewGroup = (ViewGroup) footerBinding.getRoot().getParent();
                                if (viewGroup != null) {
                                    viewGroup.removeView(footerBinding.getRoot());
                                }
                                adapter.addFooterView(footerBinding.getRoot(), 0);
                            } else {
                                // When more pages remain, an attached footer is taken out so it
                                // does not sit in the middle of the list.
                                if (footerBinding.getRoot().getParent() != null) {
                                    adapter.removeFooterView(footerBinding.getRoot());
                                }
                            }
                            // Advances only on a parsed success, so a failed load-more retries the
                            // same page.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        // Errors stop both refresh animations and show the server message; page
                        // and fansList stay as they were.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Switching tabs resets page and sort state (column 0, state 3), so sortBy(0) lands on the
     * unsorted state and reloads from page 1. Tapping the tab that is already active does nothing.
     */
    private void onDirectTabClick(View v) {
        if (!isDirect) {
            isDirect = true;
            binding.itemText1.setTextColor(getResources().getColor(R.color.white));
            binding.itemText1.setBackgroundResource(R.drawable.shape_red_r70_bg);
            binding.itemText2.setTextColor(getResources().getColor(R.color.black_66));
            binding.itemText2.setBackgroundResource(R.color.transparent);
            page = 1;
            sortColumn = 0;
            sortOrder = 3;
            sortBy(0);
        }
    }

    /**
     * Mirror of onDirectTabClick for the indirect tab, with the two labels' styles swapped.
     */
    private void onIndirectTabClick(View v) {
        if (isDirect) {
            isDirect = false;
            binding.itemText2.setTextColor(getResources().getColor(R.color.white));
            binding.itemText2.setBackgroundResource(R.drawable.shape_red_r70_bg);
            binding.itemText1.setTextColor(getResources().getColor(R.color.black_66));
            binding.itemText1.setBackgroundResource(R.color.transparent);
            page = 1;
            sortColumn = 0;
            sortOrder = 3;
            sortBy(0);
        }
    }

    private void onSortColumn0Click(View v) {
        sortBy(0);
    }

    private void onSortColumn1Click(View v) {
        sortBy(1);
    }

    private void onSortColumn2Click(View v) {
        sortBy(2);
    }

    /**
     * Cycles the tapped column's state from 0 to 1 to 2 and back to 0, shows the plain icon on the
     * other columns, then reloads from page 1.
     */
    private void sortBy(int position) {
        //更新选中的icon
        if (position != sortColumn) {
            // A newly chosen column always starts from 0, so its first tap lands on state 1.
            sortOrder = 0;
        }
        sortColumn = position;
        ImageView[] tagIconArr = new ImageView[]{binding.orderlyTypeTag1, binding.orderlyTypeTag2, binding.orderlyTypeTag3};
        for (int i = 0; i < 3; i++) {
            if (i == position) {
                if (sortOrder == 0) {
                    sortOrder = 1;
                    tagIconArr[i].setImageResource(R.mipmap.orderly_icon2);
                } else if (sortOrder == 1) {
                    sortOrder = 2;
                    tagIconArr[i].setImageResource(R.mipmap.orderly_icon3);
                } else {
                    // Reached from state 2 and also from the start value 3 that the field default
                    // and the tab handlers set.
                    sortOrder = 0;
                    tagIconArr[i].setImageResource(R.mipmap.orderly_icon1);
                }
            } else {
                tagIconArr[i].setImageResource(R.mipmap.orderly_icon1);
            }
        }
        // Any sort change restarts paging, so rows in the new order are not appended to rows in
        // the old order.
        page = 1;
        loadTeamList();
    }

    private void initView() {
        binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity, R.string.team));
        binding.includeSimpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeSimpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClick);
        // Rows are bound from fansList by position, so fansList must be changed in place and never
        // reassigned.
        adapter = new MyBaseAdapter(R.layout.item_my_team_list, fansList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemMyTeamListBinding binding = (ItemMyTeamListBinding) viewDataBinding;
                binding.setFans(fansList.get(position));
                binding.executePendingBindings();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);

        // Both are inflated without a parent so the adapter can attach them itself.
        EmptyMyTeamLayoutBinding emptyBinding = (EmptyMyTeamLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.empty_my_team_layout, null, false);
        footerBinding = (FooterMyTeamLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.footer_my_team_layout, null, false);
        binding.itemText1.setOnClickListener(this::onDirectTabClick);
        binding.itemText2.setOnClickListener(this::onIndirectTabClick);
        binding.orderlyLayout1.setOnClickListener(this::onSortColumn0Click);
        binding.orderlyLayout2.setOnClickListener(this::onSortColumn1Click);
        binding.orderlyLayout3.setOnClickListener(this::onSortColumn2Click);
        adapter.setEmptyView(emptyBinding.getRoot());
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first list page and the summary counts. Load-more
                // only fetches the list page currently held in page.
                page = 1;
                loadTeamList();
                loadTeamInfo();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTeamList();
            }
        });
        // Initial load: sortBy(0) sets the plain icons and requests page 1, and the summary is
        // fetched separately.
        sortBy(0);
        loadTeamInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or layout inflation throws, the activity finishes and returns before
        // initView, which would otherwise use a null binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_team);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }
}
