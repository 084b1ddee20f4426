/*
 * Holds three strings, stat, bank and cardType, each read through its getter.
 */
package com.wellerio.user.mode;

public class BankInfoMode {

    private String stat;
    private String bank;
    private String cardType;

    public String getStat() {
        return stat;
    }

    public String getBank() {
        return bank;
    }

    public String getCardType() {
        return cardType;
    }

}
