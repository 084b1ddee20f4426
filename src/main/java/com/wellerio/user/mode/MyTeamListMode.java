/*
 * Holds a paged list of member entries inside a code/msg/data wrapper. DataDTO pairs a FansDTO
 * list with a PagedDTO, and each FansDTO keeps raw fields plus an optional AvatarBean. Several
 * FansDTO getters build display text instead of returning their field: a masked phone number, a
 * labelled phone line, two times built from second counts, and an avatar address that falls back
 * to an empty string. The text getters go through BaseApplication.getInstance() and string
 * resources, so they depend on that instance being available when they are called.
 */
package com.wellerio.user.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.user.R;

import java.util.List;

public class MyTeamListMode {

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
         * The list is reached from the outer object through getData().getData() and the paging
         * block through getData().getPaged(); either is null if never set.
         */
        private List<FansDTO> data;
        private PagedDTO paged;

        public List<FansDTO> getData() {
            return data;
        }

        public PagedDTO getPaged() {
            return paged;
        }

        public void setData(List<FansDTO> data) {
            this.data = data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public static class FansDTO {

            private AvatarBean avatar;
            private String nickname;
            private String mobile;
            private int member_id;
            private String name;
            private int valid;
            /**
             * regtime and last_visit_time are stored as whole-second ints, and their getters
             * multiply by 1000L before formatting. As a result, the setters take the raw number
             * while the getters return text.
             */
            private int regtime;
            private int role_type;
            private int last_visit_time;
            private int fans;
            private String invite_url;
            private int is_paypwd;
            private int today_signin;

            public AvatarBean getAvatar() {
                return avatar;
            }

            /**
             * Returns the avatar's thumb field directly. A missing avatar gives "", but an avatar
             * whose thumb was never set still gives null.
             */
            public String getAvatarUrl(){
                if(avatar==null)
                    return "";
                return avatar.thumb;
            }

            public int getFans() {
                return fans;
            }

            public String getInvite_url() {
                return invite_url;
            }

            public int getIs_paypwd() {
                return is_paypwd;
            }

            public String getLast_visit_time() {
                // Multiplying by the long literal 1000L widens the int before the product. A value
                // like 1,700,000,000 therefore becomes 1,700,000,000,000 instead of overflowing
                // the int maximum of 2,147,483,647, and the result is then handed to
                // DateUtils.getTimeAgo.
                return DateUtils.getTimeAgo(last_visit_time*1000L);
            }

            public int getMember_id() {
                return member_id;
            }

            // Masks the middle digits of the phone number
            public String getMobile() {
                // Keeps the first three characters and everything from index 7, replacing indexes
                // 3 to 6 with four asterisks, so "12345678901" becomes "123****8901". Null, or any
                // value of 7 characters or fewer, returns "". At exactly 8 characters only one
                // trailing character survives.
                if(mobile!=null&&mobile.length()>7) {
                    String str1 = mobile.substring(0,3);
                    String str2 = mobile.substring(7);
                    return str1+"****"+str2;
                }
                return "";
            }
            /**
             * Joins the R.string.phone text with the masked number. When getMobile returns "", the
             * result is the label alone.
             */
            public String getMobileString() {
                return StringUtil.getString(BaseApplication.getInstance(), R.string.phone)+getMobile();
            }


            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRegtime() {
                // Uses the same widening multiply as getLast_visit_time, but formats through
                // DateUtils.formatDateTime. Because this returns a String while setRegtime takes
                // an int, the value cannot be copied back by pairing this getter with the setter.
                return DateUtils.formatDateTime(regtime*1000L);
            }

            public int getRole_type() {
                return role_type;
            }

            public int getToday_signin() {
                return today_signin;
            }

            public int getValid() {
                return valid;
            }

            public void setAvatar(AvatarBean avatar) {
                this.avatar = avatar;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public void setInvite_url(String invite_url) {
                this.invite_url = invite_url;
            }

            public void setIs_paypwd(int is_paypwd) {
                this.is_paypwd = is_paypwd;
            }

            public void setLast_visit_time(int last_visit_time) {
                this.last_visit_time = last_visit_time;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRegtime(int regtime) {
                this.regtime = regtime;
            }

            public void setRole_type(int role_type) {
                this.role_type = role_type;
            }

            public void setToday_signin(int today_signin) {
                this.today_signin = today_signin;
            }

            public void setValid(int valid) {
                this.valid = valid;
            }

            /**
             * AvatarBean is declared without static, so each instance belongs to an enclosing
             * FansDTO. All four fields, height and width included, are kept as strings.
             */
            public class AvatarBean {

                private String thumb;
                private String large;
                private String height;
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getLarge() {
                    return large;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setLarge(String large) {
                    this.large = large;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }

        /**
         * Paging block with page and size kept as strings and total and more as ints. No getter
         * converts between these types.
         */
        public static class PagedDTO {

            private String size;
            private int total;
            private String page;
            private int more;

            public int getMore() {
                return more;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public void setMore(int more) {
                this.more = more;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
