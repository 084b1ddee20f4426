/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which is not served by
 * Maven Central: the layout as its header and footer creators and listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    /** Sets the header's and footer's colours from colour resources: primary (background) first, then accent. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /** Ends a refresh: the header shows its finished state, then the layout closes. */
    RefreshLayout finishRefresh();
}
