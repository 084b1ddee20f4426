/*
 * Shows the user's saved consignee addresses in a pull-to-refresh list. In selection mode a row
 * tap returns that address to the caller. In manage mode rows also offer edit, delete and
 * set-default. loadAddresses fetches the list and replaces the shared addresses list in place,
 * then notifies the adapter. The update and delete requests open a progress dialog and, on
 * success, reload through refreshAddresses, whose callbacks dismiss that dialog. Switching mode
 * changes manageMode, rebuilds the adapter through initView and reloads. onResume also reloads, so
 * changes made on the edit screen show up on return.
 */
package com.wellerio.user.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.MyAddressMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityMyAddressBinding;
import com.wellerio.user.databinding.ItemMyAddressListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/myAddressActivity")
public class MyAddressActivity extends BaseActivity<EmptyViewModel> {

    private ActivityMyAddressBinding binding;
    private MyBaseAdapter adapter;
    private List<MyAddressMode.DataDTO.ConsigneesDTO> addresses = new ArrayList<>();
    /**
     * Read whenever initView or bindView runs, so a mode change only shows after initView rebuilds
     * the adapter.
     */
    private boolean manageMode;//true为管理模式，false为选择模式

    public MyAddressActivity() {
        manageMode = false;
    }

    /**
     * Resends every field of the consignee with default set to "1", which makes it the default
     * address. The area string must split on single spaces into exactly province, city and county:
     * "A B C" gives three parts and is sent, while "A B" ends here after closing the dialog, with
     * no request and no message.
     */
    private void updateAddress(MyAddressMode.DataDTO.ConsigneesDTO consignee) {
        showCustomDialog();
        String[] area = consignee.getArea().split(" ");
        if (area.length != 3) {
            dismissCustomDialog();
            return;
        }

        new HttpUtil(activity)
                .setUrl("/consignee.update")
                .setParamNames("id", "name", "mobile", "province", "city", "county", "address", "default")
                .setParamValues("" + consignee.getAddr_id(), consignee.getName(), consignee.getMobile(), area[0], area[1], area[2], consignee.getAddr(), "1")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg_dialog) {
                        // The dialog stays open here; the reload's callbacks dismiss it.
                        refreshAddresses(MyAddressActivity.this);
                    }

