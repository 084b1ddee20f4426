/*
 * Wraps the result of a single red-packet action: msg and code at the top, and a DataDTO holding a
 * money string and an int redbag_type. Every accessor stores or returns its field unchanged.
 */
package com.wellerio.active.mode;

public class RedpacketResultMode {

    private String msg;
    private DataDTO data;
    private int code;

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataDTO {

        /**
         * Kept as text and returned without trimming.
         */
        private String money;
        private int redbag_type;

        public String getMoney() {
            return money;
        }

        public int getRedbag_type() {
            return redbag_type;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setRedbag_type(int redbag_type) {
            this.redbag_type = redbag_type;
        }
    }
}
