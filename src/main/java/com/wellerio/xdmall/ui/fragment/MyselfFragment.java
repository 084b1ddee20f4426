/*
 * Builds the signed-in user's "mine" page: it inflates a data-bound layout, wires its buttons and
 * refreshes its user, wallet, order-count and notice sections from HTTP requests. Each load starts
 * from loadData, which runs when the page is selected or pulled to refresh. loadData shows the
 * cached user info or fetches it again, then starts the order-count, wallet and notice requests,
 * whose callbacks update the bound views. The userInfo, myAssets and safePasswordDialog fields
 * carry state between callbacks; the VIP purchase flow reads the wallet balance, asks for a pay
 * password, creates the order and then marks the cached user for refetch. Most taps first check
 * the "is_login" preference and open the code-login screen when it is false.
 */
package com.wellerio.xdmall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.base.BaseFragment;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.OnFragmentPagerSelect;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.ui.custom.PasswordEditText;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.UrlEncoded;
import com.wellerio.iu.dialog.BuyVipDialog;
import com.wellerio.iu.dialog.NoticeDialog;
import com.wellerio.iu.dialog.SafePasswordDialog;
import com.wellerio.iu.mode.MyAssetsMode;
import com.wellerio.iu.mode.NewMessageMode;
import com.wellerio.iu.mode.OrderCountMode;
import com.wellerio.iu.mode.UserInfoMode;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.xdmall.R;
import com.wellerio.xdmall.databinding.FragmentHomeMineBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/mineFragment")
public class MyselfFragment extends BaseFragment implements OnFragmentPagerSelect {

    /**
     * Assigned in onCreateView; every click handler and HTTP callback below reaches its views
     * through this binding.
     */
    public FragmentHomeMineBinding binding;

    /**
     * Replaced by loadData (from the cache or from /user.info.get) and again by loadWallet's cache
     * read. It stays null until the first loadData on a signed-in session, which is why
     * onAvatarClick and openCustomerService check it.
     */
    private UserInfoMode userInfo;
    /**
     * Last parsed /user.info.get wallet response; onBuyVipClick reads its advance balance to
     * choose between the password dialog and the recharge prompt.
     */
    private MyAssetsMode myAssets;
    /**
     * Kept so that createVipOrder's success callback can close the same dialog the password came
     * from.
     */
    private SafePasswordDialog safePasswordDialog;

    /**
     * Like the other static openX handlers, it routes signed-out users to the code-login screen
     * and returns, so the target screen opens only when "is_login" is true.
     */
    private static void openHelpTicket(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/helpTicketActivity");
    }

    private static void openTyScore(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/tyScoreActivity");
    }

    private static void openNotice(View view) {
        ARouterUtil.starActivity("/user/noticeActivity");
    }

    private static void openFashingTransfer(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/active/fashingTransferActivity");
    }

    /**
     * The four openOrderAtPosition handlers differ only in the "position" extra (0 to 3) passed to
     * the order screen; initView binds 0 to orderAllLayout, 1 to waitSendLayout, 2 to
     * waitTakeLayout and 3 to orderCompleteLayout.
     */
    private static void openOrderAtPosition1(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        Map<String, Object> mMap = ARouterUtil.getMap();
        mMap.put("position", 1);
        ARouterUtil.starActivity("/shopping/orderActivity", mMap);
    }

    /**
     * Does nothing when there is no parsed user info, so a failed parse in loadData leaves the
     * previous views in place.
     */
    private void refreshUserInfoViews() {
        if (userInfo == null || userInfo.getData() == null) return;
        // Cleared before saveData so that the persisted copy is marked fresh and the next loadData
        // renders from the cache instead of fetching /user.info.get again.
        userInfo.setNeedRefresh(false);

        UserInfoMode.saveData(userInfo);
        binding.setUser(userInfo.getData().getUser());

        // Members with role_type 1 see the renew button; vipButton is made INVISIBLE rather than
        // GONE, so its space stays in the layout. Other roles only have vipButton2 hidden.
        if (userInfo.getData().getUser().getRole_type() == 1) {
            binding.vipButton.setVisibility(View.INVISIBLE);
            binding.vipButton2.setVisibility(View.VISIBLE);
        } else binding.vipButton2.setVisibility(View.GONE);
    }

