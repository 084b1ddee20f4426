/*
 * Shows the gift screen: a white title bar titled "馈赠" and a recycler view of records. Each row is
 * bound through data binding by handing its RecordDataBean to the row layout. The list starts
 * empty and is the adapter's backing list, so any rows it later holds show through the adapter.
 */
package com.wellerio.active.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.ActivityFashingGiveBinding;
import com.wellerio.active.databinding.ItemFashingTransferListBinding;
import com.wellerio.active.mode.RecordDataBean;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 钓鱼馈赠
 */

@Route(path = "/active/fashingGiveActivity")
public class FashingGiveActivity extends BaseActivity<EmptyViewModel> {


    private MyBaseAdapter adapter;
    /**
     * Backing list given to the adapter; bindView reads rows from it by position.
     */
    private List<RecordDataBean> records = new ArrayList<>();
    private ActivityFashingGiveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_fashing_give);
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
        // The title text is a fixed Chinese string, not a string resource.
        binding.titleBinding.titleText.setText("馈赠");
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);

        adapter = new MyBaseAdapter(R.layout.item_fashing_transfer_list, records, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding itembinding, int position) {
                ItemFashingTransferListBinding binding = (ItemFashingTransferListBinding) itembinding;
                // The layout's record variable drives every field of the row;
                // executePendingBindings applies it now so a recycled row doesn't briefly show the
                // previous record.
                binding.setRecord(records.get(position));
                binding.executePendingBindings();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        // The footer adds x200 of bottom space after the last row.
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        // Setting any click listener makes the view clickable, so taps on it are consumed without
        // any action.
        binding.itemText1.setOnClickListener(FashingGiveActivity::onNoopClick);
    }


    private void onBackClick(View v) {
        goBack();
    }

    private static void onNoopClick(View v) {
        //无事件
    }

}
