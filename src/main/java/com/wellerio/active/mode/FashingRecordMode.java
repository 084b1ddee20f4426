/*
 * Wraps a paged list response: code and msg sit beside a DataDTO holding a List of RecordDataBean
 * entries and a PagedDTO describing the page. There are only getters and setters, so the PagedDTO
 * counts and the list length are not checked against each other.
 */
package com.wellerio.active.mode;

import java.util.List;

public class FashingRecordMode {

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

        private PagedDTO paged;
        /**
         * getData returns this list itself, not a copy, so edits by a caller change this object;
         * null until set.
         */
        private List<RecordDataBean> data;

        public List<RecordDataBean> getData() {
            return data;
        }

        public PagedDTO getPaged() {
            return paged;
        }

        public void setData(List<RecordDataBean> data) {
            this.data = data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public static class PagedDTO {

            private int total;
            /**
             * page and size are text while total and more are int, so computing an offset needs
             * Integer.parseInt first, which throws NumberFormatException on null.
             */
            private String page;
            private String size;
            private int more;

            public int getTotal() {
                return total;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public int getMore() {
                return more;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setMore(int more) {
                this.more = more;
            }
        }
    }
}
