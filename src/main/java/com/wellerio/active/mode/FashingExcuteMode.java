/*
 * Holds a response with a code, a message and a data block pairing an order of type RecordDataBean
 * with the integer rush_succ, all through plain accessors.
 */
package com.wellerio.active.mode;

public class FashingExcuteMode {

    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        private RecordDataBean order;
        /**
         * An int with no range check; when never set it reads 0, the same as code.
         */
        private int rush_succ;

        public RecordDataBean getOrder() {
            return order;
        }

        public int getRush_succ() {
            return rush_succ;
        }

        public void setOrder(RecordDataBean order) {
            this.order = order;
        }

        public void setRush_succ(int rush_succ) {
            this.rush_succ = rush_succ;
        }
    }
}
