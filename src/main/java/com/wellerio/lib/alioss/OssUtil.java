package com.wellerio.lib.alioss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.SpUtil;

/**
 * Uploads files to Aliyun OSS with the STS credentials stored under the LOAD_* keys (written
 * from /alioss.sts.get). LOAD_HOST is the OSS endpoint and LOAD_EXPIRATION_TIME is in Unix seconds.
 */
public class OssUtil {

    public interface OnUpLoadListener {
        /** The stored credentials are missing or expired: fetch new ones, then call prepare() again. */
        void onNeedToken();

        /** The client is built: upload() can be called. */
        void onReady();

        /** Called on the main thread with the public URL of the uploaded object. */
        void onUploadSuccess(String url);

        /** Called on the main thread when the upload fails. */
        void onUploadFail();
    }

    private final Context context;
    private final OnUpLoadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;
    private String bucketName;

    public OssUtil(Context context, OnUpLoadListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void prepare() {
        String endpoint = SpUtil.getString("LOAD_HOST");
        String accessKeyId = SpUtil.getString("LOAD_ACCESSKEY_ID");
        String accessKeySecret = SpUtil.getString("LOAD_ACCESSKEY_SECRET");
        String securityToken = SpUtil.getString("LOAD_SECURITY_TOKEN");
        bucketName = SpUtil.getString("LOAD_BUCKETNAME");
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)
                || TextUtils.isEmpty(securityToken) || TextUtils.isEmpty(bucketName)
                || SpUtil.getLong("LOAD_EXPIRATION_TIME") * 1000 <= System.currentTimeMillis()) {
            listener.onNeedToken();
            return;
        }
        oss = new OSSClient(context, endpoint, new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
        listener.onReady();
    }

    /**
     * Uploads the local file to objectKey in the bucket.
     */
    public void upload(final String objectKey, String filePath) {
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, filePath);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String url = oss.presignPublicObjectURL(request.getBucketName(), objectKey);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.logError("oss upload failed: " + (clientException != null ? clientException : serviceException));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadFail();
                    }
                });
            }
        });
    }
}
