/*
 * Drives a shopping cart screen. On each resume it resets the totals and fetches the cart from
 * /mall/cart.goods.list, splitting rows by their disabled flag into goodsList (editable) and
 * uselessGoodsList (shown below). The editable rows sit in a swipe RecyclerView inside a header
 * view attached to the disabled-goods adapter, so both groups scroll as one list. Quantity changes
 * and removals are posted to the server and change local rows only in the success callback. After
 * that, refreshSummary recomputes price, ticket count and settlement button state from the
 * selected rows. Settlement serializes the selected rows to JSON and passes them, with the stored
 * totals, to the delivery route.
 */
package com.wellerio.shopping.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.adapter.MyBaseAdapter2;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.DeLiveryDataMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.ActivityShoppingCarBinding;
import com.wellerio.shopping.databinding.HeaderShoppingCarTopBinding;
import com.wellerio.shopping.databinding.ItemShoppingCarListBinding;
import com.wellerio.shopping.databinding.ItemShoppingCarUselessListBinding;
import com.wellerio.shopping.mode.ShoppingCarGoodsMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Shopping cart page: active goods in a swipe list, disabled goods below; supports selection, quantity editing, removal and settlement.
@Route(path = "/shopping/shoppingCarActivity")
public class ShoppingCarActivity extends BaseActivity<EmptyViewModel> {
    private ActivityShoppingCarBinding binding;

    // Header above the disabled goods: hosts the active goods list and the clear button
    private HeaderShoppingCarTopBinding headerBinding;

    // Active goods list adapter
    private MyBaseAdapter2 goodsAdapter;

    // Adapter for the disabled goods below the goods list
    private MyBaseAdapter uselessAdapter;

    // In-memory list of editable goods under active group
    private List<ShoppingCarGoodsMode.DataDTO.GoodsListDTO> goodsList = new ArrayList<>();

    // In-memory list of disabled goods under useless group
    private List<ShoppingCarGoodsMode.DataDTO.GoodsListDTO> uselessGoodsList = new ArrayList<>();

    // Computed totals reused for settlement dispatch
    private String totalPrice = "0";
    /**
     * Only refreshSummary writes these two fields and onSettlementClick reads them, so settlement
     * always sends whatever the last summary pass computed.
     */
    private String totalTicket = "0";

    /**
     * No view model is supplied for this screen.
     */
    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    /**
     * Asks for dark status-bar text, which suits the white title bar set up in initView.
     */
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If base setup or content binding throws, the stack trace is printed and initView is
        // skipped, because initView dereferences binding throughout.
        try {
            super.onCreate(savedInstanceState);
            // With ADJUST_PAN, the soft keyboard pans the window instead of resizing the layout.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_car);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptying the active list here means that on return the rows are rebuilt from the next
        // server response, so selection made during this visit is not carried over.
        goodsList.clear();
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshSummary runs first on the emptied list, so the totals show zero and the
        // settlement button is not clickable until a later summary pass; loadCartGoods then
        // refills both lists asynchronously.
        refreshSummary();
        loadCartGoods();
    }

