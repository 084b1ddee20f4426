/*
 * Maps thirty layouts between layout ids, root-view tags and binding classes. getDataBinder turns
 * a layout id into a local number from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, via InnerLayoutIdLookup,
 * and convertBrIdToString names the BR ids 0 and 1 via InnerBrLookup. An unknown id or tag yields
 * null or 0. The single-view getDataBinder throws for a known layout whose tag is missing or
 * wrong.
 */
package com.wellerio.active;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.active.databinding.ActivityFashingBuyBindingImpl;
import com.wellerio.active.databinding.ActivityFashingGiftBindingImpl;
import com.wellerio.active.databinding.ActivityFashingGiveBindingImpl;
import com.wellerio.active.databinding.ActivityFashingOrderBindingImpl;
import com.wellerio.active.databinding.ActivityFashingRecordBindingImpl;
import com.wellerio.active.databinding.ActivityFashingTransferBindingImpl;
import com.wellerio.active.databinding.ActivityLotteryMainBindingImpl;
import com.wellerio.active.databinding.ActivityRedpacketMainBindingImpl;
import com.wellerio.active.databinding.ActivitySignInBindingImpl;
import com.wellerio.active.databinding.ActivityXd100BindingImpl;
import com.wellerio.active.databinding.DialogAutoFashingBindingImpl;
import com.wellerio.active.databinding.DialogFashingCompleteBindingImpl;
import com.wellerio.active.databinding.DialogLotteryRecordBindingImpl;
import com.wellerio.active.databinding.DialogLotteryRuleBindingImpl;
import com.wellerio.active.databinding.DialogRedpacketRecordBindingImpl;
import com.wellerio.active.databinding.DialogRedpacketResultBindingImpl;
import com.wellerio.active.databinding.DialogRedpacketRuleBindingImpl;
import com.wellerio.active.databinding.DialogSgininRecordBindingImpl;
import com.wellerio.active.databinding.FragmentBoxBindingImpl;
import com.wellerio.active.databinding.FragmentHomePageBindingImpl;
import com.wellerio.active.databinding.IncludeLotteryListItemBindingImpl;
import com.wellerio.active.databinding.ItemFashingGiftListBindingImpl;
import com.wellerio.active.databinding.ItemFashingOrderListBindingImpl;
import com.wellerio.active.databinding.ItemFashingRecordListBindingImpl;
import com.wellerio.active.databinding.ItemFashingTransferListBindingImpl;
import com.wellerio.active.databinding.ItemLotteryRecordListBindingImpl;
import com.wellerio.active.databinding.ItemRedpacketRecordListBindingImpl;
import com.wellerio.active.databinding.ItemRedpacketTaskListBindingImpl;
import com.wellerio.active.databinding.ItemSginInListBindingImpl;
import com.wellerio.active.databinding.ItemSgininRecordListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables in this class must list the same thirty layouts. Adding a layout means a new LAYOUT_
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a
 * tag entry in InnerLayoutIdLookup. Missing any one leaves that layout unresolved here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 30 with no gaps and none equal to 0. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYFASHINGBUY = 1;

  private static final int LAYOUT_ACTIVITYFASHINGGIFT = 2;

  private static final int LAYOUT_ACTIVITYFASHINGGIVE = 3;

  private static final int LAYOUT_ACTIVITYFASHINGORDER = 4;

  private static final int LAYOUT_ACTIVITYFASHINGRECORD = 5;

  private static final int LAYOUT_ACTIVITYFASHINGTRANSFER = 6;

  private static final int LAYOUT_ACTIVITYLOTTERYMAIN = 7;

  private static final int LAYOUT_ACTIVITYREDPACKETMAIN = 8;

  private static final int LAYOUT_ACTIVITYSIGNIN = 9;

  /**
   * Its tag string below is "layout/activity_xd_100_0", which keeps the underscore that this
   * constant name drops.
   */
  private static final int LAYOUT_ACTIVITYXD100 = 10;

  private static final int LAYOUT_DIALOGAUTOFASHING = 11;

  private static final int LAYOUT_DIALOGFASHINGCOMPLETE = 12;

  private static final int LAYOUT_DIALOGLOTTERYRECORD = 13;

  private static final int LAYOUT_DIALOGLOTTERYRULE = 14;

  private static final int LAYOUT_DIALOGREDPACKETRECORD = 15;

  private static final int LAYOUT_DIALOGREDPACKETRESULT = 16;

  private static final int LAYOUT_DIALOGREDPACKETRULE = 17;

  private static final int LAYOUT_DIALOGSGININRECORD = 18;

  private static final int LAYOUT_FRAGMENTBOX = 19;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 20;

  private static final int LAYOUT_INCLUDELOTTERYLISTITEM = 21;

  private static final int LAYOUT_ITEMFASHINGGIFTLIST = 22;

  private static final int LAYOUT_ITEMFASHINGORDERLIST = 23;

  private static final int LAYOUT_ITEMFASHINGRECORDLIST = 24;

  private static final int LAYOUT_ITEMFASHINGTRANSFERLIST = 25;

  private static final int LAYOUT_ITEMLOTTERYRECORDLIST = 26;

  private static final int LAYOUT_ITEMREDPACKETRECORDLIST = 27;

  private static final int LAYOUT_ITEMREDPACKETTASKLIST = 28;

  private static final int LAYOUT_ITEMSGININLIST = 29;

  private static final int LAYOUT_ITEMSGININRECORDLIST = 30;

  /**
   * The initial capacity of 30 matches the thirty entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are the layout ids callers pass in, and values are the local numbers the switch in
    // getDataBinder selects on. For example, the activity_fashing_buy id maps to 1, so a lookup of
    // that id lands on the LAYOUT_ACTIVITYFASHINGBUY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_buy, LAYOUT_ACTIVITYFASHINGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_gift, LAYOUT_ACTIVITYFASHINGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_give, LAYOUT_ACTIVITYFASHINGGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_order, LAYOUT_ACTIVITYFASHINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_record, LAYOUT_ACTIVITYFASHINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fashing_transfer, LAYOUT_ACTIVITYFASHINGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_main, LAYOUT_ACTIVITYLOTTERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redpacket_main, LAYOUT_ACTIVITYREDPACKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xd_100, LAYOUT_ACTIVITYXD100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_fashing, LAYOUT_DIALOGAUTOFASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fashing_complete, LAYOUT_DIALOGFASHINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_record, LAYOUT_DIALOGLOTTERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_rule, LAYOUT_DIALOGLOTTERYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpacket_record, LAYOUT_DIALOGREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpacket_result, LAYOUT_DIALOGREDPACKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpacket_rule, LAYOUT_DIALOGREDPACKETRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sginin_record, LAYOUT_DIALOGSGININRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box, LAYOUT_FRAGMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lottery_list_item, LAYOUT_INCLUDELOTTERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fashing_gift_list, LAYOUT_ITEMFASHINGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fashing_order_list, LAYOUT_ITEMFASHINGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fashing_record_list, LAYOUT_ITEMFASHINGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fashing_transfer_list, LAYOUT_ITEMFASHINGTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_record_list, LAYOUT_ITEMLOTTERYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redpacket_record_list, LAYOUT_ITEMREDPACKETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redpacket_task_list, LAYOUT_ITEMREDPACKETTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sgin_in_list, LAYOUT_ITEMSGININLIST);
    // A layout whose id is not put in this table gets 0 from get. It is never bound by this
    // mapper, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sginin_record_list, LAYOUT_ITEMSGININRECORDLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A new list and new mapper instances are
    // made on every call, starting with the data binding library's base adapters mapper and
    // followed by those of the com.wellerio core, lib and ui packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellerio.core.DataBinderMapperImpl());
    result.add(new com.wellerio.lib.DataBinderMapperImpl());
    result.add(new com.wellerio.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: a layoutId for dialog_lottery_rule gives 14 and passes the check below. The tag
    // "layout/dialog_lottery_rule_0" then yields a DialogLotteryRuleBindingImpl. An id not in the
    // table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. This method therefore never
      // demands a tag from views of layouts it does not list.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag counts as an error, not a miss. It throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0", compared with
      // String.equals. Any other tag throws IllegalArgumentException naming the layout and the
      // received tag. No case falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFASHINGBUY: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match and reaches the throw.
          if ("layout/activity_fashing_buy_0".equals(tag)) {
            return new ActivityFashingBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASHINGGIFT: {
          if ("layout/activity_fashing_gift_0".equals(tag)) {
            return new ActivityFashingGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASHINGGIVE: {
          if ("layout/activity_fashing_give_0".equals(tag)) {
            return new ActivityFashingGiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_give is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASHINGORDER: {
          if ("layout/activity_fashing_order_0".equals(tag)) {
            return new ActivityFashingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASHINGRECORD: {
          if ("layout/activity_fashing_record_0".equals(tag)) {
            return new ActivityFashingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASHINGTRANSFER: {
          if ("layout/activity_fashing_transfer_0".equals(tag)) {
            return new ActivityFashingTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fashing_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYMAIN: {
          if ("layout/activity_lottery_main_0".equals(tag)) {
            return new ActivityLotteryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETMAIN: {
          if ("layout/activity_redpacket_main_0".equals(tag)) {
            return new ActivityRedpacketMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redpacket_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // The tag keeps the underscore between xd and 100.
        case  LAYOUT_ACTIVITYXD100: {
          if ("layout/activity_xd_100_0".equals(tag)) {
            return new ActivityXd100BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xd_100 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOFASHING: {
          if ("layout/dialog_auto_fashing_0".equals(tag)) {
            return new DialogAutoFashingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_fashing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFASHINGCOMPLETE: {
          if ("layout/dialog_fashing_complete_0".equals(tag)) {
            return new DialogFashingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fashing_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYRECORD: {
          if ("layout/dialog_lottery_record_0".equals(tag)) {
            return new DialogLotteryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYRULE: {
          if ("layout/dialog_lottery_rule_0".equals(tag)) {
            return new DialogLotteryRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETRECORD: {
          if ("layout/dialog_redpacket_record_0".equals(tag)) {
            return new DialogRedpacketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpacket_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETRESULT: {
          if ("layout/dialog_redpacket_result_0".equals(tag)) {
            return new DialogRedpacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpacket_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETRULE: {
          if ("layout/dialog_redpacket_rule_0".equals(tag)) {
            return new DialogRedpacketRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpacket_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSGININRECORD: {
          if ("layout/dialog_sginin_record_0".equals(tag)) {
            return new DialogSgininRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sginin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOX: {
          if ("layout/fragment_box_0".equals(tag)) {
            return new FragmentBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // The include_ layout goes through the same tag rule as the activity, dialog, fragment and
        // item layouts, and nothing in the switch treats it differently.
        case  LAYOUT_INCLUDELOTTERYLISTITEM: {
          if ("layout/include_lottery_list_item_0".equals(tag)) {
            return new IncludeLotteryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lottery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASHINGGIFTLIST: {
          if ("layout/item_fashing_gift_list_0".equals(tag)) {
            return new ItemFashingGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fashing_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASHINGORDERLIST: {
          if ("layout/item_fashing_order_list_0".equals(tag)) {
            return new ItemFashingOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fashing_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASHINGRECORDLIST: {
          if ("layout/item_fashing_record_list_0".equals(tag)) {
            return new ItemFashingRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fashing_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASHINGTRANSFERLIST: {
          if ("layout/item_fashing_transfer_list_0".equals(tag)) {
            return new ItemFashingTransferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fashing_transfer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYRECORDLIST: {
          if ("layout/item_lottery_record_list_0".equals(tag)) {
            return new ItemLotteryRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETRECORDLIST: {
          if ("layout/item_redpacket_record_list_0".equals(tag)) {
            return new ItemRedpacketRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redpacket_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETTASKLIST: {
          if ("layout/item_redpacket_task_list_0".equals(tag)) {
            return new ItemRedpacketTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redpacket_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSGININLIST: {
          if ("layout/item_sgin_in_list_0".equals(tag)) {
            return new ItemSginInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sgin_in_list is invalid. Received: " + tag);
        }
        // This is the last case. A LAYOUT_ constant that is added above and to the lookup table,
        // but given no case here, would pass the localizedLayoutId check and still fall out of the
        // switch to return null.
        case  LAYOUT_ITEMSGININRECORDLIST: {
          if ("layout/item_sginin_record_list_0".equals(tag)) {
            return new ItemSgininRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sginin_record_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above returns
    // or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It uses the same id lookup and null-tag
   * check, applied to views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed id whose first view carries a tag still ends at
      // return null. Only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/fragment_home_page_0" back into its layout id through
   * InnerLayoutIdLookup. It is the inverse of the tag test in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Every tag this class does not know gives 0, and null is answered here without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the map is filled only when a
    // tag is first looked up. A miss gives null, which the ternary turns into 0 before unboxing
    // could throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose map is built on first access, following Java's class initialization rules,
   * rather than when DataBinderMapperImpl loads. Its keys must match, character for character, the
   * tag literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 30 matches the thirty tag entries below. The map is private to this class, written
     * only in the static block and read afterwards by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Example: getLayoutId("layout/activity_fashing_buy_0") returns the activity_fashing_buy id,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 1.
      sKeys.put("layout/activity_fashing_buy_0", R.layout.activity_fashing_buy);
      sKeys.put("layout/activity_fashing_gift_0", R.layout.activity_fashing_gift);
      sKeys.put("layout/activity_fashing_give_0", R.layout.activity_fashing_give);
      sKeys.put("layout/activity_fashing_order_0", R.layout.activity_fashing_order);
      sKeys.put("layout/activity_fashing_record_0", R.layout.activity_fashing_record);
      sKeys.put("layout/activity_fashing_transfer_0", R.layout.activity_fashing_transfer);
      sKeys.put("layout/activity_lottery_main_0", R.layout.activity_lottery_main);
      sKeys.put("layout/activity_redpacket_main_0", R.layout.activity_redpacket_main);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_xd_100_0", R.layout.activity_xd_100);
      sKeys.put("layout/dialog_auto_fashing_0", R.layout.dialog_auto_fashing);
      sKeys.put("layout/dialog_fashing_complete_0", R.layout.dialog_fashing_complete);
      sKeys.put("layout/dialog_lottery_record_0", R.layout.dialog_lottery_record);
      sKeys.put("layout/dialog_lottery_rule_0", R.layout.dialog_lottery_rule);
      sKeys.put("layout/dialog_redpacket_record_0", R.layout.dialog_redpacket_record);
      sKeys.put("layout/dialog_redpacket_result_0", R.layout.dialog_redpacket_result);
      sKeys.put("layout/dialog_redpacket_rule_0", R.layout.dialog_redpacket_rule);
      sKeys.put("layout/dialog_sginin_record_0", R.layout.dialog_sginin_record);
      sKeys.put("layout/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/include_lottery_list_item_0", R.layout.include_lottery_list_item);
      sKeys.put("layout/item_fashing_gift_list_0", R.layout.item_fashing_gift_list);
      sKeys.put("layout/item_fashing_order_list_0", R.layout.item_fashing_order_list);
      sKeys.put("layout/item_fashing_record_list_0", R.layout.item_fashing_record_list);
      sKeys.put("layout/item_fashing_transfer_list_0", R.layout.item_fashing_transfer_list);
      sKeys.put("layout/item_lottery_record_list_0", R.layout.item_lottery_record_list);
      sKeys.put("layout/item_redpacket_record_list_0", R.layout.item_redpacket_record_list);
      sKeys.put("layout/item_redpacket_task_list_0", R.layout.item_redpacket_task_list);
      sKeys.put("layout/item_sgin_in_list_0", R.layout.item_sgin_in_list);
      // A tag string missing from this block makes getLayoutId return 0, even when its layout is
      // listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_sginin_record_list_0", R.layout.item_sginin_record_list);
    }
  }

  /**
   * Reverse table for the BR ids. Its keys and names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 pairs with BR._all and 1 with BR.data, so convertBrIdToString(1) returns "data".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }
}
