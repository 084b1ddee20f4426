/*
 * Holds a summed amount and an order count under a code/msg envelope, each set and read on its
 * own.
 */
package com.wellerio.active.mode;

public class OnekeyCountMode {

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

        /**
         * A float sum loses precision on large values: 123456.78 is stored as 123456.78125. Unset,
         * it reads 0.0, just as an unset order_num reads 0.
         */
        private float sum_money;
        private int order_num;

        public float getSum_money() {
            return sum_money;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setSum_money(float sum_money) {
            this.sum_money = sum_money;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }
    }
}
