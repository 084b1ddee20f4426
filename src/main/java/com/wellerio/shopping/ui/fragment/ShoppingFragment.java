/*
 * Shows a shop home page: a two-column, paged goods grid whose header holds a banner, a
 * four-column category grid and a horizontal strip of recommended goods, plus a search bar and a
 * cart button with an item count. initView builds the header adapters first, then the grid, and
 * registers the refresh listener. It then calls refreshAll, which sends four separate GET
 * requests; each callback parses the JSON with GsonUtil, refills its backing list in place and
 * notifies its adapter. Pull-to-refresh resets pageNum to 1, repeats refreshAll and also fetches
 * the cart count, while load-more asks only for the next goods page. Clicks navigate by ARouter
 * path, and the cart screen and cart count both depend on the "is_login" flag read through SpUtil.
 */
package com.wellerio.shopping.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseFragment;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.OnFragmentPagerSelect;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.FontUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.shopping.R;
import com.wellerio.shopping.databinding.FragmentShoppingBinding;
import com.wellerio.shopping.databinding.HeaderMainShoppingLayoutBinding;
import com.wellerio.shopping.databinding.ItemMainShoppingClassListBinding;
import com.wellerio.shopping.databinding.ItemMainShoppingGreadListBinding;
import com.wellerio.shopping.databinding.ItemMainShoppingListBinding;
import com.wellerio.shopping.mode.BannerInfoMode;
import com.wellerio.shopping.mode.GoodsClassMode;
import com.wellerio.shopping.mode.GoodsListMode;
import com.wellerio.shopping.mode.ShoppingCarCountMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path so other modules can create the fragment by route instead of
 * by class.
 */
@Route(path = "/shopping/shoppingFragment")
public class ShoppingFragment extends BaseFragment<EmptyViewModel> implements OnRefreshListener, OnFragmentPagerSelect {
    /**
     * Root view binding, set in onCreateView and cleared in onDestroyView; every network callback
     * below reaches the refresh layout through it.
     */
    private FragmentShoppingBinding binding;
    /**
     * Header layout inflated once in initAdapters and added to goodsAdapter as its header, so the
     * banner, categories and recommendations scroll with the goods grid.
     */
    private HeaderMainShoppingLayoutBinding headerBinding;
    private MyBaseAdapter goodsAdapter;
    private MyBaseAdapter categoryAdapter;
    private MyBaseAdapter recommendAdapter;
    /**
     * Backing data for the goods grid; bindView reads items straight from this field, so responses
     * update it with clear/addAll rather than replacing the list.
     */
    private List<GoodsListMode.DataDTO.DataBean> goodsList = new ArrayList<>();
    private List<GoodsClassMode.DataDTO.CategoriesDTO> categoryList = new ArrayList<>();
    private List<GoodsListMode.DataDTO.DataBean> recommendList = new ArrayList<>();
    private boolean initialized = false;
    /**
     * One-based number of the next goods page to request. It is reset to 1 on refresh and
     * increased only after a successful goods response, so a failed load-more asks for the same
     * page again.
     */
    private int pageNum = 1;
    /**
     * Used both as per_page in requests and as the threshold for detecting the last page.
     */
    private int pageSize = 10;

