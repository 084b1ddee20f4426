package com.wellerio.active.mode;

/**
 * One red-packet task row: count done so far and the count needed for each free open.
 */
public class RedpacketTaskMode {

    private int count;
    private int max;

    public RedpacketTaskMode(int count, int max) {
        this.count = count;
        this.max = max;
    }

    public int getCount() {
        return count;
    }

    public int getMax() {
        return max;
    }
}
