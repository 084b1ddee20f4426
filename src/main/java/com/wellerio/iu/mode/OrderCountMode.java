/*
 * Wraps an int code, a message and a DataDTO of three int counters, with plain getters and setters
 * and no logic.
 */
package com.wellerio.iu.mode;

public class OrderCountMode {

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

    /**
     * Each counter is a primitive int, so one never set reads as 0, the same as a real count of
     * zero. Nothing here rejects negative values.
     */
    public static class DataDTO {
        private int deliver_num;
        private int receive_num;
        private int resell_num;

        public int getDeliver_num() {
            return deliver_num;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public int getResell_num() {
            return resell_num;
        }

        public void setDeliver_num(int deliver_num) {
            this.deliver_num = deliver_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public void setResell_num(int resell_num) {
            this.resell_num = resell_num;
        }
    }
}
