/*
 * Resolves this module's layout resource ids and view tags to concrete binding classes for the
 * androidx data binding runtime. A layout id is first turned into a small local code from 1 to 11
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching ...BindingImpl is built. getLayoutId runs the
 * reverse path, from tag string back to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids through InnerBrLookup, and collectDependencies returns
 * three further mappers from other packages.
 */
package com.wellerio.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.ui.databinding.ActiviyWebsocketBindingImpl;
import com.wellerio.ui.databinding.DialogBuyVipBindingImpl;
import com.wellerio.ui.databinding.DialogMoreInfoBindingImpl;
import com.wellerio.ui.databinding.DialogNoticeBindingImpl;
import com.wellerio.ui.databinding.DialogSelectAddressBindingImpl;
import com.wellerio.ui.databinding.DialogSuccessBaseBindingImpl;
import com.wellerio.ui.databinding.DialogUpdateLayoutBindingImpl;
import com.wellerio.ui.databinding.DialogUserAgreementBindingImpl;
import com.wellerio.ui.databinding.ItemCommitOrderListBindingImpl;
import com.wellerio.ui.databinding.ItemKeMessageListBindingImpl;
import com.wellerio.ui.databinding.ItemSelectAddressListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this module's table. Each code is also a case label in getDataBinder
   * and must stay unique.
   */
  private static final int LAYOUT_ACTIVIYWEBSOCKET = 1;

  private static final int LAYOUT_DIALOGBUYVIP = 2;

  private static final int LAYOUT_DIALOGMOREINFO = 3;

  private static final int LAYOUT_DIALOGNOTICE = 4;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 5;

  private static final int LAYOUT_DIALOGSUCCESSBASE = 6;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 7;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 8;

  private static final int LAYOUT_ITEMCOMMITORDERLIST = 9;

  private static final int LAYOUT_ITEMKEMESSAGELIST = 10;

  private static final int LAYOUT_ITEMSELECTADDRESSLIST = 11;

  /**
   * Maps R.layout ids to the local codes above; the initial capacity matches the eleven entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiy_websocket, LAYOUT_ACTIVIYWEBSOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_info, LAYOUT_DIALOGMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_base, LAYOUT_DIALOGSUCCESSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commit_order_list, LAYOUT_ITEMCOMMITORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ke_message_list, LAYOUT_ITEMKEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address_list, LAYOUT_ITEMSELECTADDRESSLIST);
  }

  /**
   * Example: layoutId R.layout.dialog_notice gives code 4. A root tagged "layout/dialog_notice_0"
   * then yields a new DialogNoticeBindingImpl, a root with any other tag throws
   * IllegalArgumentException naming the received tag, and a root with no tag throws
   * RuntimeException. A layout id not in the table gives code 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this module's table, so this
      // method requires no tag on views from other layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal with equals, so a tag that is not a String fails the check
      // and falls through to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVIYWEBSOCKET: {
          if ("layout/activiy_websocket_0".equals(tag)) {
            return new ActiviyWebsocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiy_websocket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYVIP: {
          if ("layout/dialog_buy_vip_0".equals(tag)) {
            return new DialogBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREINFO: {
          if ("layout/dialog_more_info_0".equals(tag)) {
            return new DialogMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTADDRESS: {
          if ("layout/dialog_select_address_0".equals(tag)) {
            return new DialogSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSBASE: {
          if ("layout/dialog_success_base_0".equals(tag)) {
            return new DialogSuccessBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATELAYOUT: {
          if ("layout/dialog_update_layout_0".equals(tag)) {
            return new DialogUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMITORDERLIST: {
          if ("layout/item_commit_order_list_0".equals(tag)) {
            return new ItemCommitOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commit_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEMESSAGELIST: {
          if ("layout/item_ke_message_list_0".equals(tag)) {
            return new ItemKeMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ke_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESSLIST: {
          if ("layout/item_select_address_list_0".equals(tag)) {
            return new ItemSelectAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array returns null before any
   * lookup. For a layout in this module's table, a first view with no tag throws RuntimeException;
   * only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
   * Reverse of the tag check in getDataBinder: "layout/dialog_buy_vip_0" gives
   * R.layout.dialog_buy_vip, while a null tag or a tag missing from InnerLayoutIdLookup.KEYS gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.KEYS.get(tag);
    // Checking for null before unboxing keeps an unknown tag from causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id has no entry; for example, 1 gives
   * "data" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the androidx base adapters mapper and the mappers of
   * the com.wellerio.core and com.wellerio.lib packages, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellerio.core.DataBinderMapperImpl());
    result.add(new com.wellerio.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java class initialization rules, the map is built only
   * on first use, which is the first getLayoutId call with a non-null tag. Its key strings must
   * match the literals compared in getDataBinder character for character, or a tag accepted there
   * would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(11);

    static {
      KEYS.put("layout/activiy_websocket_0", com.wellerio.ui.R.layout.activiy_websocket);
      KEYS.put("layout/dialog_buy_vip_0", com.wellerio.ui.R.layout.dialog_buy_vip);
      KEYS.put("layout/dialog_more_info_0", com.wellerio.ui.R.layout.dialog_more_info);
      KEYS.put("layout/dialog_notice_0", com.wellerio.ui.R.layout.dialog_notice);
      KEYS.put("layout/dialog_select_address_0", com.wellerio.ui.R.layout.dialog_select_address);
      KEYS.put("layout/dialog_success_base_0", com.wellerio.ui.R.layout.dialog_success_base);
      KEYS.put("layout/dialog_update_layout_0", com.wellerio.ui.R.layout.dialog_update_layout);
      KEYS.put("layout/dialog_user_agreement_0", com.wellerio.ui.R.layout.dialog_user_agreement);
      KEYS.put("layout/item_commit_order_list_0", com.wellerio.ui.R.layout.item_commit_order_list);
      KEYS.put("layout/item_ke_message_list_0", com.wellerio.ui.R.layout.item_ke_message_list);
      KEYS.put("layout/item_select_address_list_0", com.wellerio.ui.R.layout.item_select_address_list);
    }
  }

  /**
   * Index 1 is "data", matching BR.data = 1, and index 3 is "mode", matching BR.mode = 3. Index 0
   * is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(3, "mode");
    }
  }
}
