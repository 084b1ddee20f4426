/*
 * Carries a withdrawal configuration at data.config: min_cash and cash_rule as strings, and
 * withdraw_type_list, a list of entries that hold only an int type. The values are read-only here,
 * so callers walk getData().getConfig() and then the list. Any level not filled in reads as null.
 */
package com.wellerio.user.mode;

import java.util.List;

public class WithdrawConfigMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private ConfigDTO config;

        public ConfigDTO getConfig() {
            return config;
        }

        public static class ConfigDTO {

            private String min_cash;
            private String cash_rule;
            private List<WithdrawTypeListDTO> withdraw_type_list;

            public String getMin_cash() {
                return min_cash;
            }

            public String getCash_rule() {
                return cash_rule;
            }

            public List<WithdrawTypeListDTO> getWithdraw_type_list() {
                return withdraw_type_list;
            }

            public static class WithdrawTypeListDTO {

                private int type;

                public int getType() {
                    return type;
                }
            }
        }
    }
}
