/*
 * Holds the options for a recharge screen inside a code/msg/data wrapper. DataDTO carries a
 * recharge_num count, a MoneyListDTO list of amounts and a PaymentsDTO list of payment methods.
 * Both entry types carry an isSelect flag, false until setSelect is called, which records whether
 * that entry is marked as selected. Only MoneyListDTO builds display text, and it does so through
 * app string resources.
 */
package com.wellerio.user.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.StringUtil;
import com.wellerio.user.R;

import java.util.List;

public class RechangeConfigMode {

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
         * recharge_num defaults to 0 and both lists to null until their setters are called; no
         * getter substitutes an empty list.
         */
        private int recharge_num;
        private List<MoneyListDTO> money_list;
        private List<PaymentsDTO> payments;

        public List<MoneyListDTO> getMoney_list() {
            return money_list;
        }

        public List<PaymentsDTO> getPayments() {
            return payments;
        }

        public int getRecharge_num() {
            return recharge_num;
        }

        public void setMoney_list(List<MoneyListDTO> money_list) {
            this.money_list = money_list;
        }

        public void setPayments(List<PaymentsDTO> payments) {
            this.payments = payments;
        }

        public void setRecharge_num(int recharge_num) {
            this.recharge_num = recharge_num;
        }

        public static class PaymentsDTO {

            private String name;
            private int payment_id;
            private int payment_type;
            /**
             * The field is named isSelect but exposed as isSelect() and setSelect(boolean), so
             * under JavaBeans naming the property is select.
             */
            private boolean isSelect;

            public String getName() {
                return name;
            }

            public int getPayment_id() {
                return payment_id;
            }

            public int getPayment_type() {
                return payment_type;
            }

            public boolean isSelect() {
                return isSelect;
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

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        public static class MoneyListDTO {

            /**
             * The amount is held as a float and only turned into text inside sendMoney; getMoney
             * returns the float unchanged.
             */
            private float money;
            private boolean isSelect;

            public float getMoney() {
                return money;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Builds the label by concatenating the R.string.give text, the amount formatted by
             * DataUtil.floatToString, and the R.string.douzi2 text, adding no spaces between them.
             * Both resource lookups go through BaseApplication.getInstance().
             */
            public String sendMoney() {
                return StringUtil.getString(BaseApplication.getInstance(),R.string.give)+ DataUtil.floatToString(money)+StringUtil.getString(BaseApplication.getInstance(),R.string.douzi2);
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
