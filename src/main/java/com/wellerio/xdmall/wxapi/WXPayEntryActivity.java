/*
 * Receives the SDK's payment result, shows a toast for cancel, success or any other error code,
 * and closes. The result can arrive through onCreate or through onNewIntent when the existing
 * instance is reused; both hand the intent to handleIntent, which calls onResp.
 */
package com.wellerio.xdmall.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.util.WXUtil;
import com.wellerio.xdmall.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api must be set here before onNewIntent can use it.
        api = WXUtil.getApi(activity);
        api.handleIntent(getIntent(), this);
        LogUtils.logError("WXPayEntryActivity onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent instead of the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.logError("WXPayEntryActivity onNewIntent");
    }


    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.logError("WXPayEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.logError("WXPayEntryActivity onResp");
        // Responses that are not payments skip the toast but still reach finish().
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_USER_CANCEL: //-2
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_cancel) + "!");
                    break;
                case BaseResp.ErrCode.ERR_OK: //0
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_success) + "!");
                    break;
                // Every code other than -2 and 0 counts as a payment failure.
                default:
                    ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.pay_error) + "!");
                    break;
            }
        }
        // Runs for every response, so the activity never stays on screen after a result.
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logError("WXPayEntryActivity onResume");
    }
}
