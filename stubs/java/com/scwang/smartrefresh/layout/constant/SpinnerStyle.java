/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), which is not served by
 * Maven Central: how a header or footer follows the pull. Translate moves it in at its full height, Scale gives it the
 * height pulled so far.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale
}
