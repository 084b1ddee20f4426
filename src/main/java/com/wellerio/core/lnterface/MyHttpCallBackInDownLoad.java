package com.wellerio.core.lnterface;

/**
 * Download callback: onSuccess receives a path, and onProgress a total and a directory path.
 */
public interface MyHttpCallBackInDownLoad {

    /**
     * 单个请求后的通知
     */

    void onSuccess(String target, String path);

    void onProgress(long total, String dir_path);

}
