/*
 * Login response model: code and msg go to PublicMode through the constructor, while data, null
 * until setData, holds the message, token, the bind_status and newer ints, an invite code and a
 * UserDTO with the member's profile, accounts and counters. Getters return the stored objects
 * themselves, so a caller changing a returned DataDTO or UserDTO changes this model.
 */
package com.wellerio.core.mode;

public class LoginMode extends PublicMode {

    /**
     * Not set by the constructor, so getData returns null for a model built only from code and
     * msg.
     */
    private DataDTO data;

    public LoginMode(String code, String msg) {
        super(code, msg);
    }


    /**
     * @return Data
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * @param data data
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Strings here default to null and ints to 0 until set.
     */
    public static class DataDTO {
        private String message;
        private String token;
        private UserDTO user;
        /**
         * bind_status and newer are bare ints; this class assigns no meaning to particular values.
         */
        private int bind_status;
        private int newer;
        /**
         * Separate from UserDTO.invite_code; setting one leaves the other unchanged.
         */
        private String invite_code;

        public String getMessage() {
            return message;
        }

        public String getToken() {
            return token;
        }

        public UserDTO getUser() {
            return user;
        }

        public int getBind_status() {
            return bind_status;
        }

        public int getNewer() {
            return newer;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setBind_status(int bind_status) {
            this.bind_status = bind_status;
        }

        public void setNewer(int newer) {
            this.newer = newer;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * Ids and counters are int, point and sum_point float, and flags such as disabled and sex
         * are strings, so comparisons must use the type given here.
         */
        public static class UserDTO {
            private int member_id;
            private String nickname;
            private String invite_code;
            private int inviter;
            private String mobile;
            /**
             * Typed Object, so callers must check the runtime type before use.
             */
            private Object avatar;
            private String email;
            private String name;
            /**
             * regtime, last_visit_time and expiry_date are 32-bit ints, holding at most
             * 2147483647.
             */
            private int regtime;
            private int valid;
            /**
             * float keeps about seven significant digits: setting 123456.78 stores exactly
             * 123456.78125.
             */
            private float point;
            private float sum_point;
            private String wx_account;
            private String alipay_account;
            private int is_auth;
            private String advance;
            private int fans;
            private int profit_fans;
            private String idcard;
            private int last_visit_time;
            private int login_count;
            /**
             * disabled is a String, not a boolean, so checks must compare its text.
             */
            private String disabled;
            private String sex;
            /**
             * role_type, mobile_status, is_paypwd and wx_oauth are ints whose values this class
             * does not interpret.
             */
            private int role_type;
            private int expiry_date;
            private int mobile_status;
            private int is_paypwd;
            private String invite_url;
            private int wx_oauth;
            private int agent_id;

            public int getMember_id() {
                return member_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public int getInviter() {
                return inviter;
            }

            public String getMobile() {
                return mobile;
            }

            public Object getAvatar() {
                return avatar;
            }

            public String getEmail() {
                return email;
            }

            public String getName() {
                return name;
            }

            public int getRegtime() {
                return regtime;
            }

            public int getValid() {
                return valid;
            }

            /**
             * Returns the float as stored; widening it to double shows the rounding noted at the
             * field.
             */
            public float getPoint() {
                return point;
            }

            public float getSum_point() {
                return sum_point;
            }

            public String getWx_account() {
                return wx_account;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public int getIs_auth() {
                return is_auth;
            }

            public String getAdvance() {
                return advance;
            }

            public int getFans() {
                return fans;
            }

            public int getProfit_fans() {
                return profit_fans;
            }

            public String getIdcard() {
                return idcard;
            }

            public int getLast_visit_time() {
                return last_visit_time;
            }

            public int getLogin_count() {
                return login_count;
            }

            public String getDisabled() {
                return disabled;
            }

            public String getSex() {
                return sex;
            }

            public int getRole_type() {
                return role_type;
            }

            public int getExpiry_date() {
                return expiry_date;
            }

            public int getMobile_status() {
                return mobile_status;
            }

            public int getIs_paypwd() {
                return is_paypwd;
            }

            public String getInvite_url() {
                return invite_url;
            }

            public int getWx_oauth() {
                return wx_oauth;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public void setInviter(int inviter) {
                this.inviter = inviter;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * Stores any object, null included, with no type check.
             */
            public void setAvatar(Object avatar) {
                this.avatar = avatar;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRegtime(int regtime) {
                this.regtime = regtime;
            }

            public void setValid(int valid) {
                this.valid = valid;
            }

            /**
             * A value beyond float precision is rounded here, so getPoint may not equal the double
             * the caller had.
             */
            public void setPoint(float point) {
                this.point = point;
            }

            public void setSum_point(float sum_point) {
                this.sum_point = sum_point;
            }

            public void setWx_account(String wx_account) {
                this.wx_account = wx_account;
            }

            public void setAlipay_account(String alipay_account) {
                this.alipay_account = alipay_account;
            }

            public void setIs_auth(int is_auth) {
                this.is_auth = is_auth;
            }

            public void setAdvance(String advance) {
                this.advance = advance;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public void setProfit_fans(int profit_fans) {
                this.profit_fans = profit_fans;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setLast_visit_time(int last_visit_time) {
                this.last_visit_time = last_visit_time;
            }

            public void setLogin_count(int login_count) {
                this.login_count = login_count;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setRole_type(int role_type) {
                this.role_type = role_type;
            }

            public void setExpiry_date(int expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setMobile_status(int mobile_status) {
                this.mobile_status = mobile_status;
            }

            public void setIs_paypwd(int is_paypwd) {
                this.is_paypwd = is_paypwd;
            }

            public void setInvite_url(String invite_url) {
                this.invite_url = invite_url;
            }

            public void setWx_oauth(int wx_oauth) {
                this.wx_oauth = wx_oauth;
            }

            /**
             * Setters only assign; nothing here checks ranges or consistency between fields, such
             * as sum_point against point.
             */
            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }
        }
    }
}
