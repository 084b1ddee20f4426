/*
 * Shows one product's detail page. It loads the goods record for the id from the "commodityId"
 * intent extra, then fills a scrolling header with banner images, name, price, ticket and sale
 * text, and shows the content images in the long image view below it. For multi-spec goods, the
 * products' spec name/value pairs are grouped into selectable attribute rows. Each tap updates
 * selectedAttrs and resolves selectedProduct again, and that product drives the price, image and
 * total in the selection panel. The add-to-cart and buy-now buttons open that panel first; a
 * second tap checks login, selection and count, then posts to the cart or routes to the delivery
 * screen, and resetSelection clears the shared selection state.
 */
package com.wellerio.shopping.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.dao.ImageCacheInfo;
import com.wellerio.core.dao.ImageCacheInfoDao;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.iu.mode.DeLiveryDataMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.adapter.MyTagAdapter;
import com.wellerio.shopping.databinding.ActivityGoodsDetailsBinding;
import com.wellerio.shopping.databinding.HeaderShoppingDetailBinding;
import com.wellerio.shopping.databinding.ItemGoodsTypeListBinding;
import com.wellerio.shopping.mode.AttrListMode;
import com.wellerio.shopping.mode.GoodsInfoMode;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The route key used to start this screen; onCreate takes the goods id from the "commodityId"
 * intent extra.
 */
@Route(path = "/shopping/goodsDetailActivity")
public class GoodsDetailsActivity extends BaseActivity {


    /**
     * Goods id sent as goods_id when loading info and adding to cart, and copied into the delivery
     * data; the intent extra replaces the empty default in onCreate.
     */
    private String commodityId;
    private ActivityGoodsDetailsBinding binding;
    /**
     * Inflated with no parent; initContentImages hands its root to longImage as a header view, so
     * the banner and title text scroll with the content images.
     */
    private HeaderShoppingDetailBinding headerBinding;

    /**
     * Holds big-image URLs for the banner and the image browser; it is cleared only when a
     * non-empty image list arrives.
     */
    private List<BannerInfo> bannerList = new ArrayList<>();


    /**
     * Null until the first successful load; both purchase buttons check it and show a loading
     * toast while it is null.
     */
    private GoodsInfoMode.DataDTO.GoodsDTO goodsInfo;

    /**
     * One entry per spec name with its distinct values; it backs the attribute RecyclerView, and
     * resetSelection clears its select flags.
     */
    List<AttrListMode> attrList = new ArrayList<>();

    /**
     * Spec name mapped to the chosen value; put replaces, so each name holds at most one value.
     */
    Map<String, String> selectedAttrs = new HashMap<>();

    /**
     * Product whose every spec matches selectedAttrs, or the first product for single-spec goods;
     * while null, the panel shows goods-level values and the total shows "0".
     */
    private GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO selectedProduct;

    private MyBaseAdapter attrAdapter;

    /**
     * Fetched lazily from the application's DAO session the first time content has exactly one
     * image.
     */
    private ImageCacheInfoDao imageCacheDao;


    public GoodsDetailsActivity() {
        commodityId = "";
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);
        binding.backButton.setOnClickListener(this::onBackClick);

        //获取父级数据
        commodityId = getIntent().getStringExtra("commodityId");
        // Inflated before loadGoodsInfo runs, because the success callback writes name and price
        // into headerBinding and passes its root to longImage.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.header_shopping_detail, null, false);