                    @Override
                    public void error(String result, String msg_dialog) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, result);
                    }
                });
    }

    static void deleteAddressAt(MyAddressActivity activity, int position) {
        activity.deleteAddress(position);
    }

    static void setDefaultAddressAt(MyAddressActivity activity, MyAddressMode.DataDTO.ConsigneesDTO consignee) {
        activity.updateAddress(consignee);
    }

    private void initView() {
        // Sets the title to select_address on every call, including rebuilds in manage mode.
        binding.includeTitle.titleText.setText(StringUtil.getString(activity, R.string.select_address));
        binding.includeTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeTitle.backLayout.setOnClickListener(this::onBackClick);

        // The manage link is set up only in selection mode; onManageClick clears its text on
        // entering manage mode.
        if (!manageMode) {
            binding.includeTitle.manageText.setText(StringUtil.getString(activity, R.string.manager));
            binding.includeTitle.manageText.setTextColor(getResources().getColor(R.color.text_red));
            binding.includeTitle.manageText.setOnClickListener(this::onManageClick);
        }

        // Each call builds a new adapter over the same addresses list, so every bind reads the
        // current manageMode.
        adapter = new MyBaseAdapter(R.layout.item_my_address_list, addresses, new BindViewInterface() {

            @Override
            public void bindView(ViewDataBinding viewDataBinding, final int position) {
                ItemMyAddressListBinding binding = (ItemMyAddressListBinding) viewDataBinding;
                MyAddressMode.DataDTO.ConsigneesDTO consignee = addresses.get(position);

                binding.setConsignee(consignee);
                binding.executePendingBindings();

                // Opens the edit screen for an existing address, passing isAdd false and the id as
                // a string.
                binding.editLayout.setOnClickListener(v -> {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("isAdd", false);
                    map.put("id", "" + consignee.getAddr_id());
                    ARouterUtil.starActivity("/user/editAddressActivity", map);
                });

                // The row tap is wired in both modes, so choosing an address also works in manage
                // mode.
                binding.rootLayout.setOnClickListener(v -> onItemClick(consignee, v));

                if (manageMode) {
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    if (consignee.getDef_addr()) {
                        binding.setDefaultButton.setImageResource(R.mipmap.selected_icon);
                    } else {
                        binding.setDefaultButton.setImageResource(R.mipmap.unselected_icon);
                    }

                    binding.setDefaultButton.setOnClickListener(v -> onSetDefaultClick(consignee, v));
                    // Passes the position captured at bind time, and deleteAddress looks up the
                    // entry at click time.
                    binding.deleteButton.setOnClickListener(v -> onDeleteClick(position, v));
                    binding.deleteText.setOnClickListener(v -> onDeleteClick(position, v));
                } else {
                    binding.divider.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }

            private void onDeleteClick(int position, View v) {
                deleteAddressAt(MyAddressActivity.this, position);
            }

            private void onItemClick(MyAddressMode.DataDTO.ConsigneesDTO consignee, View v) {
                Intent intent = new Intent();
                // The caller gets the full consignee as JSON under "result", with RESULT_OK.
                intent.putExtra("result", GsonUtil.toJson(consignee));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            private void onSetDefaultClick(MyAddressMode.DataDTO.ConsigneesDTO consignee, View v) {
                // Tapping the address that is already default does nothing; only a non-default one
                // is resent.
                if (!consignee.getDef_addr()) {
                    setDefaultAddressAt(MyAddressActivity.this, consignee);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));

        // In manage mode the bottom button reads commit and hides the add icon; in selection mode
        // it reads new_add.
        binding.commitButton.setText(StringUtil.getString(activity, manageMode ? R.string.commit : R.string.new_add));
        binding.addIcon.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        binding.commitLayout.setOnClickListener(this::onAddClick);

        // Only pull-to-refresh is used; the whole list comes from one request, so load-more is
        // disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAddresses(MyAddressActivity.this);
            }
        });
    }

    /**
     * Shared reload entry for the refresh gesture and for successful update and delete requests.
     */
    static void refreshAddresses(MyAddressActivity activity) {
        activity.loadAddresses();
    }

    private void deleteAddress(int i) {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/consignee.delete")
                .setParamNames("id")
                .setParamValues("" + addresses.get(i).getAddr_id())
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg_dialog) {
                        refreshAddresses(MyAddressActivity.this);
                    }

                    @Override
                    public void error(String result, String msg_dialog) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, result);
                    }
                });
    }

    /**
     * Opens no dialog itself but dismisses it in both callbacks, closing the one left open by
     * update or delete. It also ends the refresh animation either way. The list is replaced only
     * when parsing gives a body with data; otherwise the old rows stay.
     */
    private void loadAddresses() {
        new HttpUtil(activity)
                .setUrl("/consignee.list")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String msg_dialog) {
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        MyAddressMode addressMode = GsonUtil.parseJson(result, MyAddressMode.class);
                        if (addressMode != null && addressMode.getData() != null) {
                            addresses.clear();
                            addresses.addAll(addressMode.getData().getConsignees());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String result, String msg_dialog) {
                        dismissCustomDialog();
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

    private void onManageClick(View v) {
        binding.includeTitle.titleText.setText(StringUtil.getString(activity, R.string.take_order_address_manager));
        binding.includeTitle.manageText.setText("");
        // Set before initView so the rebuilt adapter binds rows with their manage controls.
        manageMode = true;
        initView();
        loadAddresses();
    }

    /**
     * In manage mode the bottom button acts as commit and returns to selection mode. In selection
     * mode it opens the editor with isAdd true, unless 10 or more addresses are already loaded: 9
     * opens the editor, while 10 shows the limit toast.
     */
    private void onAddClick(View v) {
        if (manageMode) {
            manageMode = false;
            initView();
            loadAddresses();
        } else {
            if (addresses.size() >= 10) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.your_address_above_10));
            } else {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("isAdd", true);
                ARouterUtil.starActivity("/user/editAddressActivity", map);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If setup or layout inflation throws, the screen logs the error and closes, and the
        // return skips initView, which needs binding.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_address);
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
        // Runs on first start as well, since onResume follows onCreate; this is the initial load.
        loadAddresses();
    }

}
