/*
 * Holds a page of recharge records inside a code/msg/data wrapper. DataDTO pairs a RecordDTO list
 * with a PagedDTO, and each RecordDTO nests a PaymentDTO next to its own payment_id. Every getter
 * returns its field unchanged, so times stay numeric and amounts stay text. Callers reach the list
 * through getData().getData() and must handle null at each step, since nothing here supplies
 * defaults.
 */
package com.wellerio.user.mode;

import java.util.List;

public class RechangeRecordMode {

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
         * May be null or empty. No getter replaces a null list with an empty one.
         */
        private List<RecordDTO> data;

        public List<RecordDTO> getData() {
            return data;
        }

        public PagedDTO getPaged() {
            return paged;
        }

        public void setData(List<RecordDTO> data) {
            this.data = data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public static class RecordDTO {

            /**
             * create_time is held as an int and pay_time as a long. Neither getter scales or
             * formats them, so any conversion to readable time happens in the caller.
             */
            private int create_time;
            private String ip;
            private int member_id;
            private String order_sn;
            /**
             * pay_money and recharge_money are strings, returned exactly as set, and must be
             * parsed before any arithmetic.
             */
            private String pay_money;
            /**
             * pay_status is a raw int code returned unchanged; this class maps it to no text.
             */
            private int pay_status;
            private long pay_time;
            /**
             * The record keeps payment_id both as a flat field and inside this nested PaymentDTO.
             * Each copy is set and read independently of the other.
             */
            private PaymentDTO payment;
            private int payment_id;
            private int recharge_id;
            private String recharge_money;

            public int getCreate_time() {
                return create_time;
            }

            public String getIp() {
                return ip;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getPay_money() {
                return pay_money;
            }

            public int getPay_status() {
                return pay_status;
            }

            public long getPay_time() {
                return pay_time;
            }

            public PaymentDTO getPayment() {
                return payment;
            }

            public int getPayment_id() {
                return payment_id;
            }

            public int getRecharge_id() {
                return recharge_id;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }

            public void setPayment(PaymentDTO payment) {
                this.payment = payment;
            }

            public void setPayment_id(int payment_id) {
                this.payment_id = payment_id;
            }

            public void setRecharge_id(int recharge_id) {
                this.recharge_id = recharge_id;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }

            /**
             * PaymentDTO has the same three fields as RechangeConfigMode's PaymentsDTO, but no
             * isSelect flag. The two are separate types and cannot be assigned to each other.
             */
            public static class PaymentDTO {

                private String name;
                private int payment_id;
                private int payment_type;

                public String getName() {
                    return name;
                }

                public int getPayment_id() {
                    return payment_id;
                }

                public int getPayment_type() {
                    return payment_type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPayment_id(int payment_id) {
                    this.payment_id = payment_id;
                }

                public void setPayment_type(int payment_type) {
                    this.payment_type = payment_type;
                }
            }
        }

        /**
         * Paging block with page and size as strings and total and more as ints, all returned
         * without conversion. A caller comparing page with total has to parse page first.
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
