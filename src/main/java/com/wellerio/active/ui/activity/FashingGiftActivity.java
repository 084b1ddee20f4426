/*
 * Lists the available prize goods fetched from "/rush/config.get" in a single request and shows
 * them in a recycler view. initView builds the adapter over goodsList, sets up pull-to-refresh,
 * empty and footer views, then starts the first load. Each load, on success, replaces the list
 * contents in place and refreshes the adapter; on failure it shows the error code. Tapping a row
 * routes to the goods detail screen with that item's goods id.
 */
package com.wellerio.active.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingGiftBinding;
import com.wellerio.active.databinding.ItemFashingGiftListBinding;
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
import com.wellerio.iu.mode.FashingFashMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 钓鱼奖品
 */

@Route(path = "/active/fashingGiftActivity")
public class FashingGiftActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Shared by the adapter and loadGoodsList; it is cleared and refilled, never reassigned, so
     * the adapter and bindView keep reading the same list.
     */
    private List<FashingFashMode.DataDTO.GoodsListDTO> goodsList = new ArrayList<>();
    private MyBaseAdapter adapter;
    private ActivityFashingGiftBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_gift);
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

        // bindView runs for each visible row, reading the item straight from goodsList by
        // position.
        adapter = new MyBaseAdapter(R.layout.item_fashing_gift_list, goodsList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding itembinding, int position) {
                ItemFashingGiftListBinding binding = (ItemFashingGiftListBinding) itembinding;
                FashingFashMode.DataDTO.GoodsListDTO item = goodsList.get(position);
                // Color.parseColor throws IllegalArgumentException if the server's color string is
                // not a form it accepts, such as "#RRGGBB".
                binding.fashColorImage.setImageDrawable(new ColorDrawable(Color.parseColor(item.getFish().getColor())));
                ImageLoadUtil.loadImage(activity, binding.fashImage, item.getFish().getImg());
                binding.nameText.setText(item.getInfo().getName());
                binding.priceText.setText(DataUtil.trimNumberString(item.getGoods_price()));
                ImageLoadUtil.loadImage(activity, binding.image, item.getInfo().getCover_image().get_small());
                // The listener captures this row's item, so a tap opens the goods shown at the
                // time of binding.
                binding.getRoot().setOnClickListener(v -> openGoodsDetail(item, v));
            }
        });


        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        // Load-more is turned off because one request returns the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGoodsList();
            }
        });

        // The empty view shows the "no gift info" text when the list is empty; the footer adds
        // x200 of bottom space after the last row.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithColor(activity, binding.recycler, R.dimen.x50, R.dimen.x60, R.color.transparent, StringUtil.getString(activity, R.string.no_gift_info), R.color.white));
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        binding.backButton.setOnClickListener(this::onBackClick);

        // The first load shows no progress dialog; the dismiss calls in the callbacks do nothing
        // visible then.
        loadGoodsList();
    }

    private void loadGoodsList() {
        new HttpUtil(activity)
                .setUrl("/rush/config.get")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The refresh spinner is stopped on both success and error so
                        // pull-to-refresh doesn't hang.
                        binding.refreshLayout.finishRefresh();
                        dismissCustomDialog();
                        FashingFashMode model = GsonUtil.parseJson(data, FashingFashMode.class);
                        // A null model or data leaves the current list as it is, so a failed parse
                        // keeps the previous rows.
                        if (model != null && model.getData() != null) {
                            goodsList.clear();
                            goodsList.addAll(model.getData().getGoodsList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        binding.refreshLayout.finishRefresh();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, code);
                    }
                });
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * 查看商品
     */
    private static void openGoodsDetail(FashingFashMode.DataDTO.GoodsListDTO item, View v) {

        // Only the item is used; the goods id is sent as a string under "commodityId".
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("commodityId", "" + item.getInfo().getGoods_id());
        ARouterUtil.starActivity("/shopping/goodsDetailActivity", map);
    }

}
