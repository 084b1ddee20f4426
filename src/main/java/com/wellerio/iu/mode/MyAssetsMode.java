/*
 * Wraps an int code, a message and a DataDTO payload of balance, point and ticket figures, all
 * exposed through plain getters and setters with no logic. The payload mixes types: some values
 * are text, some int and one float, so each must be read with its own type and converted by the
 * caller before any arithmetic.
 */
package com.wellerio.iu.mode;

public class MyAssetsMode {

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
     * Static nested, so it can be built on its own. Its String fields read as null when never set,
     * while its int and float fields read as 0.
     */
    public static class DataDTO {
        private String advance;
        private String freeze_advance;
        private String point;
        private String sum_point;
        private String team_point;
        /**
         * A primitive, so a ticket value never set reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int ticket;
        private  String today_point;
        /**
         * An int here, while UserInfoMode.UserDTO keeps a field of the same name as a String, so
         * values cannot be copied between the two without conversion.
         */
        private int today_signin;
        /**
         * A float, while team_point is a String. A float keeps only about seven significant
         * digits, so 1234567.89 stored here reads back as 1234567.9.
         */
        private float today_team_point;
        private int vip_receive_ticket;

        public String getAdvance() {
            return advance;
        }

        public String getFreeze_advance() {
            return freeze_advance;
        }

        public String getPoint() {
            return point;
        }

        public String getSum_point() {
            return sum_point;
        }

        public String getTeam_point() {
            return team_point;
        }

        public int getTicket() {
            return ticket;
        }

        public String getToday_point() {
            return today_point;
        }

        public int getToday_signin() {
            return today_signin;
        }

        public float getToday_team_point() {
            return today_team_point;
        }

        public int getVip_receive_ticket() {
            return vip_receive_ticket;
        }

        public void setAdvance(String advance) {
            this.advance = advance;
        }

        public void setFreeze_advance(String freeze_advance) {
            this.freeze_advance = freeze_advance;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setSum_point(String sum_point) {
            this.sum_point = sum_point;
        }

        public void setTeam_point(String team_point) {
            this.team_point = team_point;
        }

        public void setTicket(int ticket) {
            this.ticket = ticket;
        }

        public void setToday_point(String today_point) {
            this.today_point = today_point;
        }

        public void setToday_signin(int today_signin) {
            this.today_signin = today_signin;
        }

        public void setToday_team_point(float today_team_point) {
            this.today_team_point = today_team_point;
        }

        public void setVip_receive_ticket(int vip_receive_ticket) {
            this.vip_receive_ticket = vip_receive_ticket;
        }
    }
}
