/*
 * Holds a paged list of red-packet records inside a wrapper of msg, code and data. The outer data
 * object carries a PagedDTO with total, size, page and more, plus a list of RecordDTO entries.
 * Every getter returns its field exactly as set, with no trimming or date formatting. Callers
 * reach a record through data and then its getData list, and either step is null if it was never
 * set.
 */
package com.wellerio.active.mode;

import java.util.List;

public class RedpacketRecordMode {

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
         * Page info; size and page are Strings while total and more are ints, so numeric use of
         * size or page needs parsing.
         */
        private PagedDTO paged;
        /**
         * Returned as the same list reference; an unset list is null, not empty.
         */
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

        /**
         * One red-packet entry; unlike RecordDataBean, money is returned untrimmed and add_time as
         * a raw int.
         */
        public static class RecordDTO {

            private int redbag_id;
            private int member_id;
            private String money;
            /**
             * Held as an int, so values above Integer.MAX_VALUE (2,147,483,647) cannot be stored
             * here.
             */
            private int add_time;
            private int status;
            private int type;

            public int getRedbag_id() {
                return redbag_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getMoney() {
                return money;
            }

            public int getAdd_time() {
                return add_time;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setRedbag_id(int redbag_id) {
                this.redbag_id = redbag_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
