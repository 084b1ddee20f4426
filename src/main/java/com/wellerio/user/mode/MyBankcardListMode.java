/*
 * Holds the parsed reply listing bank cards: an int code, a msg string and a data block whose
 * member_banks is a list of card records. Gson fills the fields by name. Each card record carries
 * the bank name, type, address and branch, the card number, the holder name, a default flag and
 * its ids. The list is null if the reply omits the key.
 */
package com.wellerio.user.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBankcardListMode {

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
        /**
         * Same key as in AddBankcardMode, but read as a list here, so a reply holding a single
         * object under this key does not fit this model.
         */
        private List<MemberBanksDTO> member_banks;

        public List<MemberBanksDTO> getMember_banks() {
            return member_banks;
        }

        public void setMember_banks(List<MemberBanksDTO> member_banks) {
            this.member_banks = member_banks;
        }

        public static class MemberBanksDTO {

            private String bank_addr;
            private String bank_type;
            private String bankname;
            private String branch;
            private String cardnumber;
            /**
             * "default" is a Java keyword, so the annotation maps that key onto defaultX; the int
             * is kept raw with no meaning assigned here.
             */
            @SerializedName("default")
            private int defaultX;
            /**
             * id is an int here, while AddBankcardMode types the same card id as a String.
             */
            private int id;
            private int member_id;
            private String truename;

            public String getBank_addr() {
                return bank_addr;
            }

            public String getBank_type() {
                return bank_type;
            }

            public String getBankname() {
                return bankname;
            }

            public String getBranch() {
                return branch;
            }

            public String getCardnumber() {
                return cardnumber;
            }

            public int getDefaultX() {
                return defaultX;
            }

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getTruename() {
                return truename;
            }

            public void setBank_addr(String bank_addr) {
                this.bank_addr = bank_addr;
            }

            public void setBank_type(String bank_type) {
                this.bank_type = bank_type;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public void setBranch(String branch) {
                this.branch = branch;
            }

            public void setCardnumber(String cardnumber) {
                this.cardnumber = cardnumber;
            }

            public void setDefaultX(int defaultX) {
                this.defaultX = defaultX;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }
        }
    }
}
