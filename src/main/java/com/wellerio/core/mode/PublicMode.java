package com.wellerio.core.mode;

/**
 * Common part of every response: code (a JSON number or string, read as text) and msg.
 */
public class PublicMode {

    private String code;
    private String msg;

    public PublicMode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
