/*
 * Lazily builds one shared OkHttpClient with 20-second connect, read and write timeouts and direct
 * connections, and returns that same instance to every caller.
 */
package com.wellerio.core.net;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @Description OkHttp helper
 */
public class OkHttpUtil {
    private static OkHttpClient client = null;

    private OkHttpUtil() {
        super();
    }

    /**
     * get singleton
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        // Double-checked: the outer test skips locking once the client exists, and the inner test
        // under the class lock stops two racing threads from each building a client.
        if (null == client) {
            synchronized (OkHttpUtil.class) {
                if (null == client) {
                    // Proxy.NO_PROXY makes OkHttp connect directly, ignoring any system proxy
                    // setting.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(20L, TimeUnit.SECONDS)
                            .writeTimeout(20L, TimeUnit.SECONDS)
                            .proxy(Proxy.NO_PROXY)
                            .build();
                }
            }
        }
        return client;
    }
}
