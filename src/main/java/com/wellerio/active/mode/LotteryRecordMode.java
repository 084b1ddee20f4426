/*
 * Wraps a paged record list. DataDTO pairs a PagedDTO with a List of RecordDTO, and each RecordDTO
 * carries its own List of PrizeDTO, so one record can hold several prizes. Every member only reads
 * or assigns its field, so list lengths, total and more are not reconciled. Each list may be null
 * or empty independently.
 */
package com.wellerio.active.mode;

import java.util.List;

public class LotteryRecordMode {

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

        /**
         * Same fields as FashingRecordMode's PagedDTO but a separate type; page and size are text,
         * so page "3" and size "20" must go through Integer.parseInt before (3 - 1) * 20 gives an
         * offset of 40.
         */
        public static class PagedDTO {

            private int total;
            private String page;
            private String size;
            /**
             * more is an int rather than a boolean, so the reader decides what nonzero values
             * mean; unset reads 0.
             */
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

        public static class RecordDTO {

            private int id;
            private int member_id;
            private int series;
            /**
             * points is a String here, unlike the float points fields elsewhere in this package,
             * so it keeps the exact text and must be parsed before summing.
             */
            private String points;
            private int add_time;
            /**
             * Per-record prize list, returned by reference; it may be null or empty.
             */
            private List<PrizeDTO> prize;

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getSeries() {
                return series;
            }

            public String getPoints() {
                return points;
            }

            public int getAdd_time() {
                return add_time;
            }

            public List<PrizeDTO> getPrize() {
                return prize;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setSeries(int series) {
                this.series = series;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setPrize(List<PrizeDTO> prize) {
                this.prize = prize;
            }

            /**
             * type, value and num are stored without relation; nothing checks num against value or
             * restricts type.
             */
            public static class PrizeDTO {

                private int type;
                private String value;
                /**
                 * int count that reads 0 when unset.
                 */
                private int num;

                public int getType() {
                    return type;
                }

                public String getValue() {
                    return value;
                }

                public int getNum() {
                    return num;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
