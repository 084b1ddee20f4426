package com.wellerio.core.mode;

import java.util.List;

/**
 * One bank of the bank_check.txt asset: its name, code and the card number patterns that identify
 * it. cardType is filled from the matching pattern or from the card BIN lookup.
 */
public class BankCheckMode {

    private String bankName;
    private String bankCode;
    private String cardType;
    private List<PatternsDTO> patterns;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public List<PatternsDTO> getPatterns() {
        return patterns;
    }

    public static class PatternsDTO {
        private String reg;
        private String cardType;

        public String getReg() {
            return reg;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