    // Wire title bar, lists, refresh controller and select-all icon click handlers
    private void initView() {
        binding.titleBinding.titleText.setText(StringUtil.getString(activity, R.string.shopping_car));
        binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        // This must run before addHeaderView below, because initGoodsAdapter is what creates
        // headerBinding.
        initGoodsAdapter();
        // Disabled rows only bind their data; they get no click, selection or quantity handlers.
        uselessAdapter = new MyBaseAdapter(R.layout.item_shopping_car_useless_list, uselessGoodsList, (binding, position) -> {
            ItemShoppingCarUselessListBinding itemBinding = (ItemShoppingCarUselessListBinding) binding;
            itemBinding.setGoods(uselessGoodsList.get(position));
            itemBinding.executePendingBindings();
        });
        binding.uselessList.setLayoutManager(new LinearLayoutManager(activity));
        binding.uselessList.setAdapter(uselessAdapter);
        // The whole active-goods section is this adapter's header, so it scrolls above the
        // disabled rows in one RecyclerView.
        uselessAdapter.addHeaderView(headerBinding.getRoot());
        binding.commitButton.setOnClickListener(this::onSettlementClick);
        // Only pull-to-refresh is enabled, and it reloads the full cart.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCartGoods();
            }
        });
        binding.selectAllIcon.setOnClickListener(this::onSelectAllClick);
    }

    // Bind active-group adapter with quantity steppers, selection, detail navigation, swipe + drag actions
    private void initGoodsAdapter() {
        // Inflated with no parent and attachToRoot false, because the disabled-goods adapter adds
        // it as a header later.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.header_shopping_car_top, null, false);
        // The binder runs on every bind, so the listeners below are re-created each time and
        // capture the entity at that position.
        goodsAdapter = new MyBaseAdapter2(activity, R.layout.item_shopping_car_list, goodsList, (binding, position) -> {
            ItemShoppingCarListBinding itemBinding = (ItemShoppingCarListBinding) binding;
            ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity = goodsList.get(position);
            itemBinding.setGoodsListDto(entity);
            itemBinding.executePendingBindings();
            // The icon is set on every bind from the entity flag, so recycled rows never keep
            // another row's icon.
            if (entity.isSelect()) {
                itemBinding.selectIcon.setImageResource(R.mipmap.selected_icon);
            } else {
                itemBinding.selectIcon.setImageResource(R.mipmap.unselected_icon);
            }
            // Increase quantity on the server, then update the row
            itemBinding.addButton.setOnClickListener(v -> {
                try {
                    // The next value comes from the displayed text, not from the entity; text that
                    // fails to parse is caught and printed, and nothing is sent. Example: text "3"
                    // sends quantity 4.
                    String num = itemBinding.quantityText.getText().toString().trim();
                    int value = Integer.parseInt(num) + 1;
                    updateQuantity(entity.getIdent(), value, itemBinding.quantityText, entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Decrease quantity; at 1 ask before removing the goods from the cart
            itemBinding.reduceButton.setOnClickListener(v -> {
                try {
                    String num = itemBinding.quantityText.getText().toString().trim();
                    // At a quantity of 1 the dialog is shown instead of decrementing, so the
                    // quantity sent never drops below 1.
                    int value = Integer.parseInt(num);
                    if (value == 1) {
                        new CommitBaseDialog().showSimple(activity, StringUtil.getString(activity, R.string.is_need_delete_goods_form_shopping_car), "",
                                StringUtil.getString(activity, R.string.delete),
                                StringUtil.getString(activity, R.string.cancel), false, 0,
                                new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        removeGoods(entity.getIdent(), entity);
                                    }
                                });
                    } else {
                        // Example: text "3" sends 2; the entity and the text stay at 3 until the
                        // server accepts the change.
                        value--;
                        int finalValue = value;
                        updateQuantity(entity.getIdent(), finalValue, itemBinding.quantityText, entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Single-row selection toggles icon then re-summarises totals
            itemBinding.selectIcon.setOnClickListener(v -> {
                // Selection is local only: the entity flag flips with no server call, and
                // refreshSummary rebuilds the totals and the select-all icon.
                if (entity.isSelect()) {
                    entity.setSelect(false);
                    itemBinding.selectIcon.setImageResource(R.mipmap.unselected_icon);
                } else {
                    entity.setSelect(true);
                    itemBinding.selectIcon.setImageResource(R.mipmap.selected_icon);
                }
                refreshSummary();
            });
            itemBinding.goodsLayout.setOnClickListener(v -> {
                Map<String, Object> map = ARouterUtil.getMap();
                // The goods id is passed as a string through concatenation.
                map.put("commodityId", entity.getGoods_id() + "");
                ARouterUtil.starActivity("/shopping/goodsDetailActivity", map);
            });
        });
        headerBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The swipe menu and the move listeners are registered on the recycler before the adapter
        // is attached to it.
        setupSwipeAndMove();
        headerBinding.recycler.setAdapter(goodsAdapter);
        headerBinding.cleanAllBtn.setOnClickListener(this::onCleanAllClick);
    }

    // Swipe menu creator + drag touch configuration for delete affordance on the active group
    private void setupSwipeAndMove() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The single menu item is sized from dimension resources and shows only a
                // background image, with no text.
                int width = getResources().getDimensionPixelSize(R.dimen.x304);
                int height = getResources().getDimensionPixelSize(R.dimen.x392);
                SwipeMenuItem wmItem = new SwipeMenuItem(activity)
                        .setBackground(R.mipmap.delete_btn_bg)
                        .setWidth(width)
                        .setHeight(height);
                // Only the right menu gets an item, so only that side of a row shows the delete
                // action.
                rightMenu.addMenuItem(wmItem);
            }
        };
        headerBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        // A transparent decoration, whose size comes from the x48 dimension, acts purely as
        // spacing between rows.
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.transparent), -1, getResources()
                .getDimensionPixelSize(R.dimen.x48));
        headerBinding.recycler.addItemDecoration(decoration);
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();
                // The tapped position indexes goodsList directly, and the entity is passed along
                // so that only that row is dropped once the server confirms.
                removeGoods(goodsList.get(position).getIdent(), goodsList.get(position));
            }
        };
        headerBinding.recycler.setOnItemMenuClickListener(itemMenuClickListener);
        // Dragging swaps items in the list; swiping an item away removes it locally
        OnItemMoveListener listener = new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                int mFrom = viewHolder.getAdapterPosition();
                int mTarget = viewHolder1.getAdapterPosition();
                // The swap changes only local order; buildDeliveryData iterates goodsList, so this
                // order carries into the settlement payload.
                Collections.swap(goodsList, mFrom, mTarget);
                goodsAdapter.notifyItemMoved(mFrom, mTarget);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                goodsList.remove(position);
                goodsAdapter.notifyItemRemoved(position);
            }
        };
        headerBinding.recycler.setOnItemMoveListener(listener);
    }

    // Remove all disabled goods in one call with comma-separated idents, then reload the cart
    private void onCleanAllClick(View view) {
        String ids = "";
        // The idents are joined with commas and no leading separator. Example: idents "a" and "b"
        // give "a,b".
        for (int i = 0; i < uselessGoodsList.size(); i++) {
            ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity = uselessGoodsList.get(i);
            if (i == 0) {
                ids += entity.getIdent();
            } else {
                ids += "," + entity.getIdent();
            }
        }
        // A null goods argument tells removeGoods to reload the whole cart rather than drop a
        // single row.
        removeGoods(ids, null);
    }

    private void onBackClick(View view) {
        goBack();
    }

    // Build settlement payload then jump; totals derive from refreshed summary fields
    private void onSettlementClick(View view) {
        Map<String, Object> map = ARouterUtil.getMap();
        // The payload holds only the rows that are selected at tap time.
        map.put("data", buildDeliveryData());
        map.put("single", false);
        map.put("totalTicket", totalTicket);
        map.put("totalPrice", totalPrice);
        // The totalTy value is the total price times 0.2, then trimmed. Example: totalPrice "50"
        // gives 10 before trimming.
        map.put("totalTy", DataUtil.trimNumberString(DataUtil.multiplyDecimals(totalPrice, "0.2")));
        ARouterUtil.starActivity("/shopping/deliveryActivity", map);
    }

    // Selects all active goods unless all are already selected, in which case all are deselected
    private void onSelectAllClick(View view) {
        // On an empty list isAll stays true, so the tap calls setAllSelected(false).
        boolean isAll = true;
        for (ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity : goodsList) {
            if (!entity.isSelect()) {
                isAll = false;
            }
        }
        setAllSelected(!isAll);
    }

    private void setAllSelected(boolean isSelect) {
        for (ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity : goodsList) {
            entity.setSelect(isSelect);
        }
        // This guard lets the method run even before the adapter has been created.
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
        refreshSummary();
    }

    // Sum totals + ticket tallies across selected rows and trigger settlement availability
    private void refreshSummary() {
        // With no active rows, the display, the stored totals and the button all fall back to a
        // zero, non-clickable state.
        if (goodsList == null || goodsList.size() == 0) {
            binding.selectAllIcon.setImageResource(R.mipmap.unselected_icon);
            binding.ticketText.setText(StringUtil.getString(activity, R.string.get_ticket) + "0");
            binding.totalPriceText.setText("0");
            totalPrice = "0";
            totalTicket = "0";
            binding.commitButton.setBackgroundResource(R.drawable.shape_red_bg1_r40);
            binding.commitButton.setClickable(false);
            binding.commitButton.setText(StringUtil.getString(activity, R.string.settlement));
            return;
        }
        double price = 0;
        int quantity = 0;
        int ticket = 0;
        boolean isSelectAll = true;
        for (ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity : goodsList) {
            if (!entity.isSelect()) {
                isSelectAll = false;
            } else {
                // Only selected rows count. Example: rows at "2.50" x2 with ticket 1 and "1" x3
                // with ticket 2 give quantity 5, ticket 1*2+2*3=8, and price 5+3=8.
                quantity += entity.getQuantity();
                ticket += entity.getTicket() * entity.getQuantity();
                // The running double is turned back into a string each pass so that DataUtil does
                // the decimal addition.
                price = DataUtil.addDecimals(price + "", DataUtil.trimNumberString(DataUtil.multiplyDecimals(entity.getGoods_price(), entity.getQuantity() + "")));
            }
        }
        // The select-all icon turns on only when every active row is selected.
        binding.selectAllIcon.setImageResource(isSelectAll ? R.mipmap.selected_icon : R.mipmap.unselected_icon);
        binding.ticketText.setText(StringUtil.getString(activity, R.string.get_ticket) + ticket);
        // Concatenating the double uses Java's default formatting, so a total of 8 displays as
        // "8.0", while the stored totalPrice goes through doubleToString.
        binding.totalPriceText.setText(price + "");
        totalPrice = DataUtil.doubleToString(price);
        totalTicket = DataUtil.floatToString(ticket);
        // The button is enabled only when the selected quantity is above zero, and its label then
        // shows that count in full-width parentheses.
        if (quantity == 0) {
            binding.commitButton.setBackgroundResource(R.drawable.shape_red_bg1_r40);
            binding.commitButton.setClickable(false);
            binding.commitButton.setText(StringUtil.getString(activity, R.string.settlement));
        } else {
            binding.commitButton.setBackgroundResource(R.drawable.shape_red_bg2_r40);
            binding.commitButton.setClickable(true);
            binding.commitButton.setText(StringUtil.getString(activity, R.string.settlement) + "（" + quantity + "）");
        }
    }

    // Fetch cart list then partition disabled rows; the disabled-goods tag is hidden when there are none
    private void loadCartGoods() {
        new HttpUtil(activity).setUrl("/mall/cart.goods.list")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Refresh is finished and the progress dialog dismissed on both success
                        // and error, whichever call started the load.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ShoppingCarGoodsMode goodsCollect = GsonUtil.parseJson(data, ShoppingCarGoodsMode.class);
                        // If the parse fails or the data is missing, both lists keep their current
                        // contents.
                        if (goodsCollect != null && goodsCollect.getData() != null) {
                            goodsList.clear();
                            uselessGoodsList.clear();
                            for (ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity : goodsCollect.getData().getGoodsList()) {
                                // A disabled value of 0 puts the row in the editable group; any
                                // other value puts it in the disabled group.
                                if (entity.getDisabled() == 0) {
                                    goodsList.add(entity);
                                } else {
                                    uselessGoodsList.add(entity);
                                }
                            }
                            // The tag is hidden when there are no disabled goods and shown otherwise.
                            if (uselessGoodsList.size() == 0) {
                                // INVISIBLE keeps the tag's layout space, so the header height
                                // does not change.
                                headerBinding.uselessTagLayout.setVisibility(View.INVISIBLE);
                            } else {
                                headerBinding.uselessTagLayout.setVisibility(View.VISIBLE);
                            }
                            // Both adapters are notified because both lists were rebuilt.
                            goodsAdapter.notifyDataSetChanged();
                            uselessAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    // Removes goods by comma-separated idents; without a single item given, the cart is reloaded
    private void removeGoods(String id, ShoppingCarGoodsMode.DataDTO.GoodsListDTO goods) {
        // The progress dialog is dismissed in both callbacks.
        showCustomDialog();
        new HttpUtil(activity).setUrl("/mall/cart.goods.remove")
                .setParamNames("idents")
                .setParamValues(id)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        if (goods == null) {
                            loadCartGoods();
                        } else {
                            // The row is removed through List.remove(Object), which matches by
                            // equals, and then the totals are recomputed.
                            goodsList.remove(goods);
                            goodsAdapter.notifyDataSetChanged();
                            refreshSummary();
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    // Sends the new quantity for an item; the row and totals are updated once the server accepts it
    private void updateQuantity(String ident, int quantity, TextView tx, ShoppingCarGoodsMode.DataDTO.GoodsListDTO entity) {
        showCustomDialog();
        new HttpUtil(activity).setUrl("/mall/cart.goods.quantity.update")
                .setParamNames("ident", "quantity")
                .setParamValues(ident, quantity + "")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        // The entity and the text change only after the server accepts, so a
                        // failed request leaves the old quantity on screen.
                        entity.setQuantity(quantity);
                        tx.setText(quantity + "");
                        // A full refresh rebinds every row, which re-applies the updated entity
                        // data.
                        goodsAdapter.notifyDataSetChanged();
                        refreshSummary();
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, error);
                    }
                });
    }

    // Serializes the selected active goods for the delivery page
    private String buildDeliveryData() {
        List<DeLiveryDataMode> deLiveryList = new ArrayList<>();
        // Only selected rows are serialized, in the current order of goodsList.
        for (ShoppingCarGoodsMode.DataDTO.GoodsListDTO goods : goodsList) {
            if (goods.isSelect()) {
                DeLiveryDataMode mode = new DeLiveryDataMode();
                mode.setGoodsId(goods.getGoods_id() + "");
                mode.setProductId(goods.getProduct_id() + "");
                mode.setName(goods.getGoods_name());
                mode.setTicket(goods.getTicket());
                mode.setImage(goods.getCover_image().get_small());
                mode.setCount(goods.getQuantity());
                // Example: quantity 2 with spec "Red" gives "x2 Red"; a null spec gives "x2 " with
                // a trailing space.
                mode.setAttr("x" + goods.getQuantity() + " " + (goods.getSpec_str() != null ? goods.getSpec_str() : ""));
                mode.setPrice(goods.getGoods_price());
                mode.setIdent(goods.getIdent());
                // The line total is price times quantity and, unlike totalTy, is not passed
                // through trimNumberString.
                mode.setTotalPrice(DataUtil.multiplyDecimals(goods.getGoods_price(), goods.getQuantity() + ""));
                deLiveryList.add(mode);
            }
        }
        // The list is serialized as a JSON array, which the settlement step puts in the route map
        // as "data".
        return GsonUtil.toJson(deLiveryList);
    }
}
