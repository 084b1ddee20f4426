/*
 * Hosts a WebView that loads the URL in the URI_NEW extra and shows one of two back bars, with a
 * title when the TITLE extra is non-empty. onCreate inflates the layout and calls initView.
 * initView first runs configureWebView, which applies settings, exposes WebReturn to page scripts
 * as Android and installs the clients, and then it loads the page. Page scripts can close the
 * activity or start a routed screen through WebReturn, but only when the current page's host
 * matches the server base URL. While paused, the activity holds transient audio focus, and it
 * releases it on resume or destroy.
 */
package com.wellerio.core.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.R;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.databinding.ActivityWebNotitleBinding;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.API;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/core/webActivity")
public class WebActivity extends BaseActivity {
    protected ActivityWebNotitleBinding binding;
    protected AudioManager audioManager;
    protected AudioManager.OnAudioFocusChangeListener focusListener;

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    //点击返回
    private void onTitleBackClick(View v) {
        goBack();
    }

    //点击返回
    private void onBackClick(View v) {
        goBack();
    }

    protected void initView() {
        // Must run before loadUrl so the settings, script bridge and clients are in place for the
        // first load.
        configureWebView(binding.webView);
        String url = getIntent().getStringExtra("URI_NEW");
        String title = getIntent().getStringExtra("TITLE");
        LogUtils.logError("url:" + url);
        // A null or empty URL loads nothing and shows a long toast with the link_success string
        // instead.
        if ((url) != null && !"".equals(url)) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl((url));
            // Set after configureWebView, so whenever a URL is loaded this anonymous client
            // replaces MyWebViewClient and keeps every link navigation inside this WebView.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } else {
            ToastUtils.showLongToast(activity, StringUtil.getString(activity, R.string.link_success));
        }
        //有标题栏
        if (title != null && !"".equals(title)) {
            binding.titleBar.getRoot().setVisibility(View.VISIBLE);
            binding.noTitleBar.getRoot().setVisibility(View.GONE);
            binding.titleBar.titleText.setText(title);//标题文字
            binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.black_33));//标题颜色
            binding.titleBar.backIcon.setImageResource(R.mipmap.ic_back_b);//返回按钮图片
            binding.titleBar.background.setBackgroundResource(R.color.white);//标题栏背景色
        } else {
            binding.titleBar.getRoot().setVisibility(View.GONE);
            binding.noTitleBar.getRoot().setVisibility(View.VISIBLE);
            binding.noTitleBar.backIcon.setImageResource(R.mipmap.ic_back_g);//返回按钮图片
            binding.noTitleBar.background.setBackgroundResource(R.color.transparent);//标题栏背景色
        }
        // Both bars get a listener whatever their visibility, and both lead to goBack.
        binding.titleBar.backButton.setOnClickListener(v -> onTitleBackClick(v));//返回点击事件
        binding.noTitleBar.backButton.setOnClickListener(v -> onBackClick(v));//返回点击事件
    }

    protected void setWebClients() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());
    }

    protected void configureWebView(WebView webView) {
        WebSettings mSettings = webView.getSettings();
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setAllowFileAccess(true);
        Map<String, String> headers1 = new HashMap<>();
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setSupportZoom(false);
        mSettings.setBuiltInZoomControls(false); // 不显示缩放控件
        mSettings.setUseWideViewPort(true);
        mSettings.setSupportMultipleWindows(false);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setGeolocationEnabled(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 creates a private app directory of that name if needed and returns
        // it; the app cache, database and geolocation stores each get their own.
        mSettings.setAppCachePath(getDir("appcache", 0).getPath());
        mSettings.setDatabasePath(getDir("databases", 0).getPath());
        mSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        mSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Exposes WebReturn's @JavascriptInterface methods to page scripts as the global Android
        // object, e.g. Android.back().
        webView.addJavascriptInterface(new WebReturn(), "Android");
        // The mixed-content setting exists only from API 21; compatibility mode lets a secure page
        // load some insecure content, as modern browsers do.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Installs the clients last, after every setting is applied.
        setWebClients();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_notitle);
        initView();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Returning true after loading the URL itself keeps navigation in this WebView instead of
         * handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不调用 handler.proceed()，页面不继续加载
        }
    }

    protected class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // Confirming at once and returning true suppresses the alert dialog, so the page's
            // alert() returns immediately.
            result.confirm();
            return true;
        }

        /**
         * The cancelled result makes the page's prompt() return null.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // 让WEBAPP无法弹出输入框设置true
            result.cancel();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Logs every console message at error level with its level, text, source and line,
            // then lets the default handling run.
            LogUtils.logError("MyWebView::[" + consoleMessage.messageLevel() + "] "
                    + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":"
                    + consoleMessage.lineNumber() + ")");
            return super.onConsoleMessage(consoleMessage);
        }
    }

    //接口用于接受网页进行中转接口的Android方法，只应答本应用服务器的网页
    protected class WebReturn {
        @JavascriptInterface
        public void webReturn(String type, String data) {
        }

        @JavascriptInterface
        public void toast() {
            // Bridge methods run on a WebView background thread, so the work, including the getUrl
            // call in isOwnServerPage, is posted to the UI thread.
            runOnUiThread(() -> {
                // Finishes the activity, as back() does, only for pages on the server's host.
                if (isOwnServerPage()) finish();
            });
        }

        @JavascriptInterface
        public void back() {
            runOnUiThread(() -> {
                if (isOwnServerPage()) finish();
            });
        }

        @JavascriptInterface
        public void ArouteActivity(String jsonData) {
            runOnUiThread(() -> {
                // Passes the page's JSON string unchanged to ARouterUtil.starActivity.
                if (isOwnServerPage()) ARouterUtil.starActivity(jsonData);
            });
        }
    }

    //当前网页是否来自本应用服务器
    private boolean isOwnServerPage() {
        // Compares hosts only, ignoring scheme, port and path: a base URL with host H matches any
        // page on H. A base URL with no parsable host gives false.
        String host = Uri.parse(API.getBaseUrl()).getHost();
        // A null current URL becomes the text "null", which has no host, so the check is false.
        return host != null && host.equals(Uri.parse(String.valueOf(binding.webView.getUrl())).getHost());
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }


    /*
     * 离开页面时申请音频焦点，回到页面时释放
     */
    @Override
    public void onPause() {
        // A new manager reference and listener are made on each pause; abandonAudioFocus later
        // needs this same listener object to release the request.
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        // Transient gain gives the current focus holder a temporary loss rather than a permanent
        // one.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Null before the first pause and after a release, so focus is abandoned at most once per
        // request.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Covers destruction with no resume in between, so a request made in onPause is not left
        // held.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        super.onDestroy();
    }
}
