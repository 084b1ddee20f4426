/*
 * Holds one display row: a title, a value and an isBlack flag, all set together by the constructor
 * and changeable later through setters.
 */
package com.wellerio.user.mode;

public class WithdrawRecordDetailMode {
    private String title;
    private String value;
    /**
     * Exposed as isBlack() and setBlack(boolean); nothing in this class acts on the flag.
     */
    private boolean isBlack;

    public WithdrawRecordDetailMode(String title, String value, boolean isBlack) {
        this.title = title;
        this.value = value;
        this.isBlack = isBlack;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
