package com.wellerio.core.util;

/**
 * 编码工具类
 */

public class CodingUtil {
}
