/*
 * Carries red-packet values inside the usual msg, code and data wrapper. DataDTO has thirteen
 * fields: a rule string plus three parallel groups for plain rush, max rush and team rush. Each
 * group has an int count, an int per value, and String amount and range values. Every getter and
 * setter passes its field through unchanged, so any parsing of the range or amount strings falls
 * to callers.
 */
package com.wellerio.active.mode;

public class RedpacketUserInfoMode {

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
         * The range is kept as one string, and its format is not checked here.
         */
        private String rush_redbag_range;
        /**
         * An int that defaults to 0 when never set, which a caller cannot tell apart from a real
         * zero.
         */
        private int per_rush;
        private int rush_num;
        private String max_rush_redbag_range;
        private int team_rush_num;
        /**
         * Rule text, stored and returned as set.
         */
        private String redbag_rule;
        private String team_rush_redbag_range;
        private String rush_redbag;
        /**
         * Team counterpart of per_rush; the team group mirrors the plain group field for field.
         */
        private int per_team_rush;
        private int max_rush_num;
        /**
         * Max counterpart of per_rush; the same default of 0 applies when unset.
         */
        private int per_max_rush;
        /**
         * A String like rush_redbag and team_rush_redbag, unlike the int counts beside it.
         */
        private String max_rush_redbag;
        private String team_rush_redbag;

        public String getRush_redbag_range() {
            return rush_redbag_range;
        }

        public int getPer_rush() {
            return per_rush;
        }

        public int getRush_num() {
            return rush_num;
        }

        public String getMax_rush_redbag_range() {
            return max_rush_redbag_range;
        }

        public int getTeam_rush_num() {
            return team_rush_num;
        }

        public String getRedbag_rule() {
            return redbag_rule;
        }

        public String getTeam_rush_redbag_range() {
            return team_rush_redbag_range;
        }

        public String getRush_redbag() {
            return rush_redbag;
        }

        public int getPer_team_rush() {
            return per_team_rush;
        }

        public int getMax_rush_num() {
            return max_rush_num;
        }

        public int getPer_max_rush() {
            return per_max_rush;
        }

        public String getMax_rush_redbag() {
            return max_rush_redbag;
        }

        public String getTeam_rush_redbag() {
            return team_rush_redbag;
        }

        public void setRush_redbag_range(String rush_redbag_range) {
            this.rush_redbag_range = rush_redbag_range;
        }

        public void setPer_rush(int per_rush) {
            this.per_rush = per_rush;
        }

        public void setRush_num(int rush_num) {
            this.rush_num = rush_num;
        }

        public void setMax_rush_redbag_range(String max_rush_redbag_range) {
            this.max_rush_redbag_range = max_rush_redbag_range;
        }

        public void setTeam_rush_num(int team_rush_num) {
            this.team_rush_num = team_rush_num;
        }

        public void setRedbag_rule(String redbag_rule) {
            this.redbag_rule = redbag_rule;
        }

        public void setTeam_rush_redbag_range(String team_rush_redbag_range) {
            this.team_rush_redbag_range = team_rush_redbag_range;
        }

        public void setRush_redbag(String rush_redbag) {
            this.rush_redbag = rush_redbag;
        }

        public void setPer_team_rush(int per_team_rush) {
            this.per_team_rush = per_team_rush;
        }

        public void setMax_rush_num(int max_rush_num) {
            this.max_rush_num = max_rush_num;
        }

        public void setPer_max_rush(int per_max_rush) {
            this.per_max_rush = per_max_rush;
        }

        public void setMax_rush_redbag(String max_rush_redbag) {
            this.max_rush_redbag = max_rush_redbag;
        }

        public void setTeam_rush_redbag(String team_rush_redbag) {
            this.team_rush_redbag = team_rush_redbag;
        }
    }
}
