package com.wellerio.core;

public class BR {
    /**
     * Id 0 is the '_all' slot. InnerBrLookup maps it to "_all".
     */
    public static final int _all = 0;
}
