/*
 * Carries a paged sign-in history inside a msg, code and data wrapper, with the same PagedDTO
 * shape as the red-packet record list. Most accessors pass fields through unchanged. RecordDTO,
 * however, formats its time and decorates its points. getSignin_time turns stored seconds into
 * text through DateUtils.formatDateTime, and getPoint prepends "+ " to the trimmed points.
 */
package com.wellerio.active.mode;

import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;

import java.util.List;

public class SginRecordMode {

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

        private PagedDTO paged;
        private List<RecordDTO> data;

        public PagedDTO getPaged() {
            return paged;
        }

        public List<RecordDTO> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setData(List<RecordDTO> data) {
            this.data = data;
        }

        public static class PagedDTO {

            private int total;
            /**
             * size and page are Strings, while total and more are ints.
             */
            private String size;
            private String page;
            private int more;

            public int getTotal() {
                return total;
            }

            public String getSize() {
                return size;
            }

            public String getPage() {
                return page;
            }

            public int getMore() {
                return more;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setMore(int more) {
                this.more = more;
            }
        }

        public static class RecordDTO {

            private int id;
            private int member_id;
            /**
             * The date is already text and is returned unchanged, while signin_time beside it is
             * formatted on read.
             */
            private String signin_date;
            // Unix timestamp in seconds
            private long signin_time;
            private String point;
            private int cycle_days;

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getSignin_date() {
                return signin_date;
            }

            /**
             * Multiplies by 1000L to get milliseconds, so a stored 60 becomes 60000 ms. It then
             * calls formatDateTime, not the "yyyy-MM-dd HH:mm" pattern call used for order times.
             */
            public String getSignin_time() {
                return DateUtils.formatDateTime(signin_time*1000L);
            }

            /**
             * Always prepends "+ " with a space, so if trimNumberString yields "5" the result is
             * "+ 5"; the raw point string cannot be read back.
             */
            public String getPoint() {
                return "+ "+ DataUtil.trimNumberString(point);
            }

            public int getCycle_days() {
                return cycle_days;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setSignin_date(String signin_date) {
                this.signin_date = signin_date;
            }

            /**
             * Takes seconds as a long, while the getter returns formatted text, so the two do not
             * form a matching pair.
             */
            public void setSignin_time(long signin_time) {
                this.signin_time = signin_time;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setCycle_days(int cycle_days) {
                this.cycle_days = cycle_days;
            }
        }
    }
}
