/*
 * Shows the user's point balance and a paged history of point records that can be filtered by
 * record type. Three requests feed the screen: the wallet for the balance figures, the type list
 * for the horizontal filter chips, and the record list for the selected type. onResume and
 * pull-to-refresh fire all three at once from page 1, load-more asks only for the next record
 * page, and tapping a chip resets to page 1. Because these replies can arrive in any order, each
 * record request carries a number and only the reply to the newest one is applied.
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
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityTyScoreBinding;
import com.wellerio.user.databinding.ItemAssetsTypeListBinding;
import com.wellerio.user.databinding.ItemTyscoreRecordListBinding;
import com.wellerio.user.mode.AssetsTypeListMode;
import com.wellerio.user.mode.TyScoreDetailMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/tyScoreActivity")
public class TyScoreActivity extends BaseActivity<EmptyViewModel> {
    private ActivityTyScoreBinding binding;
    private MyBaseAdapter scoreAdapter, typeAdapter;
    /**
     * Backing list of scoreAdapter. It is cleared only when a page-1 reply arrives; later pages
     * are appended.
     */
    private List<TyScoreDetailMode.DataDTO.TyScoreDTO> scoreRecords = new ArrayList<>();
    /**
     * Backing list of typeAdapter. The type of the selected entry is sent as log_type.
     */
    private List<AssetsTypeListMode.DataDTO.TypeListDTO> typeList = new ArrayList<>();
    /**
     * Next page to request. Refresh, resume and chip taps set it to 1, and each successful reply
     * advances it by one.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Incremented for every record request; a reply whose number no longer matches is dropped.
     */
    private int listRequestId = 0;

    private void loadPointSummary() {
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                MyAssetsMode mode = GsonUtil.parseJson(json, MyAssetsMode.class);
                if (mode != null && mode.getData() != null) {
                    // The balance, today's gain and the total gain all come from one wallet reply,
                    // each passed through trimNumberString.
                    binding.countText.setText(DataUtil.trimNumberString(mode.getData().getPoint()));
                    binding.todayCountText.setText(StringUtil.getString(activity,R.string.today)+"："+DataUtil.trimNumberString(mode.getData().getToday_point()));
                    binding.totalText.setText(StringUtil.getString(activity,R.string.total_gain)+"："+DataUtil.trimNumberString(mode.getData().getSum_point()));
                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                ToastUtils.showLongToast(activity, errorCode);
            }
        });
    }

    private void loadTypeList() {
        new HttpUtil(activity).setUrl("/user.point.type.list").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                AssetsTypeListMode mode = GsonUtil.parseJson(json, AssetsTypeListMode.class);

                if (mode != null && mode.getData() != null) {
                    // The list is replaced on every load. The chosen type stays selected while the
                    // new list still has it; otherwise the selection is reset to the entry whose
                    // name equals the localized "all" string, which depends on the server name
                    // matching that string exactly.
                    String selectedType = null;
                    for (AssetsTypeListMode.DataDTO.TypeListDTO dto : typeList) {
                        if (dto.isSelect()) {
                            // Types are compared as strings built by concatenation, both here and
                            // below.
                            selectedType = dto.getType() + "";
                        }
                    }
                    typeList.clear();
                    typeList.addAll(mode.getData().getTypeList());
                    // For example, with type 3 selected and a new list of types 0, 3 and 5, kept
                    // becomes true and 3 stays chosen. If the new list has only 0 and 5, kept
                    // stays false and the loop below picks the entry named like the all string.
                    boolean kept = false;
                    if (selectedType != null) {
                        for (AssetsTypeListMode.DataDTO.TypeListDTO dto : typeList) {
                            dto.setSelect(selectedType.equals(dto.getType() + ""));
                            kept |= dto.isSelect();
                        }
                    }
                    for(AssetsTypeListMode.DataDTO.TypeListDTO dto:typeList) {
                        // If kept is false and no name matches the all string, every entry ends up
                        // unselected, and loadRecords then falls back to type 0.
                        if(kept ? dto.isSelect() : StringUtil.getString(activity,R.string.all).equals(dto.getName())) {
                            dto.setSelect(true);
                        }else {
                            dto.setSelect(false);
                        }
                    }
                    // This reply does not reload records; a changed selection takes effect on the
                    // next record request.
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                ToastUtils.showLongToast(activity, errorCode);
            }
        });
    }

    private void loadRecords() {

        // Type 0 is sent when the list is empty or nothing is selected, as on the first resume
        // before the type list has arrived. If several entries were selected, the last one in the
        // list wins.
        String type = "0";
        if (typeList.size() != 0) {
            for (AssetsTypeListMode.DataDTO.TypeListDTO dto : typeList) {
                if (dto.isSelect()) {
                    type = dto.getType() + "";
                }
            }
        }


        // The number is taken before sending, so a later chip tap or refresh makes this reply
        // stale. For example, if requests 4 and 5 were both sent, reply 4 is ignored whenever it
        // arrives.
        final int requestId = ++listRequestId;
        new HttpUtil(activity).setUrl("/user.point.list")
                .setParamNames("page", "per_page", "log_type")
                .setParamValues(currentPage + "", pageSize + "", type)
                .get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                // A stale reply returns before touching the refresh indicators; the newest reply
                // is the one that stops them.
                if (requestId != listRequestId) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                TyScoreDetailMode mode = GsonUtil.parseJson(json, TyScoreDetailMode.class);
                // Load-more is turned back on first, then off if the page is short. With pageSize
                // 10, a reply of 10 records keeps it on and a reply of 7 turns it off; a failed
                // parse leaves it on.
                binding.refreshLayout.setEnableLoadMore(true);
                if (mode != null && mode.getData() != null) {
                    if (mode.getData().getData().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    // Clearing happens only on a page-1 reply, so the old list stays visible until
                    // the new first page arrives. After page 1 is applied, the next load-more asks
                    // for page 2.
                    if (currentPage == 1) {
                        scoreRecords.clear();
                    }
                    scoreRecords.addAll(mode.getData().getData());
                    currentPage++;
                    scoreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                // The error path does not check the request number. It stops both indicators and
                // leaves currentPage unchanged, so the next load-more asks for the same page
                // again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.showLongToast(activity, errorCode);
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void initView() {
        binding.includedTitle.titleText.setText(StringUtil.getString(activity,R.string.ty_score));
        binding.includedTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includedTitle.backImage.setImageResource(R.mipmap.ic_back_b);

        binding.includedTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backLayout.setOnClickListener(this::onBackClick);

        scoreAdapter = new MyBaseAdapter(R.layout.item_tyscore_record_list, scoreRecords, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding1, int position) {
                ItemTyscoreRecordListBinding binding = (ItemTyscoreRecordListBinding) binding1;
                binding.setTyScore(scoreRecords.get(position));
                // Binding is applied at once rather than on the next frame, so a recycled row does
                // not show the previous record.
                binding.executePendingBindings();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(scoreAdapter);
        // The footer and the empty-state view, with the no-record image and text, are attached to
        // scoreAdapter.
        scoreAdapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        scoreAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, R.dimen.x500, R.dimen.x400, R.mipmap.no_lottery_record_icon, StringUtil.getString(activity,R.string.no_record)));

        typeAdapter = new MyBaseAdapter(R.layout.item_assets_type_list, typeList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding1, int position) {
                ItemAssetsTypeListBinding binding = (ItemAssetsTypeListBinding) binding1;
                AssetsTypeListMode.DataDTO.TypeListDTO dto = typeList.get(position);
                binding.itemText.setText(dto.getName());
                if (dto.isSelect()) {
                    binding.itemText.setTextColor(getResources().getColor(R.color.white));
                    binding.itemText.setBackgroundResource(R.drawable.shape_vio_r44_bg);
                } else {
                    binding.itemText.setTextColor(getResources().getColor(R.color.black_66));
                    binding.itemText.setBackgroundResource(R.drawable.shape_grey_r44_bg);
                }
                // The listener is set again on every bind, so it always refers to the entry at
                // this position.
                binding.itemText.setOnClickListener(view -> selectType(dto, view));
            }

            private void selectType(AssetsTypeListMode.DataDTO.TypeListDTO dto, View view) {
                // Tapping the chip that is already selected does nothing, so the same list is not
                // reloaded.
                if (!dto.isSelect()) {

                    for (AssetsTypeListMode.DataDTO.TypeListDTO dto1 : typeList) {
                        dto1.setSelect(false);
                    }
                    dto.setSelect(true);
                    typeAdapter.notifyDataSetChanged();
                    // The page resets to 1 so the reply replaces the list instead of appending to
                    // the previous type's records.
                    currentPage = 1;
                    loadRecords();
                }
            }
        });
        binding.typeListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.typeListView.setAdapter(typeAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads records, balance and types together, starting from page 1.
                currentPage = 1;
                loadRecords();
                loadPointSummary();
                loadTypeList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses currentPage as the last successful reply left it.
                loadRecords();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base setup or layout inflation throws, the screen closes and initView never runs.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ty_score);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything reloads from page 1 here, including on first start, so onCreate does not load
        // anything. Records are requested with the current selection, which the type list reply
        // keeps while that type is still listed.
        currentPage = 1;
        loadRecords();
        loadPointSummary();
        loadTypeList();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }
}