    @Override
    public EmptyViewModel createViewModel() {
        // The screen keeps no ViewModel state, so an EmptyViewModel scoped to this fragment
        // satisfies BaseFragment.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /**
     * The pull-to-refresh work in this file runs from the OnRefreshLoadMoreListener registered in
     * initView.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * The four requests are independent and their responses can arrive in any order; each one
     * updates only its own part of the screen.
     */
    public void refreshAll(){
        requestBanners();
        requestCategories();
        requestRecommendGoods();
        requestGoodsPage();
    }

    @Override
    public void initView() {
        // Guard so the adapters, listeners and first load are set up at most once per fragment
        // instance.
        if(initialized){
            return;
        }
        initialized=true;
        super.initView();

        // Must run before addHeaderView below, because headerBinding is created inside
        // initAdapters.
        initAdapters();
        //商品列表
        goodsAdapter = new MyBaseAdapter(R.layout.item_main_shopping_list, goodsList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding dataBinding, int position) {
                ItemMainShoppingListBinding shoppingBinding = (ItemMainShoppingListBinding) dataBinding;
                GoodsListMode.DataDTO.DataBean dataBean = goodsList.get(position);
                shoppingBinding.setGoods(dataBean);
                shoppingBinding.executePendingBindings();
                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) shoppingBinding.topDivider.getLayoutParams();
                LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) shoppingBinding.bottomDivider.getLayoutParams();

                // Even and odd indices get mirrored top and bottom divider weights (80/32 against
                // 32/80), so neighbouring cells in the two-column grid are vertically offset. The
                // params object is changed and then set again so the layout picks up the new
                // weights.
                if (position % 2 == 0) {
                    topParams.weight = 80;
                    bottomParams.weight = 32;
                } else {
                    topParams.weight = 32;
                    bottomParams.weight = 80;
                }

                shoppingBinding.topDivider.setLayoutParams(topParams);
                shoppingBinding.bottomDivider.setLayoutParams(bottomParams);
                shoppingBinding.getRoot().setOnClickListener(v -> openGoodsDetail(dataBean, v));
            }
        });
        // Two spans give the two-column goods grid.
        binding.listView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.listView.setAdapter(goodsAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes requestGoodsPage clear goodsList before adding the
                // new first page.
                pageNum = 1;
                refreshAll();
                fetchCartCount();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches only the goods page for the current pageNum; header sections
                // are not reloaded.
                requestGoodsPage();
            }

        });
        // Empty-state view with a no-goods icon and text, shown while goodsList has no items.
        goodsAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.listView, R.dimen.x472, R.dimen.x320, R.mipmap.no_goods_icon, StringUtil.getString(activity, R.string.no_goods)));
        goodsAdapter.addFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        goodsAdapter.addHeaderView(headerBinding.getRoot());
        goodsAdapter.setHeaderAndEmpty(true);
        binding.searchLayout.setOnClickListener(v -> openSearch(v));
        binding.shoppingCarButton.setOnClickListener(v -> openCart(v));
        // pageNum is set explicitly before the first load, as the refresh path does, so the first
        // goods response clears the list.
        pageNum = 1;
        refreshAll();
    }

    @Override
    public void onPageSelected() {
        // Refreshes the cart badge each time this page becomes selected, e.g. after returning from
        // the cart.
        fetchCartCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped so the view hierarchy is not held after the view is destroyed.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here because initView needs the binding inflated in onCreateView.
        initView();
    }

    @Override
    public void reback() {
        super.reback();
    }

    private void setupBanner(BannerInfoMode model) {
        // The banner data is set before the image adapter, so loadBanner receives each BannersDTO
        // as its model argument and casts it back.
        headerBinding.bannerView.setBannerData(model.getData().getBanners());
        XBanner.XBannerAdapter adapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xbanner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                // FIT_XY stretches each image to fill the banner exactly, without keeping its
                // aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadUtil.loadImage(getActivity(), imageView, ((BannerInfoMode.DataDTO.BannersDTO) model).getImg());
            }
        };
        headerBinding.bannerView.loadImage(adapter);
        // Banner taps are registered but do nothing.
        headerBinding.bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        headerBinding.bannerView.setPageTransformer(Transformer.Alpha);
        // Called on every successful banner response, so a refresh sets the data and adapter again
        // and restarts auto play.
        headerBinding.bannerView.startAutoPlay();
    }

    private void initAdapters() {
        // Inflated with a null parent because the root is handed to goodsAdapter as a header view,
        // not attached to a container here.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.header_main_shopping_layout, null, false);
        //分类
        categoryAdapter = new MyBaseAdapter(R.layout.item_main_shopping_class_list, categoryList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding dataBinding, int position) {
                ItemMainShoppingClassListBinding shoppingBinding = (ItemMainShoppingClassListBinding) dataBinding;
                GoodsClassMode.DataDTO.CategoriesDTO dataBean = categoryList.get(position);
                shoppingBinding.setCategory(dataBean);
                shoppingBinding.executePendingBindings();
                shoppingBinding.getRoot().setOnClickListener(v -> openCategoryList(dataBean, v));
            }
        });
        // Four columns for the category grid inside the header.
        headerBinding.categoryList.setLayoutManager(new GridLayoutManager(activity, 4));
        headerBinding.categoryList.setAdapter(categoryAdapter);

        //推荐商品
        recommendAdapter = new MyBaseAdapter(R.layout.item_main_shopping_gread_list, recommendList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding dataBinding, int position) {
                ItemMainShoppingGreadListBinding recommendBinding = (ItemMainShoppingGreadListBinding) dataBinding;
                GoodsListMode.DataDTO.DataBean dataBean = recommendList.get(position);
                recommendBinding.setGoods(dataBean);
                recommendBinding.executePendingBindings();
                recommendBinding.getRoot().setOnClickListener(v -> openGoodsDetail(dataBean, v));
            }
        });
        // Horizontal, non-reversed list for the recommendation strip.
        headerBinding.productList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        headerBinding.productList.setAdapter(recommendAdapter);

        // Applies the number font to the four header text views; they are not bound to data
        // anywhere in this file.
        FontUtils.applyNumberFont(headerBinding.firstTextView);
        FontUtils.applyNumberFont(headerBinding.secondTextView);
        FontUtils.applyNumberFont(headerBinding.thirdTextView);
        FontUtils.applyNumberFont(headerBinding.fourthTextView);
    }

    private void requestBanners() {
        // Asks for banners with position "1"; the result only feeds setupBanner.
        new HttpUtil(activity).setUrl("/banner.list").setParamNames("position").
                setParamValues("1").get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        // Every callback in this file ends both the refresh and load-more
                        // animations and dismisses the activity dialog. With several requests in
                        // flight, the first response to arrive stops the indicator.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        BannerInfoMode bannerInfoMode = GsonUtil.parseJson(s, BannerInfoMode.class);
                        if (bannerInfoMode != null && bannerInfoMode.getData() != null) {
                            setupBanner(bannerInfoMode);
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        // On failure the first callback argument is shown as the toast text, and
                        // the existing banner stays as it was.
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void requestCategories() {
        // pageNum is read when the request is built, which inside refreshAll is before any goods
        // response can raise it, so categories are asked for with page 1 after a refresh.
        new HttpUtil(activity).setUrl("/mall/category.list").setParamNames("page", "per_page", "commend_id").setParamValues(pageNum + "", pageSize + "", "3").
                get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        GoodsClassMode classMode = GsonUtil.parseJson(s, GoodsClassMode.class);
                        if (classMode != null && classMode.getData() != null) {
                            // The category list is replaced, not appended, so repeated refreshes
                            // never duplicate entries.
                            categoryList.clear();
                            categoryList.addAll(classMode.getData().getCategories());
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void requestRecommendGoods() {
        // Fixed request for the first 20 goods with commend_id "3"; it does not follow pageNum, so
        // the strip always shows the same first page.
        new HttpUtil(activity).setUrl("/mall/goods.list").setParamNames("page", "per_page", "commend_id").setParamValues("1", "20", "3").
                get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        GoodsListMode goodsListMode = GsonUtil.parseJson(s, GoodsListMode.class);
                        if (goodsListMode != null && goodsListMode.getData() != null) {
                            recommendList.clear();
                            recommendList.addAll(goodsListMode.getData().getData());
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void requestGoodsPage() {
        // The same goods endpoint as the recommendations but with commend_id "4", paged with
        // pageNum and pageSize.
        new HttpUtil(activity).setUrl("/mall/goods.list").setParamNames("page", "per_page", "commend_id").setParamValues(pageNum + "", pageSize + "", "4").
                get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        GoodsListMode goodsListMode = GsonUtil.parseJson(s, GoodsListMode.class);
                        if (goodsListMode != null && goodsListMode.getData() != null) {
                            // Load-more is enabled again first, so a refresh that follows a short
                            // last page can page once more.
                            binding.refreshLayout.setEnableLoadMore(true);
                            // A short page marks the end of the list. For example, with pageSize
                            // 10, if page 3 returns 7 items, load-more is turned off, 7 items are
                            // appended and pageNum becomes 4.
                            if (goodsListMode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Only the first page replaces the grid contents; later pages are
                            // appended to what is already loaded.
                            if (pageNum == 1) {
                                goodsList.clear();
                            }
                            goodsList.addAll(goodsListMode.getData().getData());
                            pageNum++;
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    /**
     * Opens the search screen; it needs no login and passes no arguments.
     */
    private static void openSearch(View v) {
        ARouterUtil.starActivity("/shopping/shoppingSearchActivity");
    }

    private static void openCart(View v) {
        // Without the "is_login" flag the user is sent to the code-login screen instead of the
        // cart.
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/shopping/shoppingCarActivity");
    }

    private static void openGoodsDetail(GoodsListMode.DataDTO.DataBean bean, View v) {
        Map map = ARouterUtil.getMap();
        // The goods id is passed as a string under "commodityId" for the detail screen to read.
        map.put("commodityId", bean.getGoods_id() + "");
        ARouterUtil.starActivity("/shopping/goodsDetailActivity", map);
    }

    private static void openCategoryList(GoodsClassMode.DataDTO.CategoriesDTO bean, View v) {
        Map map = ARouterUtil.getMap();
        // The category id and its name are both sent, the name under "keyword", so the list screen
        // can filter and show a title.
        map.put("Category_id", bean.getCategory_id() + "");
        map.put("keyword", bean.getName() + "");
        ARouterUtil.starActivity("/shopping/shoppingListActivity", map);
    }

    private void fetchCartCount() {
        // For guests the request is skipped and countText keeps whatever value it already had.
        if (!SpUtil.getBoolean("is_login")) {
            return;
        }
        new HttpUtil(activity).setUrl("/mall/cart.goods.quantity.get").
                get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ShoppingCarCountMode carCountMode = GsonUtil.parseJson(s, ShoppingCarCountMode.class);
                        if (carCountMode != null && carCountMode.getData() != null) {
                            // The quantity is turned into text by string concatenation; on failure
                            // the badge keeps its previous value.
                            binding.countText.setText(carCountMode.getData().getQuantity() + "");
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        activity.dismissCustomDialog();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

}
