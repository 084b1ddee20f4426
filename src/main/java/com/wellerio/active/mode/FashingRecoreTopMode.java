/*
 * Holds four float totals under a code/msg envelope; each is read and written on its own, with no
 * sum or check among them.
 */
package com.wellerio.active.mode;

public class FashingRecoreTopMode {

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
         * A float keeps about seven significant digits, so large amounts lose cents: 123456.78
         * stored here reads back as 123456.78125. An unset field reads 0.0.
         */
        private float income_points;
        private float earnings_points;
        private float income_money;
        private float earnings_money;

        public float getIncome_points() {
            return income_points;
        }

        public float getEarnings_points() {
            return earnings_points;
        }

        public float getIncome_money() {
            return income_money;
        }

        public float getEarnings_money() {
            return earnings_money;
        }

        public void setIncome_points(float income_points) {
            this.income_points = income_points;
        }

        public void setEarnings_points(float earnings_points) {
            this.earnings_points = earnings_points;
        }

        public void setIncome_money(float income_money) {
            this.income_money = income_money;
        }

        public void setEarnings_money(float earnings_money) {
            this.earnings_money = earnings_money;
        }
    }
}
