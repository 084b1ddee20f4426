/*
 * Carries sign-in state in a msg, code and data wrapper. It holds rule text, a count of days,
 * today's points, a today flag kept as an int, a points string and a list of per-day entries. Each
 * accessor stores or returns its field unchanged, with no formatting.
 */
package com.wellerio.active.mode;

import java.util.List;

public class SginInInfoMode {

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

        private String signin_rule;
        /**
         * An int, 0 when never set.
         */
        private int signin_days;
        private int today_signin_point;
        /**
         * Kept as an int rather than a boolean, so callers compare numbers to read it.
         */
        private int today_signined;
        /**
         * A String while today_signin_point is an int, so combining the two needs parsing.
         */
        private String signin_points;
        /**
         * The same list reference is returned; it is null when never set, not empty.
         */
        private List<SigninListDTO> signinList;

        public String getSignin_rule() {
            return signin_rule;
        }

        public int getSignin_days() {
            return signin_days;
        }

        public int getToday_signin_point() {
            return today_signin_point;
        }

        public int getToday_signined() {
            return today_signined;
        }

        public String getSignin_points() {
            return signin_points;
        }

        public List<SigninListDTO> getSigninList() {
            return signinList;
        }

        public void setSignin_rule(String signin_rule) {
            this.signin_rule = signin_rule;
        }

        public void setSignin_days(int signin_days) {
            this.signin_days = signin_days;
        }

        public void setToday_signin_point(int today_signin_point) {
            this.today_signin_point = today_signin_point;
        }

        public void setToday_signined(int today_signined) {
            this.today_signined = today_signined;
        }

        public void setSignin_points(String signin_points) {
            this.signin_points = signin_points;
        }

        public void setSigninList(List<SigninListDTO> signinList) {
            this.signinList = signinList;
        }

        /**
         * One day entry; show_date is kept as ready text and is not parsed or formatted here.
         */
        public static class SigninListDTO {

            private int point;
            /**
             * An int status rather than a boolean.
             */
            private int signin_status;
            private String show_date;

            public int getPoint() {
                return point;
            }

            public int getSignin_status() {
                return signin_status;
            }

            public String getShow_date() {
                return show_date;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setSignin_status(int signin_status) {
                this.signin_status = signin_status;
            }

            public void setShow_date(String show_date) {
                this.show_date = show_date;
            }
        }
    }
}
