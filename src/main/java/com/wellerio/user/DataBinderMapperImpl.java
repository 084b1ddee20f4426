/*
 * Resolves this package's data-binding layouts in both directions. getDataBinder turns an R.layout
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one string expected for that layout, and builds the matching binding class. getLayoutId goes
 * the other way, from a tag string to an R.layout id, and convertBrIdToString turns the BR ids 0
 * to 2 into their names. All lookups are static tables filled once in static initializers and only
 * read by the code here afterwards. The local constants, the switch cases and the tag table must
 * list the same 41 layouts for both directions to agree.
 */
package com.wellerio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerio.user.databinding.ActivityAddAddressBindingImpl;
import com.wellerio.user.databinding.ActivityBindAlipayBindingImpl;
import com.wellerio.user.databinding.ActivityBindBankcardBindingImpl;
import com.wellerio.user.databinding.ActivityBindPhoneBindingImpl;
import com.wellerio.user.databinding.ActivityCatDouziBindingImpl;
import com.wellerio.user.databinding.ActivityChangeNikenameBindingImpl;
import com.wellerio.user.databinding.ActivityHelpTicketBindingImpl;
import com.wellerio.user.databinding.ActivityLoginBindingImpl;
import com.wellerio.user.databinding.ActivityLoginByCodeBindingImpl;
import com.wellerio.user.databinding.ActivityMyAddressBindingImpl;
import com.wellerio.user.databinding.ActivityMyBankcardBindingImpl;
import com.wellerio.user.databinding.ActivityMyTeamBindingImpl;
import com.wellerio.user.databinding.ActivityNoticeBindingImpl;
import com.wellerio.user.databinding.ActivityQuestionBindingImpl;
import com.wellerio.user.databinding.ActivityRechangeBindingImpl;
import com.wellerio.user.databinding.ActivityRechangeRecordBindingImpl;
import com.wellerio.user.databinding.ActivitySetUpBindingImpl;
import com.wellerio.user.databinding.ActivitySettingLoginPasswordBindingImpl;
import com.wellerio.user.databinding.ActivitySettingSafePasswordBindingImpl;
import com.wellerio.user.databinding.ActivityShareFriendsBindingImpl;
import com.wellerio.user.databinding.ActivityTransferBindingImpl;
import com.wellerio.user.databinding.ActivityTyScoreBindingImpl;
import com.wellerio.user.databinding.ActivityWithdrawBindingImpl;
import com.wellerio.user.databinding.ActivityWithdrawRecordBindingImpl;
import com.wellerio.user.databinding.ActivityWithdrawRecordDetailBindingImpl;
import com.wellerio.user.databinding.EmptyMyTeamLayoutBindingImpl;
import com.wellerio.user.databinding.FooterBindBankcardBindingImpl;
import com.wellerio.user.databinding.FooterMyTeamLayoutBindingImpl;
import com.wellerio.user.databinding.ItemAssetsTypeListBindingImpl;
import com.wellerio.user.databinding.ItemDataRecordListBindingImpl;
import com.wellerio.user.databinding.ItemHelpTicketRecordListBindingImpl;
import com.wellerio.user.databinding.ItemMyAddressListBindingImpl;
import com.wellerio.user.databinding.ItemMyBankcardListBindingImpl;
import com.wellerio.user.databinding.ItemMyTeamListBindingImpl;
import com.wellerio.user.databinding.ItemNotieListBindingImpl;
import com.wellerio.user.databinding.ItemRechangeListBindingImpl;
import com.wellerio.user.databinding.ItemRechangeRecordListBindingImpl;
import com.wellerio.user.databinding.ItemRechangeTypeListBindingImpl;
import com.wellerio.user.databinding.ItemTyscoreRecordListBindingImpl;
import com.wellerio.user.databinding.ItemWithdrawRecordDetailListBindingImpl;
import com.wellerio.user.databinding.ItemWithdrawRecordListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so all instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 free to mean a layout outside this package; a new layout would take the next number,
   * 42.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 2;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCATDOUZI = 5;

  private static final int LAYOUT_ACTIVITYCHANGENIKENAME = 6;

  private static final int LAYOUT_ACTIVITYHELPTICKET = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 9;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 10;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 11;

  private static final int LAYOUT_ACTIVITYMYTEAM = 12;

  private static final int LAYOUT_ACTIVITYNOTICE = 13;

  private static final int LAYOUT_ACTIVITYQUESTION = 14;

  private static final int LAYOUT_ACTIVITYRECHANGE = 15;

  private static final int LAYOUT_ACTIVITYRECHANGERECORD = 16;

  private static final int LAYOUT_ACTIVITYSETUP = 17;

  private static final int LAYOUT_ACTIVITYSETTINGLOGINPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSETTINGSAFEPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSHAREFRIENDS = 20;

  private static final int LAYOUT_ACTIVITYTRANSFER = 21;

  private static final int LAYOUT_ACTIVITYTYSCORE = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 23;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 24;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORDDETAIL = 25;

  private static final int LAYOUT_EMPTYMYTEAMLAYOUT = 26;

  private static final int LAYOUT_FOOTERBINDBANKCARD = 27;

  private static final int LAYOUT_FOOTERMYTEAMLAYOUT = 28;

  private static final int LAYOUT_ITEMASSETSTYPELIST = 29;

  private static final int LAYOUT_ITEMDATARECORDLIST = 30;

  private static final int LAYOUT_ITEMHELPTICKETRECORDLIST = 31;

  private static final int LAYOUT_ITEMMYADDRESSLIST = 32;

  private static final int LAYOUT_ITEMMYBANKCARDLIST = 33;

  private static final int LAYOUT_ITEMMYTEAMLIST = 34;

  private static final int LAYOUT_ITEMNOTIELIST = 35;

  private static final int LAYOUT_ITEMRECHANGELIST = 36;

  private static final int LAYOUT_ITEMRECHANGERECORDLIST = 37;

  private static final int LAYOUT_ITEMRECHANGETYPELIST = 38;

  private static final int LAYOUT_ITEMTYSCORERECORDLIST = 39;

  private static final int LAYOUT_ITEMWITHDRAWRECORDDETAILLIST = 40;

  private static final int LAYOUT_ITEMWITHDRAWRECORDLIST = 41;

  /**
   * Keyed by R.layout resource id and valued by the local constants above, sized 41 for the 41
   * entries put below; for example R.layout.activity_login maps to LAYOUT_ACTIVITYLOGIN, which is
   * 8.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Every layout put here also needs a case in the switch of getDataBinder and a tag in
    // InnerLayoutIdLookup; a layout left out of this table makes getDataBinder return null for it
    // without ever reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bankcard, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_douzi, LAYOUT_ACTIVITYCATDOUZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_nikename, LAYOUT_ACTIVITYCHANGENIKENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_ticket, LAYOUT_ACTIVITYHELPTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bankcard, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechange, LAYOUT_ACTIVITYRECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rechange_record, LAYOUT_ACTIVITYRECHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_login_password, LAYOUT_ACTIVITYSETTINGLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_safe_password, LAYOUT_ACTIVITYSETTINGSAFEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friends, LAYOUT_ACTIVITYSHAREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ty_score, LAYOUT_ACTIVITYTYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record_detail, LAYOUT_ACTIVITYWITHDRAWRECORDDETAIL);
    // The empty and footer layouts are resolved exactly like the full screens above, through this
    // table and the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_my_team_layout, LAYOUT_EMPTYMYTEAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_bind_bankcard, LAYOUT_FOOTERBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_my_team_layout, LAYOUT_FOOTERMYTEAMLAYOUT);
    // Layouts named item_ start at local id 29 and take the same path as every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assets_type_list, LAYOUT_ITEMASSETSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_record_list, LAYOUT_ITEMDATARECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_ticket_record_list, LAYOUT_ITEMHELPTICKETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address_list, LAYOUT_ITEMMYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bankcard_list, LAYOUT_ITEMMYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_team_list, LAYOUT_ITEMMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notie_list, LAYOUT_ITEMNOTIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rechange_list, LAYOUT_ITEMRECHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rechange_record_list, LAYOUT_ITEMRECHANGERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rechange_type_list, LAYOUT_ITEMRECHANGETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tyscore_record_list, LAYOUT_ITEMTYSCORERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record_detail_list, LAYOUT_ITEMWITHDRAWRECORDDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record_list, LAYOUT_ITEMWITHDRAWRECORDLIST);
  }

  /**
   * Builds a new list on each call with one new mapper instance per dependency; this class's own
   * tables hold only the 41 layouts of this package and none of theirs.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below; the list order is the order of those calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellerio.core.DataBinderMapperImpl());
    result.add(new com.wellerio.lib.DataBinderMapperImpl());
    result.add(new com.wellerio.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout inflated as a single root view: a layout id outside this package yields null, a
   * known one with a missing or wrong tag throws, and a matching tag yields a new binding object
   * on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from SparseIntArray.get, which fails the > 0 test and falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it is what ties the inflated view to one specific
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once before the switch, so an untagged root of any of the 41 layouts fails with
        // this RuntimeException rather than with the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string; the literal sits on the left of equals, so a tag
      // that is not a String, or a different string, fails the test and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            // The binding receives the caller's component and the tagged root view as passed in.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws instead of returning null, so a mismatch
          // between view and layout id surfaces at once, and the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bankcard_0".equals(tag)) {
            return new ActivityBindBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATDOUZI: {
          if ("layout/activity_cat_douzi_0".equals(tag)) {
            return new ActivityCatDouziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cat_douzi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENIKENAME: {
          if ("layout/activity_change_nikename_0".equals(tag)) {
            return new ActivityChangeNikenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_nikename is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPTICKET: {
          if ("layout/activity_help_ticket_0".equals(tag)) {
            return new ActivityHelpTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_ticket is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_login gives local id 8, the tag must equal
        // "layout/activity_login_0", and the result is a new ActivityLoginBindingImpl; the tag
        // "layout/activity_login_by_code_0" would throw here, since each case accepts only its own
        // tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if ("layout/activity_my_address_0".equals(tag)) {
            return new ActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKCARD: {
          if ("layout/activity_my_bankcard_0".equals(tag)) {
            return new ActivityMyBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if ("layout/activity_my_team_0".equals(tag)) {
            return new ActivityMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHANGE: {
          if ("layout/activity_rechange_0".equals(tag)) {
            return new ActivityRechangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rechange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHANGERECORD: {
          if ("layout/activity_rechange_record_0".equals(tag)) {
            return new ActivityRechangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rechange_record is invalid. Received: " + tag);
        }
        // activity_set_up and the two activity_setting_ layouts below are separate entries with
        // separate tags; a near-miss tag between them still throws.
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLOGINPASSWORD: {
          if ("layout/activity_setting_login_password_0".equals(tag)) {
            return new ActivitySettingLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAFEPASSWORD: {
          if ("layout/activity_setting_safe_password_0".equals(tag)) {
            return new ActivitySettingSafePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_safe_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIENDS: {
          if ("layout/activity_share_friends_0".equals(tag)) {
            return new ActivityShareFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYSCORE: {
          if ("layout/activity_ty_score_0".equals(tag)) {
            return new ActivityTyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ty_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORDDETAIL: {
          if ("layout/activity_withdraw_record_detail_0".equals(tag)) {
            return new ActivityWithdrawRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record_detail is invalid. Received: " + tag);
        }
        // From here on the cases cover the empty, footer and item_ layouts, local ids 26 to 41,
        // under the same accept-or-throw rule.
        case  LAYOUT_EMPTYMYTEAMLAYOUT: {
          if ("layout/empty_my_team_layout_0".equals(tag)) {
            return new EmptyMyTeamLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_my_team_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBINDBANKCARD: {
          if ("layout/footer_bind_bankcard_0".equals(tag)) {
            return new FooterBindBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_bind_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERMYTEAMLAYOUT: {
          if ("layout/footer_my_team_layout_0".equals(tag)) {
            return new FooterMyTeamLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_my_team_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETSTYPELIST: {
          if ("layout/item_assets_type_list_0".equals(tag)) {
            return new ItemAssetsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assets_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATARECORDLIST: {
          if ("layout/item_data_record_list_0".equals(tag)) {
            return new ItemDataRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPTICKETRECORDLIST: {
          if ("layout/item_help_ticket_record_list_0".equals(tag)) {
            return new ItemHelpTicketRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_ticket_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYADDRESSLIST: {
          if ("layout/item_my_address_list_0".equals(tag)) {
            return new ItemMyAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBANKCARDLIST: {
          if ("layout/item_my_bankcard_list_0".equals(tag)) {
            return new ItemMyBankcardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bankcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMLIST: {
          if ("layout/item_my_team_list_0".equals(tag)) {
            return new ItemMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIELIST: {
          if ("layout/item_notie_list_0".equals(tag)) {
            return new ItemNotieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notie_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHANGELIST: {
          if ("layout/item_rechange_list_0".equals(tag)) {
            return new ItemRechangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rechange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHANGERECORDLIST: {
          if ("layout/item_rechange_record_list_0".equals(tag)) {
            return new ItemRechangeRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rechange_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHANGETYPELIST: {
          if ("layout/item_rechange_type_list_0".equals(tag)) {
            return new ItemRechangeTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rechange_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYSCORERECORDLIST: {
          if ("layout/item_tyscore_record_list_0".equals(tag)) {
            return new ItemTyscoreRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tyscore_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORDDETAILLIST: {
          if ("layout/item_withdraw_record_detail_list_0".equals(tag)) {
            return new ItemWithdrawRecordDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record_detail_list is invalid. Received: " + tag);
        }
        // Last case, local id 41; a layout added to INTERNAL_LAYOUT_ID_LOOKUP but given no case
        // here passes the tag-null check, matches no case since the switch has no default, and
        // returns null.
        case  LAYOUT_ITEMWITHDRAWRECORDLIST: {
          if ("layout/item_withdraw_record_list_0".equals(tag)) {
            return new ItemWithdrawRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any local id that no
    // case handles.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. Null or empty arrays return null at once;
   * otherwise a known layout only has its first view's tag checked for null, and since no case
   * here builds a binding from several views, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant; unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for the 41 layouts in the table, since local ids start at 1.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, with 0 for a
   * null or unknown tag. For example "layout/activity_withdraw_0" yields
   * R.layout.activity_withdraw, while "layout/activity_withdraw_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // This read is what first initializes InnerLayoutIdLookup and fills its map, so the map is
    // built only once a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an absent key from being unboxed into an int, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its name through InnerBrLookup; 0, 1 and 2 give "_all", "data" and "user", and
   * any other id, such as 3, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the BR name table in its own nested class, so the table is filled on the first
   * convertBrIdToString call rather than when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three BR ids; these keys and names mirror the constants in BR and
     * must change together with them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The three puts run once, at class initialization; id 0 is "_all", alongside the two named
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; it must hold one entry per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, using the same tag string the matching switch case accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 41 up to 64 buckets, whose resize threshold at the
     * default load factor 0.75 is 48, so the 41 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys are exact tag strings and values are resource ids, so each tag here and its case in
      // getDataBinder must name the same layout.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_bankcard_0", R.layout.activity_bind_bankcard);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cat_douzi_0", R.layout.activity_cat_douzi);
      sKeys.put("layout/activity_change_nikename_0", R.layout.activity_change_nikename);
      sKeys.put("layout/activity_help_ticket_0", R.layout.activity_help_ticket);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_bankcard_0", R.layout.activity_my_bankcard);
      sKeys.put("layout/activity_my_team_0", R.layout.activity_my_team);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_rechange_0", R.layout.activity_rechange);
      sKeys.put("layout/activity_rechange_record_0", R.layout.activity_rechange_record);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_setting_login_password_0", R.layout.activity_setting_login_password);
      sKeys.put("layout/activity_setting_safe_password_0", R.layout.activity_setting_safe_password);
      sKeys.put("layout/activity_share_friends_0", R.layout.activity_share_friends);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_ty_score_0", R.layout.activity_ty_score);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_withdraw_record_detail_0", R.layout.activity_withdraw_record_detail);
      sKeys.put("layout/empty_my_team_layout_0", R.layout.empty_my_team_layout);
      sKeys.put("layout/footer_bind_bankcard_0", R.layout.footer_bind_bankcard);
      sKeys.put("layout/footer_my_team_layout_0", R.layout.footer_my_team_layout);
      sKeys.put("layout/item_assets_type_list_0", R.layout.item_assets_type_list);
      sKeys.put("layout/item_data_record_list_0", R.layout.item_data_record_list);
      sKeys.put("layout/item_help_ticket_record_list_0", R.layout.item_help_ticket_record_list);
      sKeys.put("layout/item_my_address_list_0", R.layout.item_my_address_list);
      sKeys.put("layout/item_my_bankcard_list_0", R.layout.item_my_bankcard_list);
      sKeys.put("layout/item_my_team_list_0", R.layout.item_my_team_list);
      sKeys.put("layout/item_notie_list_0", R.layout.item_notie_list);
      sKeys.put("layout/item_rechange_list_0", R.layout.item_rechange_list);
      sKeys.put("layout/item_rechange_record_list_0", R.layout.item_rechange_record_list);
      sKeys.put("layout/item_rechange_type_list_0", R.layout.item_rechange_type_list);
      sKeys.put("layout/item_tyscore_record_list_0", R.layout.item_tyscore_record_list);
      sKeys.put("layout/item_withdraw_record_detail_list_0", R.layout.item_withdraw_record_detail_list);
      // The last of 41 entries; adding a layout means a put here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a new local constant and a new switch case.
      sKeys.put("layout/item_withdraw_record_list_0", R.layout.item_withdraw_record_list);
    }
  }
}
