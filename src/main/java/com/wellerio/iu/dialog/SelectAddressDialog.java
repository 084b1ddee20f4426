/*
 * Lets the user pick a province, then a city, then an area, all from one list inside a dialog.
 * show reads the province/city JSON through AddressUtil, parses it into AddressMode and fills the
 * shared items list; setupRecyclerView then puts an adapter over that same list. level says which
 * tier the list shows. Tapping a row stores the choice, clears lower choices and moves level down
 * one tier, while the three tab texts jump to a tier. Picking an area sends the joined names to
 * onSelected, and the close button calls onClose.
 */
package com.wellerio.iu.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.util.AddressUtil;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.AddressMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.ui.R;
import com.wellerio.ui.databinding.DialogSelectAddressBinding;
import com.wellerio.ui.databinding.ItemSelectAddressListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog {

    public interface OnShowListener {
        //选择地址
        void onSelected(BaseDialog dialog, String address);

        //关闭
        void onClose(BaseDialog dialog);
    }

    private DialogSelectAddressBinding binding;
    private BaseDialog dialog;
    private Activity activity;
    private OnShowListener listener;

    private MyBaseAdapter adapter;

    private AddressMode addressData;

    // 分级选择：0-省份，1-市，2-区县
    private int level = 0;
    /**
     * Holds Province, City or Area objects depending on level. The adapter reads this same list
     * object, so refreshList changes it in place and then calls notifyDataSetChanged.
     */
    private List<Object> items = new ArrayList<>();

    // 当前选择
    private AddressMode.Province selectedProvince;
    private AddressMode.Province.City selectedCity;
    private AddressMode.Province.City.Area selectedArea;

    private void setupRecyclerView() {
        // bindView picks the label by the row's runtime type, and unknown types show empty text.
        adapter = new MyBaseAdapter(R.layout.item_select_address_list, items, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemSelectAddressListBinding item = (ItemSelectAddressListBinding) viewDataBinding;
                Object data = items.get(position);
                if (data instanceof AddressMode.Province) {
                    item.contentText.setText(((AddressMode.Province) data).getName());
                } else if (data instanceof AddressMode.Province.City) {
                    item.contentText.setText(((AddressMode.Province.City) data).getName());
                } else if (data instanceof AddressMode.Province.City.Area) {
                    item.contentText.setText(((AddressMode.Province.City.Area) data).getName());
                } else {
                    item.contentText.setText("");
                }
                // Each row's listener captures that row's data object, so a tap acts on the item
                // as it was bound.
                item.contentText.setOnClickListener(v -> onItemClick(data, v));
            }

            private void onItemClick(Object data, View v) {
                if (data instanceof AddressMode.Province) {
                    selectedProvince = (AddressMode.Province) data;
                    binding.province.setText(selectedProvince.getName());
                    // 清空下级显示
                    binding.city.setText("");
                    binding.area.setText("");
                    selectedCity = null;
                    selectedArea = null;
                    level = 1;
                } else if (data instanceof AddressMode.Province.City) {
                    selectedCity = (AddressMode.Province.City) data;
                    binding.city.setText(selectedCity.getName());
                    binding.area.setText("");
                    selectedArea = null;
                    level = 2;
                } else if (data instanceof AddressMode.Province.City.Area) {
                    selectedArea = (AddressMode.Province.City.Area) data;
                    binding.area.setText(selectedArea.getName());
                    // 拼接返回结果
                    if (listener != null) {
                        // Names are joined with single spaces: province A, city B and area C give
                        // "A B C". Areas are listed only after a city was picked from a chosen
                        // province's list, so both are set here.
                        String full = selectedProvince.getName() + " " + selectedCity.getName() + " " + selectedArea.getName();
                        listener.onSelected(dialog, full);
                    }
                } else {
                    // 清空选择
                    selectedProvince = null;
                    selectedCity = null;
                    selectedArea = null;
                    binding.province.setText("");
                    binding.city.setText("");
                    binding.area.setText("");
                    level = 0;
                }
                // Rebuilds the list for the level just set, which also clears any choice below it.
                refreshList();
            }
        });
        binding.province.setOnClickListener(v -> onProvinceTabClick(v));
        binding.city.setOnClickListener(v -> onCityTabClick(v));
        binding.area.setOnClickListener(v -> onAreaTabClick(v));
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        // Adds a footer row built from the x200 dimension below the list.
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
    }

    /**
     * The tab handlers only set level, and refreshList does the clearing: going back to provinces
     * drops every choice, and going back to cities drops the city and area.
     */
    private void onProvinceTabClick(View v) {
        // 显示省份
        level = 0;
        refreshList();
    }

    private void onCityTabClick(View v) {
        // 显示市
        level = 1;
        refreshList();
    }

    private void onAreaTabClick(View v) {
        // 显示区县
        level = 2;
        refreshList();
    }

    private void onCloseClick(OnShowListener surface, View view) {
        surface.onClose(dialog);
    }

    /**
     * Rebuilds items for the current level and clears each choice at or below it, in both the
     * fields and the tab texts. At level 1 it keeps selectedProvince and lists its children. If
     * the needed parent is missing, a toast is shown and items is left unchanged, though level has
     * already changed.
     */
    private void refreshList() {
        if (level == 0) {
            // 省份
            selectedProvince = null;
            selectedCity = null;
            selectedArea = null;
            binding.province.setText("");
            binding.city.setText("");
            binding.area.setText("");
            items.clear();
            if (addressData != null) {
                List<AddressMode.Province> list = addressData.getData();
                items.addAll(list);
            }
        } else if (level == 1) {
            // 市
            selectedCity = null;
            selectedArea = null;
            binding.city.setText("");
            binding.area.setText("");
            if (selectedProvince == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.address_select_p));
            } else {
                items.clear();
                List<AddressMode.Province.City> cities = selectedProvince.getChildren();
                items.addAll(cities);
            }
        } else {
            selectedArea = null;
            binding.area.setText("");
            // 区县
            if (selectedCity == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.address_select_c));
            } else {
                items.clear();
                List<AddressMode.Province.City.Area> areas = selectedCity.getChildren();
                items.addAll(areas);
            }
        }
        // The adapter is still null on the first call from show, because the list is filled before
        // setupRecyclerView creates it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void show(Activity context, final OnShowListener surface) {
        this.listener = surface;
        this.activity = context;
        dialog = new com.wellerio.core.base.BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_address, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        binding.close.setOnClickListener(v -> onCloseClick(surface, v));

        String jsonStr = AddressUtil.readProvinceCityJson(context);
        addressData = GsonUtil.parseJson(jsonStr, AddressMode.class);
        // If parsing yields null, the list stays empty but the dialog still opens.
        if (addressData != null) {
            refreshList();
        }
        // Runs after refreshList, so the adapter starts with the province list already in items.
        setupRecyclerView();
        dialog.show();
    }

}
