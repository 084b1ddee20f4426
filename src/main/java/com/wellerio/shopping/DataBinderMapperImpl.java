/*
 * Maps layout resource ids and view tags to this module's 24 data-binding classes, and
 * binding-variable ids to their names. A layout id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the single string
 * expected for that layout, and only then is the matching binding class built. getLayoutId runs
 * the other way, from a tag string back to a layout id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns four further mappers for
 * other packages.
 */
package com.wellerio.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.shopping.databinding.ActivityDeliveryBindingImpl;
import com.wellerio.shopping.databinding.ActivityGoodsDetailsBindingImpl;
import com.wellerio.shopping.databinding.ActivityOrderBindingImpl;
import com.wellerio.shopping.databinding.ActivityOrderDetailBindingImpl;
import com.wellerio.shopping.databinding.ActivityShoppingCarBindingImpl;
import com.wellerio.shopping.databinding.ActivityShoppingListBindingImpl;
import com.wellerio.shopping.databinding.ActivityShoppingSearchBindingImpl;
import com.wellerio.shopping.databinding.FooterCommitTotalLayoutBindingImpl;
import com.wellerio.shopping.databinding.FragmentShoppingBindingImpl;
import com.wellerio.shopping.databinding.HeaderMainShoppingLayoutBindingImpl;
import com.wellerio.shopping.databinding.HeaderShoppingCarTopBindingImpl;
import com.wellerio.shopping.databinding.HeaderShoppingDetailBindingImpl;
import com.wellerio.shopping.databinding.ItemGoodsTypeListBindingImpl;
import com.wellerio.shopping.databinding.ItemGoodsTypeListItemBindingImpl;
import com.wellerio.shopping.databinding.ItemMainShoppingClassListBindingImpl;
import com.wellerio.shopping.databinding.ItemMainShoppingGreadListBindingImpl;
import com.wellerio.shopping.databinding.ItemMainShoppingListBindingImpl;
import com.wellerio.shopping.databinding.ItemOrderDetailListBindingImpl;
import com.wellerio.shopping.databinding.ItemOrderGoodsListBindingImpl;
import com.wellerio.shopping.databinding.ItemOrderListBindingImpl;
import com.wellerio.shopping.databinding.ItemSearchHistoryItemBindingImpl;
import com.wellerio.shopping.databinding.ItemShoppingCarListBindingImpl;
import com.wellerio.shopping.databinding.ItemShoppingCarUselessListBindingImpl;
import com.wellerio.shopping.databinding.ShoppingCarSwipemenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 24 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYDELIVERY = 1;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYORDER = 3;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 5;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 6;

  private static final int LAYOUT_ACTIVITYSHOPPINGSEARCH = 7;

  private static final int LAYOUT_FOOTERCOMMITTOTALLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTSHOPPING = 9;

  private static final int LAYOUT_HEADERMAINSHOPPINGLAYOUT = 10;

  private static final int LAYOUT_HEADERSHOPPINGCARTOP = 11;

  private static final int LAYOUT_HEADERSHOPPINGDETAIL = 12;

  private static final int LAYOUT_ITEMGOODSTYPELIST = 13;

  private static final int LAYOUT_ITEMGOODSTYPELISTITEM = 14;

  private static final int LAYOUT_ITEMMAINSHOPPINGCLASSLIST = 15;

  private static final int LAYOUT_ITEMMAINSHOPPINGGREADLIST = 16;

  private static final int LAYOUT_ITEMMAINSHOPPINGLIST = 17;

  private static final int LAYOUT_ITEMORDERDETAILLIST = 18;

  private static final int LAYOUT_ITEMORDERGOODSLIST = 19;

  private static final int LAYOUT_ITEMORDERLIST = 20;

  private static final int LAYOUT_ITEMSEARCHHISTORYITEM = 21;

  private static final int LAYOUT_ITEMSHOPPINGCARLIST = 22;

  private static final int LAYOUT_ITEMSHOPPINGCARUSELESSLIST = 23;

  private static final int LAYOUT_SHOPPINGCARSWIPEMENU = 24;

  /**
   * Translates an R.layout id into one of the local constants above, so the switch in
   * getDataBinder can work on small fixed values instead of resource ids. The initial capacity of
   * 24 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each R.layout id of this module gets exactly one local constant; a layout added here also
    // needs its own case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it cannot be
    // bound or reverse-looked-up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list, LAYOUT_ACTIVITYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_search, LAYOUT_ACTIVITYSHOPPINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_commit_total_layout, LAYOUT_FOOTERCOMMITTOTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main_shopping_layout, LAYOUT_HEADERMAINSHOPPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_shopping_car_top, LAYOUT_HEADERSHOPPINGCARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_shopping_detail, LAYOUT_HEADERSHOPPINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list, LAYOUT_ITEMGOODSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list_item, LAYOUT_ITEMGOODSTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_shopping_class_list, LAYOUT_ITEMMAINSHOPPINGCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_shopping_gread_list, LAYOUT_ITEMMAINSHOPPINGGREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_shopping_list, LAYOUT_ITEMMAINSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_list, LAYOUT_ITEMORDERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_list, LAYOUT_ITEMORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car_list, LAYOUT_ITEMSHOPPINGCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car_useless_list, LAYOUT_ITEMSHOPPINGCARUSELESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_car_swipemenu, LAYOUT_SHOPPINGCARSWIPEMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of four new mapper instances is built on every call; the capacity of 4 matches
    // the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellerio.core.DataBinderMapperImpl());
    result.add(new com.wellerio.lib.DataBinderMapperImpl());
    result.add(new com.wellerio.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It takes the layout id through the local constant
   * and requires a tag that matches the layout exactly. It throws if the view is untagged or the
   * tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above comes back as 0. For example, a layout owned by another module
    // skips the whole block and falls to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with that layout's expected string,
      // construct the binding on a match, otherwise throw IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERY: {
          // Calling equals on the string literal, not on the tag, means a tag that is not a String
          // simply fails the match and reaches the throw below, instead of raising a
          // ClassCastException or NullPointerException.
          if ("layout/activity_delivery_0".equals(tag)) {
            return new ActivityDeliveryBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from a different layout, or
          // carrying a hand-set tag, can be told apart in the logs.
          throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCAR: {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ActivityShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLIST: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new ActivityShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGSEARCH: {
          if ("layout/activity_shopping_search_0".equals(tag)) {
            return new ActivityShoppingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERCOMMITTOTALLAYOUT: {
          if ("layout/footer_commit_total_layout_0".equals(tag)) {
            return new FooterCommitTotalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_commit_total_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMAINSHOPPINGLAYOUT: {
          if ("layout/header_main_shopping_layout_0".equals(tag)) {
            return new HeaderMainShoppingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_main_shopping_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOPPINGCARTOP: {
          if ("layout/header_shopping_car_top_0".equals(tag)) {
            return new HeaderShoppingCarTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_shopping_car_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOPPINGDETAIL: {
          if ("layout/header_shopping_detail_0".equals(tag)) {
            return new HeaderShoppingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_shopping_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPELIST: {
          if ("layout/item_goods_type_list_0".equals(tag)) {
            return new ItemGoodsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPELISTITEM: {
          if ("layout/item_goods_type_list_item_0".equals(tag)) {
            return new ItemGoodsTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSHOPPINGCLASSLIST: {
          if ("layout/item_main_shopping_class_list_0".equals(tag)) {
            return new ItemMainShoppingClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_shopping_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSHOPPINGGREADLIST: {
          if ("layout/item_main_shopping_gread_list_0".equals(tag)) {
            return new ItemMainShoppingGreadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_shopping_gread_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSHOPPINGLIST: {
          if ("layout/item_main_shopping_list_0".equals(tag)) {
            return new ItemMainShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILLIST: {
          if ("layout/item_order_detail_list_0".equals(tag)) {
            return new ItemOrderDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODSLIST: {
          if ("layout/item_order_goods_list_0".equals(tag)) {
            return new ItemOrderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYITEM: {
          if ("layout/item_search_history_item_0".equals(tag)) {
            return new ItemSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARLIST: {
          if ("layout/item_shopping_car_list_0".equals(tag)) {
            return new ItemShoppingCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARUSELESSLIST: {
          if ("layout/item_shopping_car_useless_list_0".equals(tag)) {
            return new ItemShoppingCarUselessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_car_useless_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARSWIPEMENU: {
          if ("layout/shopping_car_swipemenu_0".equals(tag)) {
            return new ShoppingCarSwipemenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_car_swipemenu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0; a matched id either returns a binding or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for a layout given as several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unregistered layout id maps to 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_order_0" to its R.layout id. A null
   * tag or a tag unknown here yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is returned as an int; unboxing a missing entry
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name: 0 gives "_all", 1 gives "data". Any other id, such
   * as 2, gets null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The map sits in its own nested class, so it is filled only when getLayoutId first reads sKeys;
   * Java initializes a class's statics on first use, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys are the exact tag strings compared in getDataBinder, so a tag accepted there always
      // resolves here to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP was keyed on.
      sKeys.put("layout/activity_delivery_0", R.layout.activity_delivery);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      sKeys.put("layout/activity_shopping_list_0", R.layout.activity_shopping_list);
      sKeys.put("layout/activity_shopping_search_0", R.layout.activity_shopping_search);
      sKeys.put("layout/footer_commit_total_layout_0", R.layout.footer_commit_total_layout);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/header_main_shopping_layout_0", R.layout.header_main_shopping_layout);
      sKeys.put("layout/header_shopping_car_top_0", R.layout.header_shopping_car_top);
      sKeys.put("layout/header_shopping_detail_0", R.layout.header_shopping_detail);
      sKeys.put("layout/item_goods_type_list_0", R.layout.item_goods_type_list);
      sKeys.put("layout/item_goods_type_list_item_0", R.layout.item_goods_type_list_item);
      sKeys.put("layout/item_main_shopping_class_list_0", R.layout.item_main_shopping_class_list);
      sKeys.put("layout/item_main_shopping_gread_list_0", R.layout.item_main_shopping_gread_list);
      sKeys.put("layout/item_main_shopping_list_0", R.layout.item_main_shopping_list);
      sKeys.put("layout/item_order_detail_list_0", R.layout.item_order_detail_list);
      sKeys.put("layout/item_order_goods_list_0", R.layout.item_order_goods_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_search_history_item_0", R.layout.item_search_history_item);
      sKeys.put("layout/item_shopping_car_list_0", R.layout.item_shopping_car_list);
      sKeys.put("layout/item_shopping_car_useless_list_0", R.layout.item_shopping_car_useless_list);
      sKeys.put("layout/shopping_car_swipemenu_0", R.layout.shopping_car_swipemenu);
    }
  }

  /**
   * Built lazily, like InnerLayoutIdLookup; the capacity of 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The integer keys are the values of the constants in BR, 0 for _all and 1 for data, so both
      // tables must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }
}
