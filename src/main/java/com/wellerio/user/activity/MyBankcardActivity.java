/*
 * Lists the bank cards bound to the user, loaded from one request into the shared bankcards list.
 * In selection mode a card tap returns its id, bank name and number to the caller, and a footer
 * opens the bind screen to add a card. In manage mode each card shows a delete button, and a tap
 * opens the bind screen prefilled with that card's fields. The manage link flips manageMode and
 * calls initView to rebuild the adapter, without reloading. A delete reloads the list on success,
 * and onResume reloads every time the screen returns.
 */
package com.wellerio.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityMyBankcardBinding;
import com.wellerio.user.databinding.ItemMyBankcardListBinding;
import com.wellerio.user.mode.MyBankcardListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 银行卡管理
 * 1、展示已绑定的银行卡
 * 2、点击卡片编辑、删除
 * 3、点击底部栏进入银行卡绑定界面
 */
@Route(path = "/user/myBankcardActivity")
public class MyBankcardActivity extends BaseActivity<EmptyViewModel> {

    private ActivityMyBankcardBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Holds the footer from the last selection-mode initView, because the listener line below uses
     * it in both modes.
     */
    private View footerView;
    private List<MyBankcardListMode.DataDTO.MemberBanksDTO> bankcards = new ArrayList<>();
    private boolean manageMode;//true为管理模式，false为选择模式

    public MyBankcardActivity() {
        manageMode = false;
    }

    static void deleteBankcardFrom(MyBankcardActivity activity, String bankId) {
        activity.deleteBankcard(bankId);
    }

    /**
     * Opens the bind screen with no extras, which is the add-card path.
     */
    private static void onAddBankcardClick(View v) {
        ARouterUtil.starActivity("/user/bindBankcardActivity");
    }

    static void reloadBankcards(MyBankcardActivity activity) {
        activity.loadBankcards();
    }

    private void initView() {
        // Title and manage link follow the mode; in manage mode the link reads cancel, so the same
        // tap switches back.
        binding.includeTitle.titleText.setText(StringUtil.getString(activity, manageMode ? R.string.manager_bankcard : R.string.select_bankcard));
        binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.includeTitle.manageText.setText(StringUtil.getString(activity, manageMode ? R.string.cancel : R.string.manager));
        binding.includeTitle.manageText.setTextColor(getResources().getColor(manageMode ? R.color.black_66 : R.color.text_red));
        binding.includeTitle.manageText.setOnClickListener(this::onManageClick);

        // Rebuilt on each initView over the same bankcards list, so rows bind with the current
        // mode.
        adapter = new MyBaseAdapter(R.layout.item_my_bankcard_list, bankcards, new BindViewInterface() {

            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemMyBankcardListBinding binding = (ItemMyBankcardListBinding) viewDataBinding;
                MyBankcardListMode.DataDTO.MemberBanksDTO bankcard = bankcards.get(position);

                // Card backgrounds repeat every three rows: positions 0 and 3 get bank_bg_1, 1 and
                // 4 get bank_bg_2, and 2 and 5 get bank_bg_3.
                switch (position % 3) {
                    case 0:
                        binding.backImage.setImageResource(R.color.bank_bg_1);
                        break;
                    case 1:
                        binding.backImage.setImageResource(R.color.bank_bg_2);
                        break;
                    default:
                        binding.backImage.setImageResource(R.color.bank_bg_3);
                        break;
                }

                binding.bankcardName.setText(bankcard.getBankname());
                binding.bankcardNum.setText(bankcard.getCardnumber());
                if (manageMode) {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    binding.deleteButton.setOnClickListener(v -> onDeleteClick(bankcard, v));
                    binding.getRoot().setOnClickListener(null);
                    // In manage mode a tap opens the bind screen prefilled for editing instead of
                    // returning the card.
                    binding.getRoot().setOnClickListener(v -> onItemClick(bankcard, v));
                } else {
                    binding.deleteButton.setVisibility(View.GONE);
                    // Clears the delete listener as well as hiding the button, so a row bound in
                    // selection mode has no delete action.
                    binding.deleteButton.setOnClickListener(null);
                    binding.getRoot().setOnClickListener(v -> onEditClick(bankcard, v));
                }
            }

            // Returns the card to the caller under bankId (id as a string), bankName and bankNum
            // with RESULT_OK, then closes.
            private void onEditClick(MyBankcardListMode.DataDTO.MemberBanksDTO bankcard, View v) {
                Intent intent = new Intent();
                intent.putExtra("bankId", "" + bankcard.getId());
                intent.putExtra("bankName", bankcard.getBankname());
                intent.putExtra("bankNum", bankcard.getCardnumber());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // Deletes by the card's server id, not by list position.
            private void onDeleteClick(MyBankcardListMode.DataDTO.MemberBanksDTO bankcard, View v) {
                deleteBankcardFrom(MyBankcardActivity.this, "" + bankcard.getId());
            }

            private void onItemClick(MyBankcardListMode.DataDTO.MemberBanksDTO bankcard, View v) {
                Map<String, Object> map = ARouterUtil.getMap();
                // The id goes in as its raw value here, while the result path above turns it into
                // a string.
                map.put("bankId", bankcard.getId());
                map.put("name", bankcard.getTruename());
                map.put("bankName", bankcard.getBankname());
                map.put("bankNum", bankcard.getCardnumber());
                map.put("branch", bankcard.getBranch());
                map.put("bank_addr", bankcard.getBank_addr());
                ARouterUtil.starActivity("/user/bindBankcardActivity", map);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // The add-card footer is inflated and attached only when the adapter is built in selection
        // mode.
        if (!manageMode) {
            footerView = LayoutInflater.from(activity).inflate(R.layout.footer_bind_bankcard, null, false);
            adapter.setFooterView(footerView);
        }

        footerView.setOnClickListener(MyBankcardActivity::onAddBankcardClick);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadBankcards(MyBankcardActivity.this);
            }
        });
    }

    /**
     * Closes its own dialog on success before reloading, because loadBankcards never touches the
     * dialog. A failed delete shows the server text and leaves the list as it is.
     */
    private void deleteBankcard(String bankId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/user.bank.delete")
                .setParamNames("id")
                .setParamValues(bankId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg_dialog) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.deal_success));
                        reloadBankcards(MyBankcardActivity.this);
                    }

                    @Override
                    public void error(String result, String msg_dialog) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, result);
                    }
                });
    }

    /**
     * Ends the refresh animation in both callbacks. It replaces the list only when parsing gives a
     * body with data; otherwise the previous cards stay shown.
     */
    private void loadBankcards() {
        new HttpUtil(activity)
                .setUrl("/user.bank.list")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg_dialog) {
                        binding.refreshLayout.finishRefresh();
                        MyBankcardListMode bankcardListMode = GsonUtil.parseJson(result, MyBankcardListMode.class);
                        if (bankcardListMode != null && bankcardListMode.getData() != null) {
                            bankcards.clear();
                            bankcards.addAll(bankcardListMode.getData().getMember_banks());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String result, String msg_dialog) {
                        binding.refreshLayout.finishRefresh();
                        ToastUtils.showLongToast(activity, result);
                    }
                });
    }

    @Override
    public EmptyViewModel createViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Flips the mode and rebuilds the view from the cards already loaded, with no new request.
     */
    private void onManageClick(View v) {
        if (manageMode) {
            manageMode = false;
        } else {
            manageMode = true;
        }
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On a setup or layout failure the screen logs the error and closes, and the return skips
        // initView, which needs binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bankcard);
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
        // Also performs the first load, and picks up cards added or edited on the bind screen when
        // it returns.
        loadBankcards();
    }
}
