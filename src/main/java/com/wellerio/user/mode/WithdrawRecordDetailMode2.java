/*
 * Holds the detail of a single withdraw record inside a code/msg/data wrapper. DataDTO wraps
 * exactly one RecordDTO, so the record is reached through getData().getData() on the outer object.
 * RecordDTO keeps bank, amount, status and time fields, and every getter returns its field
 * unchanged, with no masking or formatting. Amounts such as money, tax and take_money are strings,
 * while id, member_id, the two times and withdraw_type are ints.
 */
package com.wellerio.user.mode;

public class WithdrawRecordDetailMode2 {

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
         * Unlike the list-holding DataDTO classes elsewhere in the document, this one holds a
         * single object, and it is null if never set.
         */
        private RecordDTO data;

        public RecordDTO getData() {
            return data;
        }

        public void setData(RecordDTO data) {
            this.data = data;
        }

        public static class RecordDTO {

            private int id;
            private int member_id;
            private String money;
            /**
             * addtime and paytime are ints returned as stored. Other classes in the document
             * multiply such values by 1000L before calling DateUtils; no such step happens here,
             * so any scaling or formatting is left to the caller.
             */
            private int addtime;
            private int paytime;
            /**
             * status holds a raw string and status_text a separate one. Neither is derived from
             * the other here; each is set on its own.
             */
            private String status;
            private String remark;
            private String refuse_reason;
            private String trade_no;
            /**
             * getCardnumber returns the stored string in full, and no characters are replaced as
             * getMobile does in MyTeamListMode.
             */
            private String cardnumber;
            private String bankname;
            private String true_name;
            private String bank_type;
            /**
             * tax and take_money are strings beside money. No getter computes one from the others,
             * so any relation between them comes from whoever calls the setters.
             */
            private String tax;
            private String take_money;
            private String payment_no;
            /**
             * withdraw_type is a bare int, and this class maps it to no text.
             */
            private int withdraw_type;
            private String status_text;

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

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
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
    }
}
