/*
 * Defines the app's route paths for activities and fragments as static String constants, each
 * tagged with an ARouterDes description and page type. getARouterLocationSetting turns those
 * constants into ARouterModel records by reflection, and otherSetting supplies records whose
 * message, purpose and type replace those of matching routes by route name. getArouterSettingJson
 * serializes the merged list with AROUTER_SETTING_VERSIONCODE through Gson, while init stores
 * either that local list or one parsed from a JSON argument in the ARouterModel table. init reads
 * the DAO from BaseApplication's DaoSession, so the application instance and its session must
 * exist before init runs.
 */
package com.wellerio.core.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellerio.core.annotation.ARouterDes;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.ARouterModel;
import com.wellerio.core.dao.ARouterModelDao;
import com.wellerio.core.mode.ARouterSettingModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter 配置文件
 */
public class ARouterConfig {
     /********************************* activity 配置 *****************************************/
    //init 传入的版本号大于该值且配置不为空时，使用传入的配置
    public static final int AROUTER_SETTING_VERSIONCODE = 1;

    //主页
    @ARouterDes(aRouterDes = "主页 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MAIN = "/app/mainActivity";

    //登陆
    @ARouterDes(aRouterDes = "登录 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN = "/user/LoginActivity";

    //验证码登陆
    @ARouterDes(aRouterDes = "验证码登录 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOGIN_BY_CODE = "/user/LoginByCodeActivity";

    //启动页
    @ARouterDes(aRouterDes = "启动页无广告 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SPLASH = "/app/reaperSplashActivity";

    //分享好友 页面
    @ARouterDes(aRouterDes = "分享好友 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHARE_FRIENDS = "/user/shareFriendsActivity";
    //TY分明细 页面
    @ARouterDes(aRouterDes = "Ty分明细 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TY_SCORE = "/user/tyScoreActivity";
    //提现记录详情 页面
    @ARouterDes(aRouterDes = "提现记录详情 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WITHDRAW_RECORD_DETAIL = "/user/withdrawRecordDetailActivity";
    //提现记录 页面
    @ARouterDes(aRouterDes = "提现记录 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WITHDRAW_RECORD = "/user/withdrawRecordActivity";
    //粉丝 页面
    @ARouterDes(aRouterDes = "我的粉丝 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_TEAM = "/user/myTeamActivity";
    //充值记录 页面
    @ARouterDes(aRouterDes = "充值记录 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_RECHANGE_RECORD = "/user/rechangeRecordActivity";
    //充值页面 页面
    @ARouterDes(aRouterDes = "充值 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_RECHANGE = "/user/rechangeActivity";
    //问题反馈 页面
    @ARouterDes(aRouterDes = "问题反馈 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_QUESTION = "/user/questionActivity";
    //客服 websocket 页面
    @ARouterDes(aRouterDes = "客服websocket activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBSOCKET = "/ui/websocketActivity";

    //webview 页面
    @ARouterDes(aRouterDes = "网页通用 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW = "/core/webActivity";
    //开启网页 无标题
    @ARouterDes(aRouterDes = "网页通用 无标题 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW_NOTITLE = "/core/webNotitleActivity";
    //开启网页支持上传图片
    @ARouterDes(aRouterDes = "网页支持上传图片 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WEBVIEW_UPLOAD = "/ui/webviewUploadActivity";
    //图片浏览
    @ARouterDes(aRouterDes = "图片预览 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BROWSE_IMAGE = "/core/browseImageActivity";


    //允许改变昵称的activity
    @ARouterDes(aRouterDes = "更改昵称 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CHANGE_NIKENAME = "/user/changeNikeNameActivity";

    //设置服务器地址的跳转
    @ARouterDes(aRouterDes = "设置服务器 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETSERVICE = "/user/setServiceActivity";

    //设置的跳转
    @ARouterDes(aRouterDes = "设置 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SET_UP = "/user/setUpActivity";
    //助力券明细的跳转
    @ARouterDes(aRouterDes = "助力券明细 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_HELP_TICKET = "/user/helpTicketActivity";

    //管理收货地址列表的 activity
    @ARouterDes(aRouterDes = "我的地址 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_ADDRESS = "/user/myAddressActivity";
    //银行卡信息
    @ARouterDes(aRouterDes = "我的银行卡 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_MY_BANKCARD = "/user/myBankcardActivity";

    //提现界面
    @ARouterDes(aRouterDes = "提现 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_WITHDRAW = "/user/withdrawActivity";
    //编辑地址的 activity
    @ARouterDes(aRouterDes = "编辑地址 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_EDIT_ADDRESS = "/user/editAddressActivity";

    //转赠界面
    @ARouterDes(aRouterDes = "转赠 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_TRANSFER = "/user/transferActivity";

    //设置安全密码的 activity
    @ARouterDes(aRouterDes = "设置安全密码 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETTING_SAFEPASSWORD = "/user/settingSafepasswordActivity";
    //设置登录密码的 activity
    @ARouterDes(aRouterDes = "设置登录密码 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SETTING_LOGINPASSWORD = "/user/settingLoginpasswordActivity";
    //消息界面的 activity
    @ARouterDes(aRouterDes = "消息 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_NOTICE = "/user/noticeActivity";
    //绑定银行卡的 activity
    @ARouterDes(aRouterDes = "绑定银行卡 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BIND_BANKCARD = "/user/bindBankcardActivity";

    //绑定支付宝的 activity
    @ARouterDes(aRouterDes = "绑定支付宝 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BIND_ALIPAY = "/user/bindAlipayActivity";
    //订单的 activity
    @ARouterDes(aRouterDes = "订单 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER = "/shopping/orderActivity";
    //提货的 activity
    @ARouterDes(aRouterDes = "提货 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_DELIVERY = "/shopping/deliveryActivity";

    //第三方登录绑定手机号码的 activity
    @ARouterDes(aRouterDes = "第三方登录绑定手机号 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_BIND_PHONE = "/user/bindPhoneActivity";

    //订单 详情界面
    @ARouterDes(aRouterDes = "订单详情 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_ORDER_DETAIL = "/shopping/orderDetailActivity";

    //猫豆明细界面
    @ARouterDes(aRouterDes = "猫豆明细 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_CAT_DOUZI = "/user/catDouziActivity";



    //商城界面
    @ARouterDes(aRouterDes = "商城-列表 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOPPING_LIST = "/shopping/shoppingListActivity";
    //商城-详情
    @ARouterDes(aRouterDes = "商城-商品详情 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_GOODS_DETAIL = "/shopping/goodsDetailActivity";
    //商城-购物车
    @ARouterDes(aRouterDes = "商城-购物车 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOPPING_CAR = "/shopping/shoppingCarActivity";
    //商城-查询
    @ARouterDes(aRouterDes = "商城-查询 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SHOPPING_SEARCH = "/shopping/shoppingSearchActivity";



    //主页 home
    @ARouterDes(aRouterDes = "主页-home Fragment",aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_HOME = "/active/homePageFragment";
    //主页 mine
    @ARouterDes(aRouterDes = "主页-我的 Fragment",aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_MINE = "/app/mineFragment";

    //主页 商城
    @ARouterDes(aRouterDes = "主页-商城 Fragment",aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_SHOPPING = "/shopping/shoppingFragment";

    //主页 盲盒-------
    @ARouterDes(aRouterDes = "主页-盲盒 Fragment",aRouterType = ARouterDes.TYPE.FRAGMENT)
    public static final String FRAGMENT_ROUTER_BOX = "/active/boxFragment";
    
    //签到主页
    @ARouterDes(aRouterDes = "签到-主页 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_SIGN_IN = "/active/signInActivity";

    //猩动100 主页
    @ARouterDes(aRouterDes = "猩动100 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_XD_100 = "/active/xd100Activity";


    //红包-主页
    @ARouterDes(aRouterDes = "红包-主页 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_REDPACKET_MAIN = "/active/redpacketMainActivity";

    //抽奖-主页
    @ARouterDes(aRouterDes = "抽奖-主页 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_LOTTERY_MAIN = "/active/lotteryMainActivity";

    //=================摸鱼=============
    //摸鱼-赠送
    @ARouterDes(aRouterDes = "摸鱼-馈赠 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_GIVE = "/active/fashingGiveActivity";

    //摸鱼-礼物
    @ARouterDes(aRouterDes = "摸鱼-礼物 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_GIFT = "/active/fashingGiftActivity";

    //摸鱼-物品
    @ARouterDes(aRouterDes = "摸鱼-物品 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_ORDER = "/active/fashingOrderActivity";
    //摸鱼-记录
    @ARouterDes(aRouterDes = "摸鱼-记录 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_RECORD = "/active/fashingRecordActivity";

    //摸鱼-转卖
    @ARouterDes(aRouterDes = "摸鱼-转卖 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_TRANSFER = "/active/fashingTransferActivity";

    //摸鱼-购买成功
    @ARouterDes(aRouterDes = "摸鱼-购买成功 activity",aRouterType = ARouterDes.TYPE.ACTIVITY)
    public static final String ACTIVITY_ROUTER_FASHING_BUY = "/active/fashingBuyActivity";




    /**
     * 通过反射收集本类中所有静态字符串路由及其注解说明
     *
     * @return
     */
    public static List<ARouterModel> getARouterLocationSetting() {
        // New records are built on every call, so callers that edit them do not affect the lists
        // of other calls.
        List<ARouterModel> list = new ArrayList<>();
        // getDeclaredFields includes non-public fields but not inherited ones, and its array order
        // is not guaranteed to follow declaration order, so the order of the list is not fixed.
        Field[] declaredFields = ARouterConfig.class.getDeclaredFields();
        // One try wraps the whole loop, so the first exception ends the scan and the list keeps
        // only the entries added before it.
        try {

            // Every declared field is visited, including the int version constant, so the filter
            // below alone decides what becomes a route.
            for (Field d_field : declaredFields) {
                // Lets get read the value whatever the field's access; the route constants here
                // are all public.
                d_field.setAccessible(true);
                // For a String field this yields "class java.lang.String";
                // AROUTER_SETTING_VERSIONCODE gives "int" and fails the check below.
                String type = d_field.getType().toString();
                // Instance String fields are excluded, and every static String declared in this
                // class is treated as a route.
                if (type.endsWith("java.lang.String") && Modifier.isStatic(d_field.getModifiers())) {
                    // Each static String field needs ARouterDes: without it annotation is null,
                    // the dereference below throws, and the catch ends the scan early.
                    ARouterDes annotation = d_field.getAnnotation(ARouterDes.class);
                    // For a static field, get ignores its object argument, so passing the class
                    // object just reads the constant, e.g. "/user/LoginActivity"; that path fills
                    // the first and last constructor arguments, with the description and the
                    // type's code between them.
                    list.add(new ARouterModel(
                            d_field.get(ARouterConfig.class).toString(),
                            annotation.aRouterDes(),
                            annotation.aRouterType().getCode(),
                            d_field.get(ARouterConfig.class).toString()));

                }
            }
        } catch (Exception e) {
            // The failure is only printed, so callers get the partial list with no signal that the
            // scan stopped.
            e.printStackTrace();
        }

        // Never null; it is empty if the first matching field already fails.
        return list;
    }

    /**
     * 返回 该配置文件 默认为无配置说明
     * @return
     */
    public static String getArouterSettingJson(){

        // A fresh scan, so the overrides applied below change only this call's records.
        List<ARouterModel> lists = getARouterLocationSetting();
        // otherSetting as written returns a new empty list, so the merge below is skipped and the
        // JSON carries the annotation values unchanged.
        List<ARouterModel> list = otherSetting();
        //设置 某些页面已有说明
        if (list.size() != 0) {
            // Every reflected route is compared with every override, n times m steps; when two
            // overrides share a route name, the later one's values win because the inner loop
            // never breaks.
            for (ARouterModel arouter : lists) {
                for (ARouterModel model_set : list) {
                    // Exact, case-sensitive comparison of full route paths.
                    if (arouter.getRouteName().equals(model_set.getRouteName())) {
                        arouter.setMsg(model_set.getMsg());//设置新的说明
                        arouter.setRoutePurpose(model_set.getRoutePurpose());//线路
                        arouter.setType(model_set.getType());//设置新的页面类型
                    }
                }
            }
        }

        // Wraps the list with version 1 from AROUTER_SETTING_VERSIONCODE and a fixed message, the
        // same ARouterSettingModel shape that init parses back from JSON.
        ARouterSettingModel arouterSettingModel = new ARouterSettingModel(AROUTER_SETTING_VERSIONCODE, lists,"更新某些页面配置");
        // A Gson with default settings, so null fields are left out of the output.
        String json = new Gson().toJson(arouterSettingModel);

        // The result is in the form init accepts as its json argument.
        return json;
    }


    /**
     * 加载其他配置信息
     *
     * @return
     */
    public static List<ARouterModel> otherSetting() {
        // Override records merged by route name in getArouterSettingJson and loadLoactionSettting;
        // each needs a route name equal to a constant's value, and its message, purpose and type
        // replace the reflected ones.
        List<ARouterModel> list = new ArrayList<>();
        // A new empty list on each call, so both merge loops see size zero and are skipped.
        return list;
    }

    /**
     * activity 路由跳转配置
     * fragment 路由配置
     *
     * @param settingversion
     */
    public static void init(int settingversion, String json) {
        // Runs before any branch, so even the local fallback needs BaseApplication.getInstance()
        // and its DaoSession to be ready.
        ARouterModelDao arouterModelDao = BaseApplication.getInstance().getDaoSession().getARouterModelDao();
        // Worked cases: init(1, json) and init(2, "") both load the local list, because 1 is not
        // above AROUTER_SETTING_VERSIONCODE and the JSON is empty; only init(2, nonEmptyJson)
        // reaches the parsing branch. TextUtils.isEmpty also treats null as empty.
        if (settingversion <= AROUTER_SETTING_VERSIONCODE
                || TextUtils.isEmpty(json)
        ) {
            // Stores the reflected, merged local routes and ignores json.
            loadLoactionSettting(arouterModelDao);
        } else {
            // Malformed JSON makes Gson throw, and nothing here catches it, so init ends without
            // storing anything.
            ARouterSettingModel ARouterSettingModel = new Gson().fromJson(json, ARouterSettingModel.class);
            // Gson can return null, for instance when the text is the JSON literal null; the local
            // list is stored then.
            if (ARouterSettingModel == null) {
                // The parse produced nothing usable, so the same local fallback is stored as
                // above.
                loadLoactionSettting(arouterModelDao);
            } else {
                // Loads every stored row only to test for emptiness; a populated table gets
                // saveInTx and an empty one insertInTx, each run as one transaction.
                if (arouterModelDao.queryBuilder().list().size() != 0) {
                    // Stored rows for routes absent from the parsed list are not removed.
                    arouterModelDao.saveInTx(ARouterSettingModel.getList());
                } else {
                    // On an empty table the parsed records are inserted in one transaction.
                    arouterModelDao.insertInTx(ARouterSettingModel.getList());
                }
            }
        }
    }

    /**
     * Local fallback for init: the reflected routes, merged with otherSetting exactly as
     * getArouterSettingJson does, written to the given DAO; a change to one merge should be made
     * in both.
     */
    private static void loadLoactionSettting(ARouterModelDao arouterModelDao) {
        List<ARouterModel> lists;
        lists = getARouterLocationSetting();
        // Empty as otherSetting is written, which makes the next block do nothing.
        List<ARouterModel> list = otherSetting();
        //设置 某些页面已有说明
        if (list.size() != 0) {
            // Same all-pairs route-name merge as getArouterSettingJson, where a later duplicate
            // override wins.
            for (ARouterModel arouter : lists) {
                for (ARouterModel model_set : list) {
                    // Case-sensitive match on full paths such as "/app/mainActivity".
                    if (arouter.getRouteName().equals(model_set.getRouteName())) {
                        arouter.setMsg(model_set.getMsg());//设置新的说明
                        arouter.setRoutePurpose(model_set.getRoutePurpose());//线路
                        arouter.setType(model_set.getType());//设置新的页面样式样式
                    }
                }
            }
        }

        // Unlike init, this branches on the reflected list rather than on the table; with
        // annotated routes present the list is non-empty and goes through saveInTx.
        if (lists.size() == 0) {
            arouterModelDao.insertInTx(lists);
        } else {
            // Writes the whole reflected list in a single transaction.
            arouterModelDao.saveInTx(lists);
        }
    }
}
