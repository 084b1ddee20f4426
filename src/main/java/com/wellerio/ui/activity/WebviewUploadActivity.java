package com.wellerio.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.ui.activity.WebActivity;

/**
 * @Description 网页支持上传图片（客服）
 */
@Route(path = "/ui/webviewUploadActivity")
public class WebviewUploadActivity extends WebActivity {
}