    /**
     * Both callbacks end the pull-to-refresh spinner and the loading dialog, since this is one of
     * the last requests loadData starts.
     */
    private void loadNewMessage() {
        new HttpUtil(getActivity()).setUrl("/new.message").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String s, String t) {
                binding.refreshLayout.finishRefresh();
                activity.dismissCustomDialog();

                LogUtils.logError("获取公告=" + s);
                NewMessageMode newMessageMode = GsonUtil.parseJson(s, NewMessageMode.class);
                if (newMessageMode == null || newMessageMode.getData() == null || newMessageMode.getData().getMessage() == null)
                    return;

                NewMessageMode.DataDTO.MessageDTO message = newMessageMode.getData().getMessage();
                // A notice is shown only when its id differs from the one stored under
                // "NEW_NOTICE". For example, with 12 stored, a message with id 12 shows nothing,
                // and id 13 shows the dialog.
                if (SpUtil.getLong("NEW_NOTICE") != message.getId()) {
                    (new NoticeDialog()).show(getActivity(), message.getTitle(), message.getContent(), message.getPhoto(), new NoticeDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            // The id is stored only on confirm, so a notice closed any other way
                            // is offered again on the next load.
                            SpUtil.putLong("NEW_NOTICE", message.getId());
                        }
                    });
                }
            }

            @Override
            public void error(String s, String t) {
                binding.refreshLayout.finishRefresh();
                activity.dismissCustomDialog();

                ToastUtils.showLongToast(activity, s);
            }
        });
    }

    /**
     * Claims the VIP ticket; the wallet is reloaded afterwards so the ticket balance and claim row
     * reflect the new state.
     */
    private void receiveVipTicket() {
        activity.showCustomDialog();
        new HttpUtil(activity).setUrl("/vip.ticket.receive").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String s, String t) {
                activity.dismissCustomDialog();

                ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.take_success));
                binding.vipTakeButton.setText(StringUtil.getString(activity, R.string.was_took));
                binding.vipTakeButton.setTextColor(getResources().getColor(R.color.black_99));
                binding.vipTakeButton.setBackgroundResource(R.color.transparent);

                // The restyled "taken" button stays visible for 3000 ms before the whole claim row
                // is hidden.
                binding.takeVipLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.takeVipLayout.setVisibility(View.GONE);
                    }
                }, 3000);

                // loadWallet decides takeVipLayout again from role_type and vip_receive_ticket, so
                // its answer can change the row's visibility before the delayed hide runs.
                loadWallet();
            }

            @Override
            public void error(String s, String t) {
                activity.dismissCustomDialog();

                ToastUtils.showLongToast(activity, s);
            }
        });
    }

    /**
     * payPassword is the value SafePasswordDialog reports once its field is full; it is sent as
     * the "password" form field.
     */
    private void createVipOrder(String payPassword) {
        activity.showCustomDialog();
        new HttpUtil(activity).setUrl("/vip.order.create").setParamNames("password").setParamValues(payPassword).post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String s, String t) {
                activity.dismissCustomDialog();

                if (safePasswordDialog != null) {
                    safePasswordDialog.dismiss();
                }
                // Shows the member state at once, before the user info is fetched again: the renew
                // button appears, the buy button stops taking taps and the ticket claim row
                // appears.
                binding.vipButton2.setVisibility(View.VISIBLE);
                binding.vipButton.setClickable(false);
                binding.takeVipLayout.setVisibility(View.VISIBLE);
                // This listener sends the claim request, which restyles the button and hides the
                // row on success. The loadWallet that follows through loadData sets the same
                // listener again when the ticket is still unclaimed.
                binding.takeVipLayout.setOnClickListener(v -> receiveVipTicket());

                // Marks the cached user as stale and saves it, so the loadData below takes the
                // fetch branch and renders the role the server now reports.
                userInfo.setNeedRefresh(true);
                UserInfoMode.saveData(userInfo);
                loadData();
            }

            @Override
            public void error(String s, String t) {
                activity.dismissCustomDialog();

                ToastUtils.showLongToast(activity, s);
            }
        });
    }

    /**
     * Returns at once when signed out; the pull-to-refresh listener ends its own spinner for that
     * case because no callback would run.
     */
    private void loadData() {

        if (!SpUtil.getBoolean("is_login")) return;

        userInfo = UserInfoMode.takeData();

        // With fresh cached data, the cache is rendered and the three follow-up requests start in
        // parallel. Otherwise /user.info.get must answer first, and the same three requests start
        // from its success callback.
        if (!userInfo.isNeedRefresh()) {
            refreshUserInfoViews();

            loadOrderCounts();
            loadWallet();
            loadNewMessage();
        } else {
            new HttpUtil(activity).setUrl("/user.info.get").get(new MyHttpCallBack() {
                @Override
                public void onSuccess(String s, String t) {
                    activity.dismissCustomDialog();
                    binding.refreshLayout.finishRefresh();

                    // The parsed result may be null; refreshUserInfoViews then returns without
                    // touching the views, but the three follow-up requests still start.
                    userInfo = GsonUtil.parseJson(s, UserInfoMode.class);
                    refreshUserInfoViews();

                    loadOrderCounts();
                    loadWallet();
                    loadNewMessage();
                }

                @Override
                public void error(String s, String t) {
                    activity.dismissCustomDialog();
                    binding.refreshLayout.finishRefresh();

                    ToastUtils.showLongToast(activity, s);
                }
            });
        }
    }

    /**
     * Has its own login check because receiveVipTicket and createVipOrder reach it directly, not
     * only through loadData. Its callbacks neither end the spinner nor dismiss the loading dialog;
     * the other two requests do that.
     */
    private void loadWallet() {
        if (!SpUtil.getBoolean("is_login")) return;

        new HttpUtil(activity).setUrl("/user.wallet.get").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String s, String t) {
                myAssets = GsonUtil.parseJson(s, MyAssetsMode.class);

                if (myAssets == null || myAssets.getData() == null) return;

                // advance and point are shown through trimNumberString, and ticket through
                // floatToString.
                binding.douziCount.setText(DataUtil.trimNumberString(myAssets.getData().getAdvance()));
                binding.helpScoreCount.setText(DataUtil.floatToString(myAssets.getData().getTicket()));
                binding.taskScoreCount.setText(DataUtil.trimNumberString(myAssets.getData().getPoint()));

                // The sign-in reminder shows only while today_signin is 0.
                if (myAssets.getData().getToday_signin() == 0) {
                    binding.signNotice.setVisibility(View.VISIBLE);
                } else {
                    binding.signNotice.setVisibility(View.GONE);
                }

                // Reads the cached user rather than the field, which picks up whatever
                // refreshUserInfoViews saved most recently.
                userInfo = UserInfoMode.takeData();
                if (userInfo != null && userInfo.getData().getUser().getRole_type() == 1) {
                    binding.vipButton.setVisibility(View.INVISIBLE);
                    binding.vipButton2.setVisibility(View.VISIBLE);

                    // A member with vip_receive_ticket of 0 (or less) gets a visible claim row
                    // wired to receiveVipTicket; any positive value hides it. Non-members never
                    // see the row.
                    if (myAssets.getData().getVip_receive_ticket() <= 0) {
                        binding.takeVipLayout.setVisibility(View.VISIBLE);
                        binding.takeVipLayout.setOnClickListener(v -> receiveVipTicket());
                    } else binding.takeVipLayout.setVisibility(View.GONE);
                } else {
                    binding.vipButton2.setVisibility(View.GONE);
                    binding.takeVipLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String s, String t) {
                ToastUtils.showLongToast(activity, s);
            }
        });
    }

    /**
     * Each count drives one badge: resell_num feeds msgCount, deliver_num feeds waitMsgCount1, and
     * receive_num feeds waitMsgCount2. A zero hides the badge; for example, deliver_num 3 shows
     * waitMsgCount1 with the text "3".
     */
    private void loadOrderCounts() {
        new HttpUtil(activity).setUrl("/mall/order.num").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String s, String t) {
                activity.dismissCustomDialog();
                binding.refreshLayout.finishRefresh();

                OrderCountMode orderCountMode = GsonUtil.parseJson(s, OrderCountMode.class);
                if (orderCountMode == null || orderCountMode.getData() == null) return;
                if (orderCountMode.getData().getResell_num() == 0) {
                    binding.msgCount.setVisibility(View.GONE);
                } else {
                    binding.msgCount.setVisibility(View.VISIBLE);
                    binding.msgCount.setText("" + orderCountMode.getData().getResell_num());
                }

                if (orderCountMode.getData().getDeliver_num() == 0) {
                    binding.waitMsgCount1.setVisibility(View.GONE);
                } else {
                    binding.waitMsgCount1.setVisibility(View.VISIBLE);
                    binding.waitMsgCount1.setText("" +
                            orderCountMode.getData().getDeliver_num());
                }

                if (orderCountMode.getData().getReceive_num() == 0) {
                    binding.waitMsgCount2.setVisibility(View.GONE);
                } else {
                    binding.waitMsgCount2.setVisibility(View.VISIBLE);
                    binding.waitMsgCount2.setText("" +
                            orderCountMode.getData().getReceive_num());
                }
            }

            @Override
            public void error(String s, String t) {
                activity.dismissCustomDialog();
                binding.refreshLayout.finishRefresh();

                ToastUtils.showLongToast(activity, s);
            }
        });
    }

    private static void openLottery(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/active/lotteryMainActivity");
    }

    private static void openRedPacket(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/active/redpacketMainActivity");
    }

    private static void openOrderAtPosition2(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        Map<String, Object> mMap = ARouterUtil.getMap();
        mMap.put("position", 2);
        ARouterUtil.starActivity("/shopping/orderActivity", mMap);
    }

    private static void openOrderAtPosition3(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        Map<String, Object> mMap = ARouterUtil.getMap();
        mMap.put("position", 3);
        ARouterUtil.starActivity("/shopping/orderActivity", mMap);
    }

    private static void openOrderAtPosition0(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        Map<String, Object> mMap = ARouterUtil.getMap();
        mMap.put("position", 0);
        ARouterUtil.starActivity("/shopping/orderActivity", mMap);
    }

    /**
     * With no loaded user or no avatar, the tap is forwarded to settingButton, which runs
     * openSetUp. Otherwise the large avatar image opens in the image browser at position 0.
     */
    private void onAvatarClick(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        if (userInfo == null || userInfo.getData().getUser().getAvatar() == null) {
            binding.settingButton.performClick();
            return;
        }

        Map<String, Object> mMap = ARouterUtil.getMap();
        mMap.put("images", userInfo.getData().getUser().getAvatar().getLarge());
        mMap.put("position", 0);
        ARouterUtil.starActivity("/core/browseImageActivity", mMap);
    }

    /**
     * Bound to the nickname, it only sends signed-out users to login; for a signed-in user the tap
     * does nothing.
     */
    private static void requireLoginOnly(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        }
    }

    private static void openMyTeam(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/myTeamActivity");
    }

    private static void openShareFriends(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/shareFriendsActivity");
    }

    private static void openXd100(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/active/xd100Activity");
    }

    /**
     * The purchase continues from the dialog's onCancel callback; onConfirm only closes it. The
     * false argument is what distinguishes this dialog from the renew version.
     */
    private void onBuyVipClick(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        (new BuyVipDialog()).show(activity, false, new BuyVipDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();

                // The purchase needs an advance balance of at least 69. For example, "70.5" parses
                // to 70.5 and opens the password dialog, while "50" or a wallet that has not
                // loaded leads to the recharge prompt.
                if (myAssets != null && myAssets.getData() != null && Float.parseFloat(myAssets.getData().getAdvance()) >= 69) {
                    safePasswordDialog = new SafePasswordDialog();
                    // Once the password field is full, the order is created with that password;
                    // the dialog stays open until createVipOrder succeeds.
                    safePasswordDialog.show(activity, new PasswordEditText.PasswordFullListener() {
                        @Override
                        public void passwordFull(String payPassword) {
                            MyselfFragment.this.createVipOrder(payPassword);
                        }
                    });
                } else {
                    (new CommitBaseDialog()).showSimple(activity,
                            StringUtil.getString(activity, R.string.douzi_not_enough),
                            StringUtil.getString(activity, R.string.is_rechange_now),
                            StringUtil.getString(activity, R.string.commit),
                            StringUtil.getString(activity, R.string.cancel),
                            false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    // Only this callback leads on to the recharge screen;
                                    // onConfirm just closes the prompt.
                                    dialog.dismiss();

                                    ARouterUtil.starActivity("/user/rechangeActivity");
                                }
                            });
                }
            }
        });
    }

    /**
     * Opens the same dialog with true; both callbacks only close it, so no order or password step
     * follows from this button.
     */
    private void onBuyVipRenewClick(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        (new BuyVipDialog()).show(activity, true, new BuyVipDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private static void openSignIn(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/active/signInActivity");
    }

    private void openCustomerService(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }

        // The support URL comes from the config JSON cached under "CONFIG_INFO". Without it,
        // without kf_url, or without a loaded user, the tap does nothing.
        String configInfo = SpUtil.getString("CONFIG_INFO");
        ConfigModel configModel = (new Gson()).fromJson(configInfo, ConfigModel.class);
        if (userInfo == null || configModel == null || configModel.getData() == null || configModel.getData().getKf_url() == null)
            return;

        // The avatar thumb URL is URL-encoded, or sent as an empty string when there is no avatar.
        String avatarUrl = userInfo.getData().getUser().getAvatar() == null ? "" :
                UrlEncoded.encode(userInfo.getData().getUser().getAvatar().getThumb());
        // A member id of 0 is sent as an empty uid; any other id, for example 4521, is sent as
        // "4521".
        String memberId = userInfo.getData().getUser().getMember_id() != 0 ?
                "" + userInfo.getData().getUser().getMember_id() : "";

        Map<String, Object> extraHeaders = new HashMap<>();
        // Builds the support page address by appending query fields to kf_url: the nickname is
        // URL-encoded, the phone goes in as stored, and sex is always 1. The web view activity
        // receives the result under "URI_NEW".
        extraHeaders.put("URI_NEW", configModel.getData().getKf_url()
                + "&nickName=" + UrlEncoded.encode(userInfo.getData().getUser().getNickname())
                + "&phone=" + userInfo.getData().getUser().getPhone()
                + "&sex=" + (1) + "&avatar=" + avatarUrl + "&uid=" + memberId);

        ARouterUtil.starActivity("/ui/webviewUploadActivity", extraHeaders);
    }

    /**
     * The four payItem handlers show the same "is_not_open" toast and ignore login state.
     */
    private void showNotOpenToastFirst(View view) {
        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.is_not_open));
    }

    private void showNotOpenToastSecond(View view) {
        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.is_not_open));
    }

    private void showNotOpenToastThird(View view) {
        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.is_not_open));
    }

    private void showNotOpenToastFourth(View view) {
        ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.is_not_open));
    }

    private static void openSetUp(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/setUpActivity");
    }

    private static void openCatDouzi(View view) {
        if (!SpUtil.getBoolean("is_login")) {
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
            return;
        }
        ARouterUtil.starActivity("/user/catDouziActivity");
    }

    /**
     * Returns null; this fragment does its loading through HttpUtil callbacks instead of a view
     * model.
     */
    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Binds every click handler, then calls UserInfoMode.refresh so that the cached user info is
     * in that state before the first onPageSelected runs loadData.
     */
    @Override
    public void initView() {
        super.initView();

        binding.active1Button.setOnClickListener(MyselfFragment::openLottery);
        binding.active2Button.setOnClickListener(MyselfFragment::openRedPacket);

        binding.signButton.setOnClickListener(MyselfFragment::openSignIn);

        binding.settingButton.setOnClickListener(MyselfFragment::openSetUp);
        binding.catDouziButton.setOnClickListener(MyselfFragment::openCatDouzi);

        binding.helpTicketButton.setOnClickListener(MyselfFragment::openHelpTicket);
        binding.taskScoreButton.setOnClickListener(MyselfFragment::openTyScore);

        binding.noticeButton.setOnClickListener(MyselfFragment::openNotice);
        binding.transferButton.setOnClickListener(MyselfFragment::openFashingTransfer);
        binding.waitSendLayout.setOnClickListener(MyselfFragment::openOrderAtPosition1);
        binding.waitTakeLayout.setOnClickListener(MyselfFragment::openOrderAtPosition2);
        binding.orderCompleteLayout.setOnClickListener(MyselfFragment::openOrderAtPosition3);
        binding.orderAllLayout.setOnClickListener(MyselfFragment::openOrderAtPosition0);

        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs before onPageSelected so that whatever it changes in the cached user info
                // is in place when loadData calls takeData.
                UserInfoMode.refresh();

                // loadData returns at once for signed-out users, so the spinner has to be ended
                // here or it would keep spinning.
                if (!SpUtil.getBoolean("is_login")) refreshLayout.finishRefresh();
                onPageSelected();
            }
        });
        binding.avatar.setOnClickListener(this::onAvatarClick);
        binding.nicknameText.setOnClickListener(MyselfFragment::requireLoginOnly);
        binding.myTeamLayout.setOnClickListener(MyselfFragment::openMyTeam);
        binding.shareLayout.setOnClickListener(MyselfFragment::openShareFriends);
        binding.xd100Button.setOnClickListener(MyselfFragment::openXd100);
        binding.vipButton.setOnClickListener(this::onBuyVipClick);
        binding.vipButton2.setOnClickListener(this::onBuyVipRenewClick);
        binding.customerServiceLayout.setOnClickListener(this::openCustomerService);
        binding.payItem1.setOnClickListener(this::showNotOpenToastFirst);
        binding.payItem2.setOnClickListener(this::showNotOpenToastSecond);
        binding.payItem3.setOnClickListener(this::showNotOpenToastThird);
        binding.payItem4.setOnClickListener(this::showNotOpenToastFourth);

        UserInfoMode.refresh();
    }

    /**
     * The shared entry point for pager selection and pull-to-refresh; each call starts a full
     * reload through loadData.
     */
    @Override
    public void onPageSelected() {
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root view itself; the
        // binding is kept for initView and the callbacks.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_mine, container, false);
        return binding.getRoot();
    }
}
