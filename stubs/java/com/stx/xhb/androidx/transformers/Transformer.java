/*
 * Stand-in for XBanner (com.stx.xhb.androidx.transformers.Transformer), which is not served by Maven Central: the
 * page change effects a banner can use.
 */
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Alpha
}
