/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel), which is not served by
 * Maven Central: the handle a header or footer gets to the layout that holds it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