        // 初始化组件事件
        loadGoodsInfo();
        // Static method reference, since opening the cart route needs no instance state.
        binding.cartIcon.setOnClickListener(GoodsDetailsActivity::openShoppingCar);
        binding.addShoppingCarButton.setOnClickListener(this::onAddCartClick);
        binding.buyNowButton.setOnClickListener(this::onBuyNowClick);
        binding.attrCloseButton.setOnClickListener(this::onCloseDialogClick);
        binding.addButton.setOnClickListener(this::onIncreaseCountClick);
        binding.subButton.setOnClickListener(this::onDecreaseCountClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Releases the long image view with the activity; the null check covers a destroy that
            // comes before setContentView assigned the binding.
            binding.longImage.destory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static void openShoppingCar(View view) {
        ARouterUtil.starActivity("/shopping/shoppingCarActivity");
    }

    /**
     * Rebuilds the banner from the goods images and wires image loading and the tap-to-browse
     * route. A null or empty list keeps the current bannerList contents.
     */
    private void initBanner(List<GoodsInfoMode.DataDTO.GoodsDTO.ImagesDTO> imagesDTOList) {
        if (imagesDTOList != null && imagesDTOList.size() != 0) {
            bannerList.clear();
            for (GoodsInfoMode.DataDTO.GoodsDTO.ImagesDTO imagesDTO : imagesDTOList) {
                bannerList.add(new BannerInfo(imagesDTO.getImage().get_big()));
            }
        }
        headerBinding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Every model passed in comes from bannerList, so the cast to BannerInfo holds;
                // the page view is loaded as an ImageView.
                BannerInfo bean = (BannerInfo) model;
                ImageLoadUtil.loadImage(activity, ((ImageView) view), bean.getImageUrl());
            }
        });
        headerBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //查看大图
                Map<String, Object> map = ARouterUtil.getMap();
                String images = "";
                // Joins all banner URLs into one string; for URLs a, b and c this gives
                // "a@#%b@#%c", sent with the tapped position to the image browser.
                for (int i = 0; i < bannerList.size(); i++) {
                    if (i == 0) {
                        images = bannerList.get(i).getImageUrl();
                    } else {
                        images = images + "@#%" + bannerList.get(i).getImageUrl();
                    }
                }
                map.put("images", images);
                map.put("position", position);
                ARouterUtil.starActivity("/core/browseImageActivity", map);
            }
        });

        // Data is set after the loader and click listener are attached; autoplay is off and the
        // banner starts on the first page.
        headerBinding.banner.setBannerData(bannerList);
        headerBinding.banner.setPageTransformer(Transformer.Alpha); //设置页面切换效果
        headerBinding.banner.setAutoPlayAble(false); //设置是否自动轮播
        headerBinding.banner.setBannerCurrentItem(0);
    }

    //加载商品信息
    private void loadGoodsInfo() {
        // GET with goods_id=commodityId. On success the JSON is parsed into GoodsInfoMode; a null
        // model or null data ends the callback silently, leaving goodsInfo unset.
        new HttpUtil(activity)
                .setUrl("/mall/goods.info")
                .setParamNames("goods_id")
                .setParamValues(commodityId)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        GoodsInfoMode goodsInfoMode = GsonUtil.parseJson(data, GoodsInfoMode.class);
                        if (goodsInfoMode == null || goodsInfoMode.getData() == null) {
                            return;
                        }
                        // After this, goodsInfo drives the content images, then the banner, then
                        // the spec list, then the header text, in that order.
                        goodsInfo = goodsInfoMode.getData().getGoods();


                        //设置商品详情内容
                        initContentImages(goodsInfo.getContent());
                        //设置banner

                        initBanner(goodsInfo.getImages());

                        // 初始化规格列表
                        if (goodsInfo.getSingle() == 0) {

                            // 多规格商品
                            attrList.addAll(buildAttrList(goodsInfo.getProducts()));
                            // A single value of 0 marks multi-spec goods: attrList is built from
                            // the products and the list is shown. For any other value the list is
                            // hidden, and bindProducts takes the first product when single is 1.
                            binding.attrList.setVisibility(View.VISIBLE);
                            initAttrAdapter(goodsInfo.getProducts());
                        } else {
                            // 单规格商品
                            binding.attrList.setVisibility(View.GONE);
                        }
                        headerBinding.name.setText(goodsInfo.getName());
                        // Price goes through trimNumberString; ticket and sale lines join
                        // localized resource strings with the raw values.
                        headerBinding.price.setText(DataUtil.trimNumberString(goodsInfo.getSell_price()));
                        headerBinding.ticket.setText(StringUtil.getString(activity, R.string.reback) + "" + goodsInfo.getTicket() + "" + StringUtil.getString(activity, R.string.ticket));
                        headerBinding.saleCount.setText(StringUtil.getString(activity, R.string.sale) + "" + goodsInfo.getSale() + StringUtil.getString(activity, R.string.piece));
                    }

                    @Override
                    public void error(String resultStatus, String resultCode) {
                        // On failure the status text is toasted and goodsInfo keeps its old value,
                        // so before any success the buttons still answer with the loading toast.
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, resultStatus);
                    }

                });
    }


    /**
     * Banner model for XBanner wrapping one image URL; title is never assigned, so getXBannerTitle
     * returns null.
     */
    public static class BannerInfo implements BaseBannerInfo {
        private String title;
        private String imageUrl;

        public BannerInfo(String url) {
            imageUrl = url;
        }

        @Override
        public Object getXBannerUrl() {
            return imageUrl;
        }

        @Override
        public String getXBannerTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Groups spec pairs across all products by name. For example, products [color:red, size:M] and
     * [color:blue, size:M] give color -> {blue, red} and size -> {M}. The TreeSet drops duplicate
     * values and sorts them in string order; the HashMap leaves the order of spec-name rows
     * unfixed.
     */
    private List<AttrListMode> buildAttrList(List<GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO> productsDTOList) {
        List<AttrListMode> attrModeList = new ArrayList<>();
        Map<String, Set<String>> attrMap = new HashMap<>();


        for (GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO productsDTO : productsDTOList) {

            for (GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO.SpecArrayDTO specArrayDTO : productsDTO.getSpec_array()) {

                String attrName = specArrayDTO.getName();
                String attrValue = specArrayDTO.getValue();
                // The first value seen for a name creates its set; later values join it.
                if (attrMap.containsKey(attrName)) {
                    attrMap.get(attrName).add(attrValue);
                } else {
                    Set<String> valueSet = new TreeSet<>();
                    valueSet.add(attrValue);
                    attrMap.put(attrName, valueSet);
                }
            }
        }

        for (Map.Entry<String, Set<String>> entry : attrMap.entrySet()) {
            String attrName = entry.getKey();
            Set<String> valueSet = entry.getValue();
            List<AttrListMode.TypeBean> typeBeanList = new ArrayList<>();
            for (String value : valueSet) {
                typeBeanList.add(new AttrListMode.TypeBean(value));
            }
            // Each distinct value becomes one TypeBean in that name's row.
            attrModeList.add(new AttrListMode(attrName, typeBeanList));
        }

        return attrModeList;
    }

    /**
     * Each bound row gets its own MyTagAdapter over that spec name's values. A tap that selects
     * puts the value, replacing the row's earlier choice; a tap that deselects removes the name.
     * Then bindProducts resolves the product again against the captured product list.
     */
    private void initAttrAdapter(List<GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO> productsDTOList) {
        // 清除之前选中的属性
        selectedAttrs.clear();
        attrAdapter = new MyBaseAdapter(R.layout.item_goods_type_list, attrList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding binding1, int position) {
                // This local shadows the activity's binding field; inside this method it refers to
                // the row's item binding.
                ItemGoodsTypeListBinding binding = (ItemGoodsTypeListBinding) binding1;
                AttrListMode model = attrList.get(position);
                MyTagAdapter adapter = new MyTagAdapter(activity, new MyTagAdapter.OnClickItemListener() {
                    @Override
                    public void onItemClick(int position, String content, boolean isSelected) {
                        if (isSelected) {
                            selectedAttrs.put(model.getAttrName(), content);
                        } else if (selectedAttrs.containsKey(model.getAttrName())) {
                            selectedAttrs.remove(model.getAttrName());
                        }
                        // 重新绑定属性
                        bindProducts(productsDTOList);
                    }
                });
                binding.items.setAdapter(adapter);
                binding.title.setText(model.getAttrName());
                // The tag adapter is attached before its values are set, so notifyDataSetChanged
                // is needed to show them.
                adapter.setTypeList(model.getTypes());
                adapter.notifyDataSetChanged();
            }
        });
        binding.attrList.setLayoutManager(new LinearLayoutManager(activity));
        binding.attrList.setAdapter(attrAdapter);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Works in two steps. With the panel hidden, a tap opens it and binds product data. With it
     * visible, the tap checks login, then a resolved product, then a non-zero count.
     */
    private void onAddCartClick(View view) {
        if (binding.attrSelectLayout.getVisibility() == View.VISIBLE) {
            if (!SpUtil.getBoolean("is_login")) {
                ARouterUtil.starActivity("/user/LoginByCodeActivity");
                return;
            }
            if (selectedProduct == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_param));
                return;
            }
            // Text that is not a number leaves c at 0, which is rejected with the same toast as a
            // zero count.
            String count = binding.attrCountText.getText().toString().trim();
            int c = 0;
            try {
                c = Integer.parseInt(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (c == 0) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.select_count_must_above_zero));
                return;
            }

            // Product id and count are sent as strings.
            addToCart(selectedProduct.getProduct_id() + "", c + "");
        } else {
            if (goodsInfo == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
                return;
            }
            // 第一次点击显示规格选择
            binding.attrSelectLayout.setVisibility(View.VISIBLE);
            bindProducts(goodsInfo.getProducts()); // 初始化绑定
        }
    }

    /**
     * POSTs goods_id, product_id and quantity. Success hides the panel, resets the selection and
     * toasts; on error the panel stays open with the selection intact.
     */
    private void addToCart(String productId, String quantity) {
        new HttpUtil(activity)
                .setUrl("/mall/cart.goods.add")
                .setParamNames("goods_id", "product_id", "quantity")
                .setParamValues(commodityId, productId, quantity)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dismissCustomDialog();
                        binding.attrSelectLayout.setVisibility(View.GONE);
                        resetSelection(); // 重置选择状态
                        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.add_success));
                    }

                    @Override
                    public void error(String errorMsg, String resultCode) {
                        dismissCustomDialog();
                        ToastUtils.showLongToast(activity, errorMsg);
                    }
                });


    }

    /**
     * Same two-step flow as add-to-cart, but a valid selection routes to the delivery screen
     * instead of posting to the cart.
     */
    private void onBuyNowClick(View view) {
        if (binding.attrSelectLayout.getVisibility() == View.VISIBLE) {
            if (!SpUtil.getBoolean("is_login")) {
                ARouterUtil.starActivity("/user/LoginByCodeActivity");
                return;
            }
            binding.attrSelectLayout.setVisibility(View.GONE);


            if (selectedProduct == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.please_select_param));
                return;
            }

            String count = binding.attrCountText.getText().toString().trim();
            int c = 0;
            try {
                c = Integer.parseInt(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (c == 0) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.select_count_must_above_zero));
                return;
            }


            // 计算价格
            String totalPrice = DataUtil.multiplyDecimals(selectedProduct.getSell_price() + "", c + "");
            // 计算返票量
            String totalTicket = DataUtil.multiplyDecimals(selectedProduct.getTicket() + "", c + "");
            // The ticket total is the unit ticket times the count, trimmed for display.
            totalTicket = DataUtil.trimNumberString(totalTicket + "");
            // 计算确权数量
            String totalTy = DataUtil.multiplyDecimals(DataUtil.multiplyDecimals(selectedProduct.getSell_price() + "", c + ""), "0.2") + "";
            totalTy = DataUtil.trimNumberString(totalTy + "");
            // 快速构建确认订单的需要的商品数据
            String deliveryData = buildDeliveryData();

            // The delivery screen receives the item JSON, the totals as strings, and single=true
            // for the one-item purchase flow.
            Map<String, Object> params = ARouterUtil.getMap();
            params.put("data", deliveryData); // 确认订单所需要的数据
            params.put("totalTicket", totalTicket); // 确认订单所需要的总返票量
            params.put("totalPrice", DataUtil.trimNumberString(totalPrice)); // 商品总价格
            params.put("totalTy", totalTy); // 确权数量
            params.put("single", true); // 单件商品购买流程
            ARouterUtil.starActivity("/shopping/deliveryActivity", params); // 跳转到确认订单界面
            // The selection is cleared once the delivery screen is started, so coming back shows a
            // fresh panel.
            resetSelection(); // 重置选中状态
        } else {
            if (goodsInfo == null) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.loading_and_please_waiting));
                return;
            }
            // 第一次点击显示规格选择
            binding.attrSelectLayout.setVisibility(View.VISIBLE);
            bindProducts(goodsInfo.getProducts()); // 初始化绑定
        }
    }

    //构建确认订单的商品项需要的数据
    private String buildDeliveryData() {
        // Builds one "name:value " pair per spec. For color red and size M with count 2, setAttr
        // later gets "x2 color:red size:M ". The caller has already checked selectedProduct and
        // the count.
        String attr = "";
        if (selectedProduct.getSpec_array() != null) {
            for (GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO.SpecArrayDTO arrayDTO : selectedProduct.getSpec_array()) {
                attr = attr + arrayDTO.getName() + ":" + arrayDTO.getValue() + " ";
            }
        }
        DeLiveryDataMode dataMode = new DeLiveryDataMode();
        dataMode.setGoodsId(commodityId);
        dataMode.setProductId(selectedProduct.getProduct_id() + "");
        dataMode.setName(goodsInfo.getName());
        dataMode.setTicket(goodsInfo.getTicket());
        dataMode.setImage(goodsInfo.getCover_image().get_small());
        // Parsed again from the count text, which the caller has already confirmed is a non-zero
        // integer.
        dataMode.setCount(Integer.parseInt(binding.attrCountText.getText().toString().trim()));
        dataMode.setAttr("x" + dataMode.getCount() + " " + attr);
        dataMode.setPrice(DataUtil.floatToString(selectedProduct.getSell_price()));
        // Total comes from the current count text times the product's sell price, via
        // calculateTotalPrice.
        dataMode.setTotalPrice(calculateTotalPrice());
        String returnStr = GsonUtil.toJson(dataMode);
        return returnStr;
    }

    private void onCloseDialogClick(View view) {
        // Closing the panel discards the selection and count as well as hiding it.
        binding.attrSelectLayout.setVisibility(View.GONE);
        resetSelection(); // 关闭对话框时重置选择
    }

    /**
     * Adds one to the count. Text that fails to parse stays unchanged, but the total is
     * recalculated either way.
     */
    private void onIncreaseCountClick(View view) {
        String countS = binding.attrCountText.getText().toString().trim();
        int c = 0;
        try {
            c = Integer.parseInt(countS) + 1;
            binding.attrCountText.setText(c + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 重新计算总价
        binding.selectTotalPriceText.setText(calculateTotalPrice());
    }

    /**
     * Lowers the count but never below 1; at 1 or less it only shows a toast.
     */
    private void onDecreaseCountClick(View view) {
        String countS = binding.attrCountText.getText().toString().trim();
        int c = 0;
        try {
            c = Integer.parseInt(countS);
            if (c <= 1) {
                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.select_count_can_not_zero));
            } else {
                c = c - 1;
                binding.attrCountText.setText(c + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 重新计算总价
        binding.selectTotalPriceText.setText(calculateTotalPrice());
    }

    /**
     * Resolves selectedProduct from the current selection and refreshes the panel. With no match,
     * the panel shows the goods cover, goods price and goods ticket; with a match, it shows the
     * product's values. The total is refreshed in both cases.
     */
    private void bindProducts(List<GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO> productsDTOList) {
        // 根据选中的属性找到对应的产品
        if (goodsInfo.getSingle() == 1) {
            // Single-spec goods always use the first product, so their product list must be
            // non-empty.
            selectedProduct = goodsInfo.getProducts().get(0);
        } else {
            selectedProduct = findSelectedProduct(productsDTOList, selectedAttrs);
        }

        // 如果找到产品则绑定数据
        if (selectedProduct == null) {
            // 返回到默认状态
            if (goodsInfo != null) {
                // Fallback display uses goods-level values, and tapping the image previews the
                // cover.
                ImageLoadUtil.loadImage(activity, binding.attrImage, goodsInfo.getCover_image().get_small());
                binding.attrPriceText.setText(DataUtil.trimNumberString(goodsInfo.getSell_price()));
                binding.attrTicketText.setText(DataUtil.floatToString(goodsInfo.getTicket()));
                binding.attrImage.setOnClickListener(this::previewCoverImage);
            }
        } else {
            ImageLoadUtil.loadImage(activity, binding.attrImage, selectedProduct.getImage().get_small());
            binding.attrPriceText.setText(DataUtil.floatToString(selectedProduct.getSell_price()));
            binding.attrTicketText.setText(DataUtil.floatToString(selectedProduct.getTicket()));
            // With a product chosen, tapping the image previews that product's big image instead.
            binding.attrImage.setOnClickListener(this::previewSelectedImage);
        }

        // 更新总价格
        binding.selectTotalPriceText.setText(calculateTotalPrice());
    }

    /**
     * Opens the image browser with only the cover's big URL at position 0.
     */
    private void previewCoverImage(View view) {
        Map<String, Object> params = ARouterUtil.getMap();

        params.put("images", goodsInfo.getCover_image().get_big());
        params.put("position", 0);
        ARouterUtil.starActivity("/core/browseImageActivity", params);
    }

    private void previewSelectedImage(View view) {
        Map<String, Object> params = ARouterUtil.getMap();

        params.put("images", selectedProduct.getImage().get_big());
        params.put("position", 0);
        ARouterUtil.starActivity("/core/browseImageActivity", params);
    }

    /**
     * Returns the first product whose every spec value equals the selected value under the same
     * name; selected names missing from a product are ignored. With {color:red, size:M} chosen,
     * the product [color:red, size:M] matches. With only {color:red} chosen, no product that also
     * has a size spec matches.
     */
    private GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO findSelectedProduct(
            List<GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO> productList,
            Map<String, String> selectedAttrs) {
        // 遍历商品列表查找匹配的商品
        for (GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO product : productList) {
            boolean match = true;
            for (GoodsInfoMode.DataDTO.GoodsDTO.ProductsDTO.SpecArrayDTO specArrayDTO : product.getSpec_array()) {
                // A spec name not yet chosen gives null, which counts as a mismatch.
                if (selectedAttrs.get(specArrayDTO.getName()) == null || !selectedAttrs.get(specArrayDTO.getName()).equals(specArrayDTO.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return product;
            }
        }
        return null;
    }

    /**
     * Combines the count text and the product's sell price with multiplyDecimals, then trims the
     * result; with no product chosen it returns "0".
     */
    private String calculateTotalPrice() {
        if (selectedProduct != null) {

            String totalPrice = DataUtil.multiplyDecimals(binding.attrCountText.getText().toString().trim(), selectedProduct.getSell_price() + "");
            return DataUtil.trimNumberString(totalPrice);
        }
        return "0";

    }

    /**
     * Clears the select flags on every TypeBean and refreshes the rows. It then sets count 1 and
     * total "0" and restores the cover view. Last, it clears selectedAttrs and selectedProduct, so
     * the next bindProducts starts from nothing.
     */
    private void resetSelection() {
        // 重置所有选中状态
        for (AttrListMode attr : attrList) {
            for (AttrListMode.TypeBean type : attr.getTypes()) {
                type.setSelect(false);
            }
        }
        if (attrAdapter != null) {
            attrAdapter.notifyDataSetChanged();
        }
        binding.selectTotalPriceText.setText("0");
        binding.attrCountText.setText("1");
        if (goodsInfo != null) {
            ImageLoadUtil.loadImage(activity, binding.attrImage, goodsInfo.getCover_image().get_small());
            binding.attrPriceText.setText(DataUtil.trimNumberString(goodsInfo.getSell_price()));
            binding.attrTicketText.setText(DataUtil.floatToString(goodsInfo.getTicket()));
            binding.attrImage.setOnClickListener(this::previewCoverImageAgain);
        }
        selectedAttrs.clear();
        selectedProduct = null;
    }

    /**
     * Same cover preview, attached by resetSelection.
     */
    private void previewCoverImageAgain(View view) {
        Map<String, Object> params = ARouterUtil.getMap();

        params.put("images", goodsInfo.getCover_image().get_big());
        params.put("position", 0);
        ARouterUtil.starActivity("/core/browseImageActivity", params);
    }

    /**
     * With one content image, a cached ImageCacheInfo for its URL is tried first. If that is
     * missing, or longImage.setImage(cacheInfo) returns false, the bitmap is loaded, its size is
     * stored, and it is shown. With several images the list is handed over directly; with none,
     * the header is never attached.
     */
    private void initContentImages(GoodsInfoMode.DataDTO.GoodsDTO.ContentDTO content) {
        final List<String> images = new ArrayList<>();
        images.addAll(content.getImages());

        if (images.size() > 0) {
            if (images.size() == 1) {
                binding.longImage.initAdapter(headerBinding.getRoot(), null);
                if (imageCacheDao == null) {
                    imageCacheDao = BaseApplication.getInstance().getDaoSession().getImageCacheInfoDao();
                }

                // unique() gives the single row whose ImageUrl equals the URL, or null when none
                // exists.
                ImageCacheInfo cacheInfo = (ImageCacheInfo) imageCacheDao.queryBuilder().where(ImageCacheInfoDao.Properties.ImageUrl.eq(images.get(0))).unique();
                if (cacheInfo != null && binding.longImage.setImage(cacheInfo)) {
                    // 已经读取到图片  不需要重复读取了
                } else {
                    // 需要读取图片
                    ImageLoadUtil.loadBitmap(GoodsDetailsActivity.this, images.get(0), false, new ImageLoadUtil.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(Bitmap bitmap, int width, int height) {
                            // 读取好了
                            // 待写入数据库的图片信息
                            imageCacheDao.insertOrReplace(new ImageCacheInfo(images.get(0), width, height, bitmap.getRowBytes() * bitmap.getHeight()));
                            binding.longImage.setImage(images.get(0), bitmap); // 显示出来
                        }
                    }); // 读取网络图片
                }
            } else {
                // 有多个图片
                binding.longImage.initAdapter(headerBinding.getRoot(), null);
                binding.longImage.setImageList(images);
            }
        }
    }

    /**
     * This screen uses no view model, so the factory returns null.
     */
    @Override
    public BaseViewModel createViewModel() {
        return null;
    }
}
