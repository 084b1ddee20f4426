/*
 * Holds a response's int code and a data object with no fields, both read through getters.
 */
package com.wellerio.user.mode;

public class AddAddressMode {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
    }
}
