package com.wellerio.xdmall;

/**
 * Has no members, so it supplies no binding ids to look up.
 */
public class BR {
}
