/*
 * Screen for creating or editing a delivery address. The "isAdd" intent extra picks the mode and
 * defaults to add; the "id" extra names the address to edit. In edit mode, initView calls
 * loadAddressInfo, which fetches the stored record and fills the form. Both that fetch and the
 * default switch write the shared defaultAddr flag. Saving reads the form, splits the chosen area
 * text into province, city and county, and posts either an add or an update request with the same
 * fields, closing the screen on success.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.dialog.SelectAddressDialog;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityAddAddressBinding;
import com.wellerio.user.mode.AddAddressMode;
import com.wellerio.user.mode.AddressInfoMode;

/**
 * 新增地址
 */
@Route(path = "/user/editAddressActivity")
public class AddAddressActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Set once in onCreate; every later view access goes through it.
     */
    private ActivityAddAddressBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Pans the window instead of resizing the layout when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, returning here skips reading the extras and initView, so no
            // listeners are attached.
            return;
        }

        // A missing "isAdd" extra means add mode. "id" matters only when editing, where it is sent
        // to the info and update endpoints.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        addressId = getIntent().getStringExtra("id");

        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Sent as the "default" parameter: "1" while the switch is on, "0" otherwise. It starts at
     * "0", so a new address is non-default unless the switch is turned on.
     */
    private String defaultAddr = "0";
    private boolean isAdd = true;
    private String addressId = "";

    private void initView() {
        // The title string follows the mode: the add text for new addresses, the change text when
        // editing.
        binding.includeTitle.titleView.setText(StringUtil.getString(activity, isAdd?R.string.add_take_order_info:R.string.change_take_order_info));
        binding.includeTitle.titleView.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.root.setBackgroundResource(R.color.white);

        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
        binding.address1Edit.setOnClickListener(this::onSelectAreaClick);
        binding.isDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    defaultAddr = "1";
                } else {
                    defaultAddr = "0";
                }
            }
        });
        binding.commit.setOnClickListener(this::onSaveClick);

        // Only edit mode prefills the form from the server; add mode starts blank.
        if(!isAdd)
            loadAddressInfo();
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        String name = binding.nameEdit.getText().toString().trim();
        String phone = binding.phoneEdit.getText().toString().trim();
        String area = binding.address1Edit.getText().toString().trim();
        String[] areaArgs;
        String province="", city = "", country="";
        // An empty area blocks saving. Name, phone and detail are not checked here and may be sent
        // empty.
        if("".equals(area)) {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_p_c_a));
            return;
        } else {
            // The area text is expected as three space-separated parts. For example, "P C D" gives
            // province P, city C and county D. Any other count leaves all three as empty strings,
            // and those are still sent.
            areaArgs = area.split(" ");
            if(areaArgs.length == 3) {
                province = areaArgs[0];
                city = areaArgs[1];
                country = areaArgs[2];
            }
        }
        String detail = binding.address2Edit.getText().toString().trim();
        // The loading dialog shown here is dismissed in each callback below, on success and on
        // error.
        showCustomDialog();
        if(isAdd) {
            new HttpUtil(activity)
                    .setUrl("/consignee.add")
                    .setParamNames("name", "mobile", "province", "city", "county", "address", "default")
                    .setParamValues(name, phone, province, city, country, detail, defaultAddr)
                    .post(new MyHttpCallBack() {
                        @Override
                        public void onSuccess(String success, String msg) {
                            dismissCustomDialog();
                            AddAddressMode mode = GsonUtil.parseJson(success, AddAddressMode.class);
                            // An add counts as done only when the parsed body has data and code 0.
                            // Otherwise the dialog closes with no message and the screen stays
                            // open.
                            if(mode != null && mode.getData() != null && mode.getCode() == 0) {
                                ToastUtils.showLongToast(activity, StringUtil.getString(activity, isAdd?R.string.add_success:R.string.change_success));
                                finish();
                            }

                        }

                        @Override
                        public void error(String error, String msg) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, error);
                        }
                    });

        } else {
            new HttpUtil(activity)
                    .setUrl("/consignee.update")
                    .setParamNames("id", "name", "mobile", "province", "city", "county", "address", "default")
                    .setParamValues(addressId, name, phone, province, city, country, detail, defaultAddr)
                    .post(new MyHttpCallBack() {
                        // The update path does not parse the body: any success callback shows the
                        // change message and closes the screen.
                        @Override
                        public void onSuccess(String success, String msg) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.change_success));
                            finish();
                        }

                        @Override
                        public void error(String error, String msg) {
                            dismissCustomDialog();
                            ToastUtils.showLongToast(activity, error);
                        }
                    });
        }

    }

    private void loadAddressInfo() {
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/consignee.info")
                .setParamNames("id")
                .setParamValues(addressId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String success, String msg) {
                        dismissCustomDialog();
                        AddressInfoMode mode = GsonUtil.parseJson(success, AddressInfoMode.class);
                        if(mode != null && mode.getData() != null) {
                            binding.nameEdit.setText(mode.getData().getConsignee().getName());
                            binding.phoneEdit.setText(mode.getData().getConsignee().getMobile());
                            binding.address1Edit.setText(mode.getData().getConsignee().getArea());
                            binding.address2Edit.setText(mode.getData().getConsignee().getAddr());
                            // setChecked fires the switch listener, which sets defaultAddr to "1"
                            // or "0". The next line then replaces it with the server's value
                            // turned into a string.
                            binding.isDefault.setChecked("1".equals(mode.getData().getConsignee().getDef_addr() + ""));
                            defaultAddr = mode.getData().getConsignee().getDef_addr() + "";
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    private void onBackClick(View view) {
        goBack();
    }
    private void onSelectAreaClick(View view) {
        new SelectAddressDialog().show(activity, new SelectAddressDialog.OnShowListener() {
            @Override
            public void onClose(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSelected(BaseDialog dialog, String address) {
                // The chosen text becomes the area field, which saveAddress later splits on
                // spaces.
                binding.address1Edit.setText(address);
                dialog.dismiss();
            }
        });
    }
    private void onSaveClick(View view) {
        saveAddress();
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

}
