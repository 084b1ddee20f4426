/*
 * Plain data holder for a paged list of records that carry money, bank, status and time fields,
 * wrapped in an outer object with an int code and a msg string. The outer object holds a DataDTO,
 * which holds a list of RecordDTO rows beside a PagedDTO of paging counters. The types only store
 * and return values through paired getters and setters; nothing is validated, converted or
 * computed. Objects are filled field by field after construction, so any int never set reads as 0
 * and any String or reference never set reads as null.
 */
package com.wellerio.user.mode;

import java.util.List;

public class WithdrawRecordMode {

    /**
     * No value of code is interpreted in this class; a caller reading it before setCode gets 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reaching into the list or the
     * paging info.
     */
    private DataDTO data;
    private String msg;

    /**
     * The accessors below only read and write fields: no copies are made and no argument is
     * checked.
     */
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

    /**
     * Groups one page of rows with the paging counters that describe it.
     */
    public static class DataDTO {

        /**
         * getData returns this same list object, not a copy, so changes made through it are seen
         * by every holder of this DataDTO.
         */
        private List<RecordDTO> data;
        private PagedDTO paged;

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

        /**
         * One row of the list: ids and times are ints, while amounts, names and other text are
         * Strings.
         */
        public static class RecordDTO {

            /**
             * addtime, freeze_time and paytime are plain ints with no unit conversion here; an
             * unset one reads as 0.
             */
            private int addtime;
            private String bank_type;
            private String bankname;
            private String cardnumber;
            /**
             * client_ip and cardnumber are stored exactly as given, with no format check.
             */
            private String client_ip;
            /**
             * flag, freeze and withdraw_type are ints whose values this class neither names nor
             * restricts to a range.
             */
            private int flag;
            private int freeze;
            private String freeze_reason;
            private int freeze_time;
            private int id;
            private int manager_id;
            private int member_id;
            private String message;
            /**
             * money, take_money and tax are Strings, so any sum or comparison needs parsing by the
             * caller, who must also handle null or non-numeric text.
             */
            private String money;
            private String payment_no;
            private int paytime;
            private String platform;
            private String refuse_reason;
            private String remark;
            /**
             * status and status_text are set separately; nothing keeps the two consistent, so
             * changing one leaves the other as it was.
             */
            private String status;
            private String status_text;
            private String take_money;
            private String tax;
            private String trade_no;
            private String true_name;
            private int withdraw_type;

            public int getAddtime() {
                return addtime;
            }

            public String getBank_type() {
                return bank_type;
            }

            public String getBankname() {
                return bankname;
            }

            public String getCardnumber() {
                return cardnumber;
            }

            public String getClient_ip() {
                return client_ip;
            }

            public int getFlag() {
                return flag;
            }

            public int getFreeze() {
                return freeze;
            }

            public String getFreeze_reason() {
                return freeze_reason;
            }

            public int getFreeze_time() {
                return freeze_time;
            }

            public int getId() {
                return id;
            }

            public int getManager_id() {
                return manager_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getMessage() {
                return message;
            }

            public String getMoney() {
                return money;
            }

            public String getPayment_no() {
                return payment_no;
            }

            public int getPaytime() {
                return paytime;
            }

            public String getPlatform() {
                return platform;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getTake_money() {
                return take_money;
            }

            public String getTax() {
                return tax;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getTrue_name() {
                return true_name;
            }

            public int getWithdraw_type() {
                return withdraw_type;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setBank_type(String bank_type) {
                this.bank_type = bank_type;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public void setCardnumber(String cardnumber) {
                this.cardnumber = cardnumber;
            }

            public void setClient_ip(String client_ip) {
                this.client_ip = client_ip;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setFreeze(int freeze) {
                this.freeze = freeze;
            }

            public void setFreeze_reason(String freeze_reason) {
                this.freeze_reason = freeze_reason;
            }

            public void setFreeze_time(int freeze_time) {
                this.freeze_time = freeze_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setManager_id(int manager_id) {
                this.manager_id = manager_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPayment_no(String payment_no) {
                this.payment_no = payment_no;
            }

            public void setPaytime(int paytime) {
                this.paytime = paytime;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setRefuse_reason(String refuse_reason) {
                this.refuse_reason = refuse_reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setTake_money(String take_money) {
                this.take_money = take_money;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public void setWithdraw_type(int withdraw_type) {
                this.withdraw_type = withdraw_type;
            }
        }

        /**
         * Paging counters: page and size are Strings while more and total are ints, so checking
         * whether page times size reaches total needs Integer.parseInt first and fails on null or
         * non-numeric text.
         */
        public static class PagedDTO {

            /**
             * more is an int, not a boolean; this class does not fix which values it takes.
             */
            private int more;
            private String page;
            private String size;
            private int total;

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
