/*
 * Builds OkHttp requests for an Activity, sends them asynchronously, and delivers the outcome to a
 * caller's callback on the thread that created the instance. Callers chain setters for URL,
 * headers and parameters, then call get, post or download. Those methods record the mode and
 * callback, and prepareRequest adds the common headers and builds a body for that mode before
 * sendRequest enqueues it. The OkHttp callback decrypts and parses the reply, stores the result in
 * the responseBody and errorMessage fields, and posts an empty message whose what is the server
 * code; the handler turns that code into success, error, a login redirect or a maintenance dialog.
 * Because results travel through shared fields, each instance carries one request at a time.
 */
package com.wellerio.core.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellerio.core.R;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.BaseDialog;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.lnterface.MyHttpCallBackInDownLoad;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.manager.AppManager;
import com.wellerio.core.mode.ConfigModel;
import com.wellerio.core.mode.PublicMode;
import com.wellerio.core.ui.dialog.CommitBaseDialog;
import com.wellerio.core.ui.dialog.NoInternetDialog;
import com.wellerio.core.util.AESUtil2;
import com.wellerio.core.util.HmacSHA256;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    /**
     * Every asynchronous step first checks that this Activity is non-null and not destroyed, and
     * drops the result otherwise, so no callback runs after the screen is gone.
     */
    private Activity context;
    /**
     * Assigned only by initClient, which checkNetwork calls when the network is up; prepareRequest
     * runs only after that has happened, so sendRequest never sees it unset.
     */
    private OkHttpClient client;
    private String url;
    /**
     * Stamped in initClient at construction or on a successful retry, not per request, so the
     * logged elapsed time counts from then.
     */
    private long startTime;
    /**
     * Depending on the outcome this holds the decrypted body, an error text or the saved download
     * path; the handler reads it only after a message is posted, so it must be written before
     * sendEmptyMessage.
     */
    private String responseBody = "";
    /**
     * Starts as null; a path that posts 500 without setting it passes the previous value to the
     * handler.
     */
    private String errorMessage;
    //0：get，1无文件的post提交，2表单post提交，3有文件的post提交，4下载
    private int currentType;
    private File[] files;//上传文件列表
    /**
     * Paired by index; the values array must be at least as long as the names array, and several
     * builders write "" back into its null entries in place.
     */
    private String[] paramNames, paramValues;//请求参数
    private String[] headerNames, headerValues;//请求头
    private MyHttpCallBack callback;
    /**
     * Built by prepareRequest and consumed right away by sendRequest; call keeps the last enqueued
     * call.
     */
    private Request request;
    private Call call;

    private File downloadFile; //下载文件
    /**
     * An integer percentage from 0 to 100; it stays 0 when the server sends no content length.
     */
    private long downloadProgress = 0; //下载进度

    private MyHttpCallBackInDownLoad callBackInDownLoad;//下载接口回调
    /**
     * The trimmed relative path given to normal callbacks and download progress, while download
     * success and error receive the full url.
     */
    private String path;//请求的相对路径
    private boolean encrypt = true;//是否进行参数加密，默认加密
    private boolean useRawMessage = false;//是否在请求错误的情况下使用服务器返回的原始内容，默认false
    /**
     * Set by get, post and download even when offline, so the dialog's retry can replay the same
     * mode.
     */
    private int requestMode = 0;//请求模式，0：get，1: 无文件的post提交，2: 表单post提交，3: 有文件的post提交，4：下载
    /**
     * Only updated by checkNetwork, at construction and on retry; sendRequest checks the network
     * again at send time.
     */
    private boolean networkAvailable = false;//网络是否可用

    public HttpUtil(Activity context) {
        this.context = context;
        // Preset so that a failure reported before any body is read still carries the generic
        // request-error text.
        this.responseBody = StringUtil.getString(context, R.string.request_error);
        LogUtils.logDebug("当前网络是否可用：" + NetWorkUtils.isNetworkAvailable(context));
        // Must run here: it either creates the client or shows the no-network dialog whose retry
        // later creates it.
        checkNetwork();
    }

    /**
     * Enqueues the prepared request and, from OkHttp's background thread, turns each outcome into
     * field values plus a handler message code.
     */
    private void sendRequest(final int type) {
        if (context == null || context.isDestroyed()) {
            return;
        }
        currentType = type;
        // Network state can change between construction and sending, so it is checked again; the
        // no-internet text goes into both fields so raw and non-raw callers see it.
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            responseBody = StringUtil.getString(context, R.string.no_internet);//提示"无网络"
            errorMessage = StringUtil.getString(context, R.string.no_internet);
            // Normal requests get 500 and downloads get 6; for a download the handler treats any
            // code other than 0 as an error.
            if (callback != null)
                handler.sendEmptyMessage(500);
            else if (callBackInDownLoad != null)
                handler.sendEmptyMessage(6);
            return;
        }
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (context == null || context.isDestroyed()) {
                    return;
                }
                LogUtils.logDebug(url + "耗时=" + (System.currentTimeMillis() - startTime));
                LogUtils.logDebug(url + "onFailure" + e.getMessage());
                // A timeout posts 66 for both kinds of callback; the handler sends errorMessage
                // (or the raw body) to error.
                if (e instanceof SocketTimeoutException) {//如果是超时异常
                    errorMessage = StringUtil.getString(context, R.string.request_out_time);
                    handler.sendEmptyMessage(66);//提示请求超时
                } else {
                    // Other failures keep the previous errorMessage for normal callbacks, while
                    // downloads get the generic request-error text.
                    if (callback != null)
                        handler.sendEmptyMessage(500);//请求失败
                    else if (callBackInDownLoad != null) {
                        errorMessage = StringUtil.getString(context, R.string.request_error);
                        handler.sendEmptyMessage(500);
                    }
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull final Response response) {
                if (context == null || context.isDestroyed()) {
                    // The body is closed so the connection is released even though the result is
                    // discarded.
                    response.close();
                    return;
                }
                LogUtils.logDebug("耗时=" + (System.currentTimeMillis() - startTime));
                // A refreshed token from the server is stored under "authorization", and
                // prepareRequest sends it as Api-Token on every later request.
                String x_token = response.headers().get("Api-New-Token");
                if (x_token != null && !"".equals(x_token)) {
                    SpUtil.putString("authorization", x_token);
                }
                int i = 0;
                try {
                    // Downloads skip string() because the body stream is read chunk by chunk
                    // below, and reading it as a string first would consume it.
                    if (type != 4)
                        responseBody = response.body().string();
                }catch (IOException io){
                    io.printStackTrace();
                    responseBody = StringUtil.getString(context, R.string.request_error);
                    errorMessage = responseBody;
                    handler.sendEmptyMessage(500);
                    return;
                }
                try {
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                            // Raw-message mode skips decryption; if decryption throws, the text is
                            // left as received and Gson tries it as it is.
                            if (encrypt && !useRawMessage) {
                                LogUtils.logDebug(url + "解密前返回的数据=" + responseBody);
                                try {
                                    responseBody = AESUtil2.decrypt(responseBody, "YOUR_AES_KEY");//AES解密
                                } catch (Exception e) {
                                    LogUtils.logDebug(e.getMessage() + "373L");
                                }
                            }
                            LogUtils.logDebug(url + "解密后返回的数据=" + responseBody);
                            PublicMode dataModel = null;
                            try {
                                // A reply that is not valid JSON is reported as 500, using either
                                // the raw body or the text picked by parseMessage.
                                dataModel = new Gson().fromJson(responseBody, PublicMode.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                //返回的数据无法被正常解析，设置错误信息为自定义提示语
                                if (useRawMessage)
                                    errorMessage = responseBody;
                                else
                                    errorMessage = parseMessage(responseBody);
                                handler.sendEmptyMessage(500);
                                break;
                            }
                            try {
                                // The server code becomes the message code: "0" becomes 0
                                // (success) and "10002" becomes 10002 (identity expired); a null
                                // model, a missing code or a non-numeric code leaves i at 0, which
                                // the handler treats as success.
                                i = (dataModel != null && dataModel.getCode() != null) ? Integer.parseInt(dataModel.getCode()) : 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The handler's switch, not this thread, decides what the code means.
                            handler.sendEmptyMessage(i);
                            LogUtils.logDebug("errorString" + errorMessage);
                            break;
                        case 3:
                            //文件上传
                            try {
                                LogUtils.logDebug(url + "返回的数据=" + responseBody);
                                // Uploads are not decrypted, and only the exact string "0" counts
                                // as success; any other code sends the server's msg as the error.
                                PublicMode backMode = new Gson().fromJson(responseBody, PublicMode.class);
                                if (backMode == null) {
                                    errorMessage = StringUtil.getString(context, R.string.request_error);
                                    responseBody = errorMessage;
                                    handler.sendEmptyMessage(500);//请求失败
                                } else if (!"0".equals(backMode.getCode())) {
                                    if (!useRawMessage)
                                        responseBody = backMode.getMsg();
                                    errorMessage = backMode.getMsg();
                                    handler.sendEmptyMessage(500);//请求失败
                                } else {
                                    handler.sendEmptyMessage(0);//请求成功
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                handler.sendEmptyMessage(500);//请求失败
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            //下载
                            byte[] buf = new byte[2048];
                            int len = 0;
                            InputStream is = null;
                            FileOutputStream fos = null;
                            try {
                                // contentLength is -1 when the length is unknown, which the total
                                // > 0 check below handles by never updating the percentage.
                                long total = response.body().contentLength();
                                is = response.body().byteStream();
                                fos = new FileOutputStream(downloadFile);
                                long sum = 0;
                                long progressLately = 0;
                                while ((len = is.read(buf)) != -1) {
                                    sum += len;
                                    fos.write(buf, 0, len);
                                    if (total > 0) {
                                        // For example, with total 4096 and sum 2048 this gives
                                        // 2048 * 100 / 4096 = 50; the long arithmetic keeps large
                                        // files from overflowing.
                                        downloadProgress = sum * 100 / total;
                                    }

                                    // Progress is reported and saved only when the whole
                                    // percentage changes, so 2 KB reads on a large file do not
                                    // flood the callback.
                                    if (progressLately != downloadProgress) {
                                        LogUtils.logError(downloadProgress+"");
                                        SpUtil.putInt("app_progress", (int) downloadProgress);
                                        // At 100 the caller gets no onProgress; instead a
                                        // media-scan broadcast announces the saved file, and
                                        // success follows through the handler.
                                        if (downloadProgress != 100)
                                            callBackInDownLoad.onProgress(downloadProgress, path);
                                        else {
                                            Uri outKiu = Uri.fromFile(downloadFile);
                                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outKiu));

                                        }
                                        progressLately = downloadProgress;
                                    }

                                }
                                // On success the saved file path becomes responseBody, which the
                                // handler passes to onSuccess.
                                responseBody = downloadFile.getPath();
                                handler.sendEmptyMessage(0);//通知下载完成
                                LogUtils.logError(responseBody);
                                fos.close();
                                is.close();
                            } catch (IOException e) {
                                LogUtils.logError(e.getMessage());
                                errorMessage = StringUtil.getString(context, R.string.request_error);
                                handler.sendEmptyMessage(500);//下载失败
                            } finally {
                                try {
                                    if (is != null)
                                        is.close();
                                    if (fos != null)
                                        fos.close();
                                } catch (IOException e) {
                                    LogUtils.logError(e.getMessage());
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    LogUtils.logDebug(e.getMessage());
                }
            }
        });
    }

    private class HostnameVerifiers implements HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;// 不验证域名
        }
    }

    private class X509TrustManagers implements X509TrustManager {

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * 参数签名
     *
     * @param formBody if formBody为null，则返回new FormBody.Builder().build()
     */
    private FormBody signFormBody(FormBody formBody, Request.Builder builder) {

        // Signs the parameters: values are URL-encoded, pairs are sorted by name and joined with
        // "&", and an HMAC over "seconds + joined pairs" is sent as "Api-Sign: signature,seconds".
        if (formBody != null) {

            Map<String, String> params = new HashMap<String, String>();
            FormBody.Builder fb = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                // When encryption is off, the body carries the original pairs; when it is on, only
                // the encrypted field added below is sent.
                if (!encrypt){
                    fb.addEncoded(formBody.name(i), formBody.value(i));
                }//未加密则表单的name和value都为加密前的
                // The map keeps only the last value for a repeated name, so the signed string has
                // one pair per name.
                params.put(formBody.name(i), encodeValue(formBody.value(i)));
            }

            List keys = new ArrayList<>(params.entrySet());
            // Sorting by key gives a fixed order, so the signature does not depend on HashMap
            // iteration order.
            Collections.sort(keys, new Comparator<Map.Entry<String, Objects>>() {
                @Override
                public int compare(Map.Entry<String, Objects> paramMap1, Map.Entry<String, Objects> paramMap2) {
                    return paramMap1.getKey().toString().compareTo(paramMap2.getKey());
                }
            });

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < keys.size(); i++) {
                // A map entry's toString is "key=value", so params a=1 and b=2 give "a=1&b=2&"
                // here.
                sb.append(keys.get(i).toString());
                sb.append("&");
            }
            if (sb.length() > 0) {
                // Drops the trailing "&"; for example, with time 100 and pairs a=1, b=2, the HMAC
                // input is "100a=1&b=2" and the header is "signature,100".
                String para = sb.substring(0, sb.lastIndexOf("&"));
                // 时间戳
                String time = System.currentTimeMillis() / 1000 + "";
                // 签名算法
                builder.addHeader("Api-Sign", HmacSHA256.sign(
                        time + para,
                        "YOUR_HMAC_SECRET")
                        + "," + time);
                // The encrypted joined string is the only form field, sent under the name "x".
                if (encrypt){
                    String encodeParaAes = AESUtil2.encrypt(para, "YOUR_AES_KEY");
                    LogUtils.logDebug("x:" + encodeParaAes);
                    fb.add("x", encodeParaAes);
                }
            } else {
                // A form with zero fields signs the timestamp alone and sends an empty body.
                String time = System.currentTimeMillis() / 1000 + "";
                builder.header("Api-Sign", HmacSHA256.sign(time , "YOUR_HMAC_SECRET")
                        + "," + time);
            }
            return fb.build();

        } else {
            // Without parameters the signature covers only the timestamp, and the returned empty
            // form keeps post() supplied with a body.
            LogUtils.logDebug("无参请求");
            String time = System.currentTimeMillis() / 1000 + "";
            builder.header("Api-Sign", HmacSHA256.sign(time , "YOUR_HMAC_SECRET")
                    + "," + time);
            // 如果param为空
            FormBody fb = new FormBody.Builder().build();
            return fb;
        }
    }

    /**
     * Creates the client when connected; otherwise shows a dialog whose two buttons either report
     * the error or check again.
     */
    private void checkNetwork() {
        if (NetWorkUtils.isNetworkAvailable(context)) {
            networkAvailable = true;
            initClient(20);
        } else {
            networkAvailable = false;
            new NoInternetDialog().show(context, new NoInternetDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    ToastUtils.showLongToast(context, StringUtil.getString(context, R.string.please_check_net));
                    // responseBody is set to a JSON text with code 500 so that raw-message callers
                    // also receive a parseable error.
                    responseBody = "{\"code\":500,\"msg\":\"" + StringUtil.getString(context, R.string.please_check_net) + "\"}";
                    errorMessage = StringUtil.getString(context, R.string.please_check_net);
                    // Code 66 sends the please-check-network text (or that JSON text in raw mode)
                    // to the callback's error.
                    handler.sendEmptyMessage(66);
                }

                @Override
                public void onRetry() {
                    checkNetwork();
                    // Retry replays the last requested mode only if the network is now up;
                    // otherwise this same method shows the dialog again.
                    if (networkAvailable) {
                        try {
                            prepareRequest(requestMode);
                        } catch (Exception e) {
                            LogUtils.logError(e.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * 组装表单
     *
     * @param paramNames1  字段名
     * @param paramValues1 字段值
     * @return RequestBody
     */
    private RequestBody buildFormBody(String[] paramNames1, String[] paramValues1) {
        // Builds an unsigned, unencrypted form; pairs with an empty name are skipped.
        FormBody.Builder b = new FormBody.Builder();
        if (paramNames1 != null) {
            for (int i = 0; i < paramNames1.length; i++) {
                if (!TextUtils.isEmpty(paramNames1[i])) {
                    // Empty or null values are replaced by "" in the caller's array itself.
                    if (TextUtils.isEmpty(paramValues1[i])) {
                        paramValues1[i] = "";
                    }
                    b.add(paramNames1[i], paramValues1[i]);
                }
            }
        }
        return b.build();
    }

    /**
     * 组装表单然后加签
     *
     * @param paramNames1  字段名
     * @param paramValues1 字段值
     * @return RequestBody
     */
    private RequestBody buildSignedBody(String[] paramNames1, String[] paramValues1, Request.Builder builder) {
        // A null or empty name array still goes through signing, so every mode-1 post carries an
        // Api-Sign header.
        if (paramNames1 != null && paramNames1.length != 0) {
            FormBody.Builder b = new FormBody.Builder();
            for (int i = 0; i < paramNames1.length; i++) {
                // Nulls become "" only in the form, unlike buildFormBody, which writes them back
                // into the array.
                b.add(paramNames1[i], paramValues1[i] == null ? "" : paramValues1[i]);
            }
            return signFormBody(b.build(), builder);
        } else {
            return signFormBody(null, builder);
        }
    }

    private void initClient(int netwrokTimeout) {
        // Takes the client from OkHttpUtil.getOkHttpClient; the timeout argument is not passed on.
        client = OkHttpUtil.getOkHttpClient();
        startTime = System.currentTimeMillis();
    }

    /**
     * 是否在请求错误的情况下使用服务器返回的原始内容，默认false
     */
    public HttpUtil setUseRawMessage(boolean useRawMessage) {
        this.useRawMessage = useRawMessage;
        return this;
    }

    public HttpUtil setUrl(String urlPath) {
        // Relative paths are joined to API.getBaseUrl(); both parts are trimmed so stray spaces do
        // not end up in the URL.
        this.url = API.getBaseUrl() + urlPath.trim();
        this.path = urlPath.trim();
        return this;
    }

    public HttpUtil setUrlWithPath(String urlBase, String urlPath) {
        // Same as setUrl but with an explicit base, for hosts other than the default API.
        this.url = urlBase.trim() + urlPath.trim();
        this.path = urlPath.trim();
        return this;
    }

    /**
     * String... headerNames 与 String... headerValues 请求数组顺序要对应！
     */
    public HttpUtil setHeaderNames(String... headerNames) {
        // The extra headers are added only when both arrays are non-empty and have the same
        // length; otherwise none of them are sent.
        this.headerNames = headerNames;
        return this;
    }

    /**
     * String... headerNames 与 String... headerValues 请求数组顺序要对应！
     */
    public HttpUtil setHeaderValues(String... headerValues) {
        this.headerValues = headerValues;
        return this;
    }

    /**
     * String... paramNames 与 String... paramValues 请求数组顺序要对应！
     */
    public HttpUtil setParamNames(String... paramNames) {
        // A shorter values array makes the request builders throw; get, post and download catch
        // that and only log it.
        this.paramNames = paramNames;
        return this;
    }

    /**
     * String... paramNames 与 String... paramValues 请求数组顺序要对应！
     */
    public HttpUtil setParamValues(String... paramValues) {
        this.paramValues = paramValues;
        return this;
    }

    public HttpUtil setDownloadFile(File downloadFile) {
        LogUtils.logDebug("File为空？:" + (downloadFile == null));
        // The file must be set before download, since the stream is written straight into it.
        this.downloadFile = downloadFile;
        if (downloadFile != null)
            LogUtils.logDebug("File路径:" + downloadFile.getAbsolutePath());
        return this;
    }

    public void download(MyHttpCallBackInDownLoad callBack, String path) {
        // The callback and mode are stored before the offline check, so the no-network dialog's
        // retry can start this download later.
        this.callBackInDownLoad = callBack;
        requestMode = 4;
        if (!networkAvailable)
            return;
        try {
            prepareRequest(4);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    /**
     * 请求路径拼接形为：baseUrl + url + "?key=123&key2=456"
     */
    public void get(MyHttpCallBack callback) {
        // Parameters become a query string; the callback will receive the relative path, not the
        // full URL.
        this.callback = callback;
        requestMode = 0;
        if (!networkAvailable)
            return;
        try {
            prepareRequest(0);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    /**
     * 无文件的post提交
     */
    public HttpUtil post(MyHttpCallBack callback) {
        // When offline this returns without sending; the dialog shown in the constructor decides
        // whether the request is replayed.
        this.callback = callback;
        requestMode = 1;
        if (!networkAvailable)
            return this;
        try {
            prepareRequest(1);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        return this;
    }

    /**
     * 准备请求的数据
     */
    private void prepareRequest(int type) {
        // Builds the headers common to all modes except download, then the body for the given
        // mode, and hands the result to sendRequest.
        if (context == null || context.isDestroyed()) {
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Api-Ver", BaseApplication.getPackageInfo().versionName+"");

        ConfigModel confModel = null;
        try {
            // The cached config's timestamp goes into Api-UserAgent; missing or unparseable config
            // sends "0".
            confModel = new Gson().fromJson(SpUtil.getString("CONFIG_INFO"), ConfigModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间戳取自缓存的配置信息
        builder.addHeader("Api-UserAgent"
                , "Platform/android, timestamp/" + (confModel == null ? "0" : confModel.getData().getTimestamp()));
        //请求接口判断当前请求是否需要token
        if (!TextUtils.isEmpty(SpUtil.getString("authorization"))) {
            // The token saved by an earlier response's Api-New-Token header is sent on every
            // request except downloads.
            builder.addHeader("Api-Token", SpUtil.getString("authorization"));
        }
        if (headerNames != null && headerNames.length != 0 && headerValues != null && headerValues.length != 0 && headerNames.length == headerValues.length) {
            for (int i = 0; i < headerNames.length; i++) {
                LogUtils.logDebug(url + "接口的额外header参数：" + headerNames[i] + ":" + headerValues[i]);
                builder.addHeader(headerNames[i], headerValues[i]);
            }
        }
        switch (type) {
            case 0://get带参提交
                // The query string is built twice here, the second time only for logging; the
                // first call has already replaced null values with "".
                builder.url(url + buildQueryString(paramNames, paramValues));
                LogUtils.logDebug(url + "接口的GET提交参数：" + buildQueryString(paramNames, paramValues));
                break;
            case 1://无文件的post提交
                // Mode 1 is the only mode whose body is signed and, by default, encrypted.
                builder.url(url)
                        .post(buildSignedBody(paramNames, paramValues, builder));
                break;
            case 2://原始表单的post提交
                // Mode 2 sends the plain form with the PUT method and no signature.
                builder.url(url)
                        .put(buildFormBody(paramNames, paramValues));
                break;
            case 3://有文件的post提交
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MultipartBody.FORM);
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        // The image-upload endpoint expects every file under the field name
                        // "file"; other endpoints use each file's own name as its field name.
                        if(url.contains("/hqyz-config/common/upload/image")){
                            //图片上传为file字段名
                            multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));
                        }else {
                            multipartBuilder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file));
                        }
                    }
                }
                //参数
                if (paramNames != null && paramNames.length != 0) {
                    for (int i = 0; i < paramNames.length; i++) {
                        // Multipart text parts are sent without signing or encryption.
                        multipartBuilder.addFormDataPart(paramNames[i], paramValues[i]);
                    }
                }
                MultipartBody multipartBody = multipartBuilder.build();
                builder.url(url).post(multipartBody);
                break;
            case 4:
                // A fresh builder drops every header added above, so a download request carries
                // none of them.
                builder = new Request.Builder();
                builder.url(url);
                break;
        }
        request = builder.build();
        // Sends the request only after it is fully built, because sendRequest reads the request
        // field.
        sendRequest(type);
    }

    /**
     * @param paramNames  参数名
     * @param paramValues 参数值
     * @return 组装后的get请求参数
     */
    private String buildQueryString(String[] paramNames, String[] paramValues) {
        // For example, names a and b with values "x y" and null give "?a=x%20y&b=".
        StringBuilder buffer = new StringBuilder();

        if (paramNames != null && paramNames.length != 0) {
            for (int i = 0; i < paramNames.length; i++) {
                if (!TextUtils.isEmpty(paramNames[i])) {
                    if (paramValues[i] == null) {
                        paramValues[i] = "";
                    }
                    String value = encodeValue(paramValues[i]);
                    if (i == 0) {
                        buffer.append("?");
                        buffer.append(paramNames[i]);
                        buffer.append("=");
                        buffer.append(value);
                    } else {
                        buffer.append("&");
                        buffer.append(paramNames[i]);
                        buffer.append("=");
                        buffer.append(value);
                    }
                }
            }
            return buffer.toString();
        }
        return buffer.toString();
    }

    /**
     * 参数值按签名的方式编码：UTF-8，空格为%20，*为%2A，~不编码
     */
    private static String encodeValue(String value) {
        // URLEncoder turns space into "+", leaves "*" and turns "~" into "%7E", so the
        // replacements give "a b*~" → "a%20b%2A~"; a literal "+" is already "%2B" and is not
        // affected.
        try {
            return URLEncoder.encode(value, "UTF-8")
                    .replace("*", "%2A").replace("+", "%20")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available, so this fallback returns the value unencoded only in
            // theory.
            return value;
        }
    }

    /**
     * Created without a Looper, so it is bound to the thread that constructs this object, and
     * OkHttp results reach callbacks there; messages carry no data, only a code.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            if (context == null || context.isDestroyed()) {
                return false;
            }
            try {
                // Downloads use only success (code 0) or error, without parsing the body.
                if (currentType == 4) {
                    if (msg.what == 0)
                        callBackInDownLoad.onSuccess(responseBody, url);
                    else
                        callBackInDownLoad.error(errorMessage, url);
                } else {
                    PublicMode mode = null;
                    try {
                        // The body is parsed again for msg and code; plain text falls back to a
                        // model with code "500" and errorMessage.
                        mode = new Gson().fromJson(responseBody, PublicMode.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mode = new PublicMode("500", errorMessage);
                    }
                    switch (msg.what) {
                        case 0:
                        // 110 is handled as success just like 0, and onSuccess receives the full
                        // body.
                        case 110://请求成功（110）
                            callback.onSuccess(responseBody, path);
                            break;
                        case 66:
                            // Raw mode passes the stored body; otherwise the prepared error text
                            // is passed.
                            if (useRawMessage)
                                callback.error(responseBody, path);
                            else
                                callback.error(errorMessage, path);
                            break;
                        case 500://请求失败（500）
                            //客户端可主动捕捉的错误（如json解析失败，服务端返回的数据无法被正常解析）
                            if (mode.getMsg() != null && !"".equals(mode.getMsg()) && mode.getCode() != null && !"".equals(mode.getCode())) {
                                if (!useRawMessage)
                                    responseBody = mode.getMsg();
                                errorMessage = mode.getMsg();
                            } else
                                errorMessage = parseMessage(responseBody);

                            if (useRawMessage)
                                callback.error(responseBody, path);
                            else
                                callback.error(errorMessage, path);
                            break;
                        case 401://未登录
                            // Outside the login call, code 401 opens the login screen, shows the
                            // server message and clears the stored user data; the login call
                            // itself gets an error callback instead.
                            if (!url.contains("/login.do")) {
                                ARouterUtil.starActivity("/user/LoginByCodeActivity");
                                ToastUtils.showLongToast(context, mode.getMsg());
                                SpUtil.clearUserData();
                            } else {
                                callback.error(errorMessage, path);
                            }
                            break;
                        // Code 70 is deliberately ignored: no callback runs.
                        case 70://不处理
                            break;
                        case 10150://系统维护
                            // Shows the maintenance dialog with the server message on the UI
                            // thread; confirm only closes it, while cancel also exits the app
                            // through AppManager.
                            final String msgN = mode.getMsg();
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommitBaseDialog dialog = new CommitBaseDialog();
                                    dialog.showWithImage(context, R.mipmap.system_close_top_bg, "晚上注意休息喔", msgN,
                                            "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    AppManager.getAppManager().AppExit(context);
                                                }
                                            });
                                }
                            });
                            break;
                        case 10001://登录超时
                        case 10002://身份过期
                            if (!url.contains("/login.do")) {
                                // Each code gets its own toast, then the user is sent to login
                                // with their data cleared; the login call itself receives the
                                // server message as an error.
                                if (msg.what == 10001)//登录超时
                                    ToastUtils.showLongToast(context, StringUtil.getString(context, R.string.login_out_time));
                                else if (msg.what == 10002)//身份过期
                                    ToastUtils.showLongToast(context, StringUtil.getString(context, R.string.token_useless));

                                ARouterUtil.starActivity("/user/LoginByCodeActivity");
                                SpUtil.clearUserData();
                            } else {
                                callback.error(mode.getMsg(), path);
                            }
                            break;
                        case 11://登录接口交由回调自行处理
                            // Code 11 reaches the callback as success only for the login call; on
                            // any other URL nothing is called.
                            if (url.contains("/login.do")) {
                                callback.onSuccess(responseBody, path);
                            }
                            break;
                        default:
                            //其他错误码
                            if (mode.getMsg() != null && !"".equals(mode.getMsg()) && mode.getCode() != null && !"".equals(mode.getCode())) {
                                if (!useRawMessage)
                                    responseBody = mode.getMsg();
                                errorMessage = mode.getMsg();
                            } else {
                                errorMessage = parseMessage(responseBody);
                            }
                            if (useRawMessage)
                                callback.error(responseBody, path);
                            else
                                callback.error(errorMessage, path);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false leaves the message to Handler's default handling, which does nothing
            // for messages without a target callback.
            return false;
        }
    });

    /**
     * 从服务端返回的原始内容中解析错误提示语
     */
    private String parseMessage(String msg) {
        // Reads the responseBody field (every caller passes that field). Priority is code, then
        // status, then msg, then message, then the raw text, so {"code":42,"msg":"x"} gives the
        // error-code label plus "：42".
        String result;
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("code")) {
                String errorCode = jsonObject.getString("code");
                result = StringUtil.getString(context, R.string.error_code) + "：" + errorCode;
            } else if (jsonObject.has("status")) {
                String errorStatus = jsonObject.getString("status");
                result = StringUtil.getString(context, R.string.error_code)  + "：" + errorStatus;
            } else if (jsonObject.has("msg")) {
                result = jsonObject.getString("msg");
            } else if (jsonObject.has("message")) {
                result = jsonObject.getString("message");
            } else {
                result = responseBody;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not a JSON object gives the localized JSON-parse-error message instead
            // of the raw text.
            result = StringUtil.getString(context, R.string.json_parse_error);
        }

        return result;
    }
}
