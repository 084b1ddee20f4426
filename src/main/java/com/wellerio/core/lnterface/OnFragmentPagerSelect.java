/*
 * Callback with one no-argument method, onPageSelected, for pager page selection.
 */
package com.wellerio.core.lnterface;

public interface OnFragmentPagerSelect {
    void onPageSelected();
}
