package com.wellerio.core.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoded {

    /**
     * URL-encodes text as UTF-8 for use as a query parameter value.
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
