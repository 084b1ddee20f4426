package com.wellerio.core.lnterface;

/**
 * Download callback: onSuccess receives a path, onProgress a total and a directory path, and error
 * the message of a failed download.
 */
public interface MyHttpCallBackInDownLoad {

    /**
     * 单个请求后的通知
     */

    void onSuccess(String target, String path);

    void onProgress(long total, String dir_path);

    void error(String message, String path);

}
