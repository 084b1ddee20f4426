/*
 * Keeps the user record in a code/msg/data envelope: DataDTO wraps a UserDTO of profile and
 * account fields, and UserDTO holds an AvatarBean with image data. Several UserDTO getters shape
 * values for display instead of returning them raw. The nickname is shortened, the mobile is
 * masked, and the alipay and wx_oauth labels come from string resources resolved through
 * BaseApplication.getInstance(). The static saveData, takeData and refresh methods keep one JSON
 * copy of the whole object in SpUtil under the key USER_INFO. saveData writes it, takeData reads
 * and parses it, and refresh reloads it, sets isNeedRefresh and writes it back.
 */
package com.wellerio.iu.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.SpUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.ui.R;

/**
 * 用户信息
 */
public class UserInfoMode {
    private int code;
    private DataDTO data;
    private String msg;
    /**
     * Changed only through setNeedRefresh. refresh uses it to mark the stored copy, and that mark
     * stays in the stored JSON until some saveData call writes a copy with it false.
     */
    private boolean isNeedRefresh;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isNeedRefresh() {
        return isNeedRefresh;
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

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public static class DataDTO {
        private UserDTO user;

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        /**
         * Getter and setter pairs here do not all round-trip. getMobile masks, getNickname
         * shortens, and getToday_signin and getWx_oauth return a different type from what their
         * setters take. Reading a value and setting it back can change the value or fail to
         * compile.
         */
        public static class UserDTO {
            private String advance;
            private int agent_id;
            private String alipay_account;
            private AvatarBean avatar;
            private String disabled;
            private String email;
            private int expiry_date;
            private int fans;
            private String idcard;
            private String invite_code;
            private String invite_url;
            private int inviter;
            private int login_count;
            private int member_id;
            private String mobile;
            private int mobile_status;
            private String name;
            private String nickname;
            private int profit_fans;
            private float sum_point;
            private int is_auth;
            private int is_paypwd;
            private int last_visit_time;
            private String point;
            private int regtime;

            public int getIs_auth() {
                return is_auth;
            }

            public int getIs_paypwd() {
                return is_paypwd;
            }

            public void setIs_auth(int is_auth) {
                this.is_auth = is_auth;
            }

            public void setIs_paypwd(int is_paypwd) {
                this.is_paypwd = is_paypwd;
            }

            public String getAdvance() {
                return advance;
            }

            public void setAdvance(String advance) {
                this.advance = advance;
            }
            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            /**
             * valid is declared further down with the later fields; Java lets methods use a field
             * declared after them in the class body.
             */
            public int getValid() {
                return valid;
            }

            public void setValid(int valid) {
                this.valid = valid;
            }

            private int role_type;
            private String sex;
            private int ticket;
            private int valid;
            private String today_signin;
            private String wx_account;
            private int wx_oauth;
            /**
             * Returns the raw wx_oauth number, while getWx_oauth turns the same field into display
             * text.
             */
            public int getWeichat() {
                return wx_oauth;
            }
            public int getLast_visit_time() {
                return last_visit_time;
            }

            public int getRegtime() {
                return regtime;
            }
            public void setLast_visit_time(int last_visit_time) {
                this.last_visit_time = last_visit_time;
            }

            public void setRegtime(int regtime) {
                this.regtime = regtime;
            }
            public String getWx_account() {
                return wx_account;
            }
            public void setWx_account(String wx_account) {
                this.wx_account = wx_account;
            }
            /**
             * True only when the stored text is exactly "0"; null, "1", " 0" or any other text
             * gives false. Calling equals on the literal means a null field does not throw.
             */
            public boolean getToday_signin() {
                return "0".equals(today_signin);
            }

            /**
             * Takes the raw text, while the getter of the same name returns a boolean derived from
             * it.
             */
            public void setToday_signin(String today_signin) {
                this.today_signin = today_signin;
            }


            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public int getTicket() {
                return ticket;
            }

            public int getMobile_status() {
                return mobile_status;
            }

            public int getProfit_fans() {
                return profit_fans;
            }

            public float getSum_point() {
                return sum_point;
            }

            public void setMobile_status(int mobile_status) {
                this.mobile_status = mobile_status;
            }

            public void setProfit_fans(int profit_fans) {
                this.profit_fans = profit_fans;
            }

            public void setSum_point(float sum_point) {
                this.sum_point = sum_point;
            }
            public int getAgent_id() {
                return agent_id;
            }

            public AvatarBean getAvatar() {
                return avatar;
            }

            public String getDisabled() {
                return disabled;
            }

            public int getExpiry_date() {
                return expiry_date;
            }

            public int getFans() {
                return fans;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getInvite_url() {
                return invite_url;
            }

            public int getInviter() {
                return inviter;
            }

            public int getLogin_count() {
                return login_count;
            }

            public int getMember_id() {
                return member_id;
            }


            public String getName() {
                return name;
            }

            public String getNickname() {
                // Cuts to the first 6 chars and appends "...", so "ABCDEFGH" becomes "ABCDEF...".
                // Six chars or fewer, and null, come back unchanged. Use getFullNickname for the full
                // value.
                if (nickname != null && nickname.length() > 6) {
                    return nickname.substring(0, 6) + "...";
                }
                return nickname;
            }
            public String getFullNickname() {
                return nickname;
            }
            public int getRole_type() {
                return role_type;
            }

            public String getSex() {
                return sex;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public void setAvatar(AvatarBean avatar) {
                this.avatar = avatar;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setExpiry_date(int expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public void setInvite_url(String invite_url) {
                this.invite_url = invite_url;
            }

            public void setInviter(int inviter) {
                this.inviter = inviter;
            }

            public void setLogin_count(int login_count) {
                this.login_count = login_count;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRole_type(int role_type) {
                this.role_type = role_type;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * An inner class, not static, so each instance belongs to an enclosing UserDTO.
             * Creating one in Java code needs an existing UserDTO, as in user.new AvatarBean().
             */
            public class AvatarBean {
                private int height;
                private String large;
                private String thumb;
                private int width;

                public int getHeight() {
                    return height;
                }

                public String getLarge() {
                    return large;
                }

                public String getThumb() {
                    return thumb;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLarge(String large) {
                    this.large = large;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
            /**
             * Returns the full unmasked number, for places that need the real value, since
             * getMobile hides part of it.
             */
            public String getPhone() {
                return mobile;
            }
            public String getMobile() {
                // Needs eight or more characters. The first three are kept, indexes 3 to 6 become
                // four asterisks, and the rest is kept, so "12345678901" becomes "123****8901" and
                // "12345678" becomes "123****8". Null or seven characters or fewer give an empty
                // string, not the raw value.
                if (mobile != null && mobile.length() > 7) {
                    return mobile.substring(0, 3) + "****" + mobile.substring(7);
                }
                return "";
            }
            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
            public String getAlipayStatus() {
                // A non-null, non-empty account yields the to_change resource text, and null or
                // empty yields an empty string. A value of only spaces still counts as present.
                if (alipay_account != null && !"".equals(alipay_account)){
                    return StringUtil.getString(BaseApplication.getInstance(), R.string.to_change);
                }
                return "";
            }
            public String getAmountText() {
                // Joins the account label, a space and the masked mobile. When getMobile returns
                // empty, for example for a null or short number, the result ends in that space.
                return StringUtil.getString(BaseApplication.getInstance(), R.string.account) + " " + getMobile();
            }
            public String getWx_oauth() {
                // Only 0 gives an empty string; any other value, negative included, gives the
                // binded label.
                if  (wx_oauth == 0){
                    return "";
                }
                return StringUtil.getString(BaseApplication.getInstance(), R.string.binded);
            }

            public void setWx_oauth(int wx_oauth) {
                this.wx_oauth = wx_oauth;
            }
            public String getAlipay_account() {
                return alipay_account;
            }

            public void setAlipay_account(String alipay_account) {
                this.alipay_account = alipay_account;
            }
        }
    }

    /**
     * Parses whatever JSON was last written under USER_INFO, the same key saveData uses, so
     * changing the key in one place needs the same change in the other. Any exception while
     * reading or parsing is printed and turned into null, so callers must handle a null result.
     */
    public static UserInfoMode takeData() {
        try {
            return GsonUtil.parseJson(SpUtil.getString("USER_INFO"), UserInfoMode.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A read-modify-write. If takeData yields null it returns without writing, so it never creates
     * a record where none could be parsed; otherwise the stored copy is rewritten with
     * isNeedRefresh true. Exceptions are printed and swallowed, including any from saveData, so a
     * failed write is silent to the caller.
     */
    public static void refresh() {
        try {
            UserInfoMode mode = takeData();
            if (mode == null) {
                return;
            }
            // Must come before saveData, since the object is serialized as it stands at the moment
            // of that call.
            mode.setNeedRefresh(true);
            saveData(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever was stored under USER_INFO with the JSON of the given object,
     * isNeedRefresh included. It has no try block, so any exception from serializing or storing
     * reaches the caller.
     */
    public static void saveData(UserInfoMode info) {
        SpUtil.putString("USER_INFO", GsonUtil.toJson(info));
    }
}
