/*
 * Shows the order confirmation or delivery screen for goods passed in as JSON through the
 * launching Intent. onCreate parses the goods, then initView builds the list, title and footer.
 * onResume calls loadAddress each time the screen returns, and onActivityResult can override that
 * address first. Submitting checks the address and goods list. Delivery mode posts straight to the
 * delivery endpoint. Otherwise requestMyAsset fetches the wallet balance, compares it with
 * totalPrice, and either offers a recharge or asks for a payment password before submitOrder posts
 * the order. addrId and addressChanged are the state shared across these steps.
 */
package com.wellerio.shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.OnCompleteListener;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.DeLiveryDataMode;
import com.wellerio.iu.mode.MyAddressMode;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.ActivityDeliveryBinding;
import com.wellerio.shopping.databinding.FooterCommitTotalLayoutBinding;
import com.wellerio.ui.databinding.ItemCommitOrderListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Route path used by ARouter to open this screen; callers supply the "single", "isFashing", "data"
 * and total extras read in onCreate.
 */
@Route(path = "/shopping/deliveryActivity")
public class DeliveryActivity extends BaseActivity<EmptyViewModel> {

    private ActivityDeliveryBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Filled once in onCreate and then shared by reference with the adapter, so it must not be
     * replaced with a new list.
     */
    private List<DeLiveryDataMode> goodsList = new ArrayList<>();
    private FooterCommitTotalLayoutBinding footerBinding;
    /**
     * Empty string or null means no address is chosen; submit is blocked and the button disabled
     * in that state.
     */
    private String addrId;
    private boolean isFashing;
    /**
     * When true, "data" holds one JSON object; when false it holds a JSON array of items.
     */
    private boolean single;
    /**
     * Display strings taken from the Intent; totalPrice is also parsed as a float for the balance
     * check.
     */
    private String totalPrice, totalTicket, totalType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // If setup throws, the method returns before binding is used, leaving a blank screen
        // instead of a later crash.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        single = getIntent().getBooleanExtra("single", false);
        isFashing = getIntent().getBooleanExtra("isFashing", false);
        String data = getIntent().getStringExtra("data");
        totalPrice = getIntent().getStringExtra("totalPrice");
        totalTicket = getIntent().getStringExtra("totalTicket");
        totalType = getIntent().getStringExtra("totalTy");
        // In single mode a failed parse adds nothing, so goodsList stays empty and submit later
        // reports a data error.
        if (single) {
            DeLiveryDataMode mode = GsonUtil.parseJson(data, DeLiveryDataMode.class);
            if (mode != null) {
                goodsList.add(mode);
            }
        } else {
            goodsList.addAll(GsonUtil.parseJsonList(data, DeLiveryDataMode.class));
        }
        initView();

    }

    private void initView() {

        // isFashing decides both the title text and, below, whether a totals footer is shown.
        binding.titleBinding.titleText.setText(StringUtil.getString(activity, isFashing ? R.string.delivery : R.string.commit_order));
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        // The bind callback reads goodsList by position, relying on the adapter being built over
        // that same list.
        adapter = new MyBaseAdapter<DeLiveryDataMode>(R.layout.item_commit_order_list, goodsList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding, int position) {
                ((ItemCommitOrderListBinding) binding).setMode(goodsList.get(position));
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(RecyclerViewUtils.createNoDataViewWithColor(activity, binding.recycler,
                R.dimen.x50, R.dimen.x60, R.color.transparent, StringUtil.getString(activity, R.string.no_gife_info), R.color.white));
        binding.hasAddressLayout.setOnClickListener(this::onAddressClick);
        binding.noAddressLayout.setOnClickListener(this::onAddAddressClick);
        binding.commitButton.setOnClickListener(this::onSubmitClick);
        // Delivery mode uses a blank spacer footer; order mode inflates a footer showing the three
        // total strings from the Intent.
        if (isFashing) {
            adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        } else {
            footerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.footer_commit_total_layout, null, false);
            footerBinding.tyCountText.setText(totalPrice);
            footerBinding.douziCountText.setText(totalType);
            footerBinding.ticketCountText.setText(totalTicket);
            adapter.setFooterView(footerBinding.getRoot());
        }
    }

    /**
     * Reloads the address on every resume so a newly added address appears after returning from
     * the address editor.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAddress();
    }

    /**
     * Picks the first consignee as the shown address unless the user has already picked one. It
     * then enables the submit button only when addrId is non-empty.
     */
    private void loadAddress() {

        new HttpUtil(activity).setUrl("/consignee.list")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        dismissCustomDialog();
                        MyAddressMode mode = GsonUtil.parseJson(response, MyAddressMode.class);
                        // An address picked by the user is not replaced by the default one
                        if (mode != null && mode.getData() != null && !addressChanged) {
                            if (mode.getData().getConsignees().size() != 0) {
                                binding.hasAddressLayout.setVisibility(View.VISIBLE);
                                binding.noAddressLayout.setVisibility(View.GONE);
                                // The first entry of the list is used as the default address; list
                                // order is decided by the server.
                                MyAddressMode.DataDTO.ConsigneesDTO dto = mode.getData().getConsignees().get(0);
                                binding.nameText.setText(dto.getName());
                                binding.phoneText.setText(dto.getMobile());
                                binding.addressText.setText(dto.getArea()+" "+dto.getAddr());
                                // Concatenating with "" turns the numeric id into a string, e.g.
                                // id 57 becomes "57".
                                addrId = dto.getAddr_id()+"";
                            } else {
                                binding.hasAddressLayout.setVisibility(View.GONE);
                                binding.noAddressLayout.setVisibility(View.VISIBLE);
                                // Clearing addrId here makes the check below disable the submit
                                // button.
                                addrId = "";
                            }
                        }
                        // Runs even when addressChanged skipped the update, so a picked address
                        // still enables the button.
                        if (addrId != null && !"".equals(addrId)) {
                            binding.commitButton.setBackgroundResource(R.drawable.shape_red_bg2_r40);
                            binding.commitButton.setClickable(true);
                        } else {
                            binding.commitButton.setBackgroundResource(R.drawable.shape_red_bg1_r40);
                            binding.commitButton.setClickable(false);
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, message);
                    }
                });
    }

    private SafePasswordDialog safePasswordDialog;

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Set true once a result from the address list is applied, so later onResume reloads keep the
     * picked address.
     */
    private boolean addressChanged = false;

    /**
     * Resets the flag before leaving; if the user returns without picking, onResume restores the
     * default address. Request code 10086 is matched in onActivityResult.
     */
    private void onAddressClick(View v) {
        addressChanged = false;
        ARouterUtil.starActivityForResult(activity, "/user/myAddressActivity", 10086);
    }

    /**
     * The 1024 result is not read in onActivityResult. Because addressChanged is false, the next
     * onResume reload shows the first address in the list.
     */
    private void onAddAddressClick(View v) {
        addressChanged = false;
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("isOrderCommit", true);
        map.put("isAdd", true);
        ARouterUtil.starActivityForResult(activity, "/user/editAddressActivity", map, 1024);
    }

    private void onSubmitClick(View v) {
        if (addrId == null || "".equals(addrId)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_address));
            return;
        }
        // An empty list is rejected only in single or delivery mode, because those paths read
        // goodsList.get(0).
        if (goodsList == null || (goodsList.isEmpty() && (single || isFashing))) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
            return;
        }
        if (isFashing) {
            // Delivery of a rush-purchase order needs no payment password
            submitOrder(null);
        } else {
            // The balance check needs the wallet response, so the rest of submit runs inside this
            // callback.
            requestMyAsset(new OnCompleteListener() {
                @Override
                public void onComplete(Object mode) {
                    if (mode == null || ((MyAssetsMode) mode).getData() == null) {
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.data_error));
                        return;
                    }
                    // Compares wallet advance with the order total as floats; e.g. advance "12.50"
                    // and totalPrice "20" give 12.5 < 20, so the recharge dialog is shown.
                    if (Float.parseFloat(((MyAssetsMode) mode).getData().getAdvance()) < Float.parseFloat(totalPrice)) {
                        // Confirming only closes the dialog; the cancel button opens the recharge
                        // screen.
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.douzi_not_enough),
                                StringUtil.getString(activity, R.string.is_rechange_now), StringUtil.getString(activity, R.string.commit),
                                StringUtil.getString(activity, R.string.cancel), false, 0, new CommitBaseDialog.OnShowListener() {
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
                        // Kept in a field so the listener callbacks can dismiss the same dialog
                        // instance.
                        safePasswordDialog = new SafePasswordDialog();
                        safePasswordDialog.show(activity, new PasswordEditText.OnPasswordDealListener() {
                            @Override
                            public void cancal() {
                                safePasswordDialog.dismiss();
                            }

                            @Override
                            public void passwordFull(String psd) {
                                safePasswordDialog.dismiss();
                                submitOrder(psd);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * pwd is null on the delivery path and otherwise the entered payment password. All three
     * branches send addr_id from the current addrId.
     */
    private void submitOrder(String pwd) {
        if (isFashing) {
            // The first item's goods id is sent as order_id, so delivery mode expects exactly one
            // entry.
            new HttpUtil(activity).setUrl("/rush/delivery.do")
                    .setParamNames("addr_id", "order_id")
                    .setParamValues(addrId, goodsList.get(0).getGoodsId())
                    .post(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String response, String msg) {
                            dismissCustomDialog();
                            new CommitBaseDialog().showWithTitle(activity, StringUtil.getString(activity, R.string.turn_back_fashing_now),
                                    StringUtil.getString(activity, R.string.delivery_success), "", "", "", false, 3000, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {

                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                            AppManager.getAppManager().finishActivity("FashingRecordActivity");
                                            AppManager.getAppManager().finishActivity("FashingBuyActivity");
                                            AppManager.getAppManager().finishActivity("DeliveryActivity");
                                        }
                                    });
                        }

                        @Override
                        public void error(String message, String code) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, message);
                        }
                    });
        } else {
            // is_cart "0" orders one product directly, with quantity taken from the item's count.
            if (single) {
                new HttpUtil(activity).setUrl("/mall/order.create")
                        .setParamNames("addr_id", "is_cart", "goods_id", "product_id", "quantity", "password")
                        .setParamValues(addrId, "0", goodsList.get(0).getGoodsId(), goodsList.get(0).getProductId(), goodsList.get(0).getCount() + "", pwd)
                        .post(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String response, String msg) {
                                dismissCustomDialog();
                                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.buy_success));
                                ARouterUtil.starActivity("/shopping/orderActivity");
                                finish();
                            }

                            @Override
                            public void error(String message, String code) {
                                dismissCustomDialog();
                                ToastUtils.showLongToast(activity, message);
                            }
                        });
            } else {
                // Joins idents with commas, e.g. items a, b, c give "a,b,c"; an empty list gives
                // "".
                String idens = "";
                for (int i = 0; i < goodsList.size(); i++) {
                    if (i == 0) {
                        idens += goodsList.get(i).getIdent();
                    } else {
                        idens += "," + goodsList.get(i).getIdent();
                    }
                }
                // is_cart "1" orders the listed cart lines by their idents instead of by product
                // id.
                new HttpUtil(activity).setUrl("/mall/order.create")
                        .setParamNames("addr_id", "is_cart", "idents", "password")
                        .setParamValues(addrId, "1", idens, pwd).post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.buy_success));
                        ARouterUtil.starActivity("/shopping/orderActivity");
                        finish();
                    }

                    @Override
                    public void error(String message, String code) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, message);
                    }
                });
            }
        }
    }

    /**
     * When not logged in and a listener is given, opens the login screen instead of querying the
     * wallet. With a null listener it does nothing.
     */
    private void requestMyAsset(OnCompleteListener onComplete) {
        if (!SpUtil.getBoolean("is_login")) {
            if (onComplete == null) {
                return;
            }
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String response, String msg) {
                // A parse failure passes null to the listener, which the submit callback reports
                // as a data error.
                MyAssetsMode mode = GsonUtil.parseJson(response, MyAssetsMode.class);
                if (onComplete != null) {
                    onComplete.onComplete(mode);
                }
            }

            @Override
            public void error(String message, String code) {
                ToastUtils.showLongToast(activity, message);
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume on return, so the picked address is applied and
        // addressChanged set before loadAddress runs again.
        if (requestCode == 10086 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (result != null) {
                MyAddressMode.DataDTO.ConsigneesDTO dto = GsonUtil.parseJson(result, MyAddressMode.DataDTO.ConsigneesDTO.class);
                if (dto != null) {
                    // Setting the flag keeps the following onResume reload from replacing this
                    // choice with the first address in the list.
                    addressChanged = true;
                    binding.nameText.setText(dto.getName());
                    binding.phoneText.setText(dto.getMobile());
                    binding.addressText.setText(dto.getArea()+" "+dto.getAddr());
                    addrId = dto.getAddr_id()+"";
                }
            }
        }
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }
}
