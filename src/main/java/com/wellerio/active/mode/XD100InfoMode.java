/*
 * Carries one activity's state inside a msg, code and data wrapper. It holds three int status
 * codes, two float amounts, a time string and a rule URL string. Each accessor stores or returns
 * its field unchanged.
 */
package com.wellerio.active.mode;

public class XD100InfoMode {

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
         * An int code that defaults to 0 when unset; no value is checked here.
         */
        private int activity_status;
        /**
         * A float, unlike the String amounts in the other records here, so values carry binary
         * float rounding; 0.1, for example, is held only approximately.
         */
        private float team_points;
        private float received_money;
        private int attend_status;
        /**
         * The time is kept as text and is not parsed.
         */
        private String activity_time;
        private int receive_status;
        /**
         * Stored as a plain string; nothing here checks that it is a well-formed URL.
         */
        private String rule_url;

        public int getActivity_status() {
            return activity_status;
        }

        public float getTeam_points() {
            return team_points;
        }

        public float getReceived_money() {
            return received_money;
        }

        public int getAttend_status() {
            return attend_status;
        }

        public String getActivity_time() {
            return activity_time;
        }

        public int getReceive_status() {
            return receive_status;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public void setTeam_points(float team_points) {
            this.team_points = team_points;
        }

        public void setReceived_money(float received_money) {
            this.received_money = received_money;
        }

        public void setAttend_status(int attend_status) {
            this.attend_status = attend_status;
        }

        public void setActivity_time(String activity_time) {
            this.activity_time = activity_time;
        }

        public void setReceive_status(int receive_status) {
            this.receive_status = receive_status;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }
    }
}
