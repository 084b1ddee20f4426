package com.wellerio.user.mode;

import java.util.List;

public class WithdrawConfigMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private ConfigDTO config;

        public ConfigDTO getConfig() {
            return config;
        }

        public void setConfig(ConfigDTO config) {
            this.config = config;
        }

        public static class ConfigDTO {

            private String min_cash;
            private String cash_rule;
            private List<WithdrawTypeListDTO> withdraw_type_list;

            public String getMin_cash() {
                return min_cash;
            }

            public void setMin_cash(String min_cash) {
                this.min_cash = min_cash;
            }

            public String getCash_rule() {
                return cash_rule;
            }

            public void setCash_rule(String cash_rule) {
                this.cash_rule = cash_rule;
            }

            public List<WithdrawTypeListDTO> getWithdraw_type_list() {
                return withdraw_type_list;
            }

            public void setWithdraw_type_list(List<WithdrawTypeListDTO> withdraw_type_list) {
                this.withdraw_type_list = withdraw_type_list;
            }

            public static class WithdrawTypeListDTO {

                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
