/*
 * Holds a result with an integer code, a message and a DataDTO payload that carries two integer
 * counts and a point value kept as text. Every accessor stores or returns its field as is, with no
 * formatting or checks.
 */
package com.wellerio.user.mode;

public class MyTeamInfoMode {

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
         * Both counts default to 0 and team_point to null until their setters run, so a caller
         * reading an unset count sees 0 rather than a missing value.
         */
        private int direct_num;
        private int indirect_num;
        private String team_point;

        public int getDirect_num() {
            return direct_num;
        }

        public int getIndirect_num() {
            return indirect_num;
        }

        public String getTeam_point() {
            return team_point;
        }

        public void setDirect_num(int direct_num) {
            this.direct_num = direct_num;
        }

        public void setIndirect_num(int indirect_num) {
            this.indirect_num = indirect_num;
        }

        public void setTeam_point(String team_point) {
            this.team_point = team_point;
        }
    }
}
