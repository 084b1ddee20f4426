/*
 * Holds a paged list of records, each with an amount, a time and a message, and prepares each
 * record for display. DataDTO carries the paging info, a tips string and the list. Each DetailDTO
 * keeps the raw values through its setters and formats them in its getters: getMoney adds a plus
 * sign to unsigned amounts, getMtime turns the stored time into a string through DateUtils, and
 * getTextColor picks one of two app colors from the amount's sign.
 */
package com.wellerio.user.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.DateUtils;
import com.wellerio.user.R;

import java.util.List;

public class DouziDetailMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private PagedDTO paged;
        private String tips;
        private List<DetailDTO> data;

        public PagedDTO getPaged() {
            return paged;
        }

        public String getTips() {
            return tips;
        }

        public List<DetailDTO> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setData(List<DetailDTO> data) {
            this.data = data;
        }

        public static class PagedDTO {

            private int total;
            /**
             * more is an int while page and size are strings, exactly as the reply types them;
             * none of them is parsed here.
             */
            private int more;
            private String page;
            private String size;

            public int getTotal() {
                return total;
            }

            public int getMore() {
                return more;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public void setTotal(int total) {
                this.total = total;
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
        }

        public static class DetailDTO {

            private String advance;
            private int log_id;
            private int member_id;
            private int log_type;
            private String money;
            private String relate_id;
            /**
             * mtime is a long, so mtime * 1000 in getMtime is computed in long arithmetic and
             * cannot overflow an int.
             */
            private long mtime;
            private String message;

            public String getAdvance() {
                return advance;
            }

            public int getLog_id() {
                return log_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getLog_type() {
                return log_type;
            }

            /**
             * Examples: "12.50" gives "+ 12.50", "-3" and "+3" come back unchanged, null stays
             * null, and an empty string gives "+ " because it starts with neither sign.
             */
            public String getMoney() {
                // unsigned amounts are shown with a leading "+ "
                if (money != null && (!money.startsWith("-") && !money.startsWith("+"))) {
                    return "+ " + money;
                } else {
                    return money;
                }
            }

            public String getRelate_id() {
                return relate_id;
            }

            public String getMtime() {
                // The stored value is multiplied by 1000 before DateUtils formats it, so 60 is
                // passed on as 60000.
                return DateUtils.formatDateTime(mtime * 1000);
            }

            public String getMessage() {
                return message;
            }

            public void setAdvance(String advance) {
                this.advance = advance;
            }

            public void setLog_id(int log_id) {
                this.log_id = log_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setLog_type(int log_type) {
                this.log_type = log_type;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setRelate_id(String relate_id) {
                this.relate_id = relate_id;
            }

            public void setMtime(long mtime) {
                this.mtime = mtime;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Decides by the raw money string: null or a leading "-" gives black_11, and anything
             * else, including "+" and unsigned amounts, gives text_red. The color is looked up
             * from BaseApplication's resources on every call, so the application instance has to
             * exist before this runs.
             */
            public int getTextColor() {
                if (money != null) {
                    if (money.startsWith("-")) {
                        return BaseApplication.getInstance().getResources().getColor(R.color.black_11);
                    } else {
                        return BaseApplication.getInstance().getResources().getColor(R.color.text_red);
                    }
                } else {
                    return BaseApplication.getInstance().getResources().getColor(R.color.black_11);
                }
            }
        }
    }
}
