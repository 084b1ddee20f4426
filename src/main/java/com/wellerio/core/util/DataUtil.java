/*
 * Decimal string helpers: BigDecimal addition and multiplication, plus normalization of number
 * strings. Normalization expands exponent notation and strips redundant zeros, and the double and
 * float converters reuse it.
 */
package com.wellerio.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DataUtil {
    public static double addDecimals(String c, String d) {
        double value = 0;
        BigDecimal m = new BigDecimal(c);
        BigDecimal p = new BigDecimal(d);
        // The sum is exact but converted to double on return. Null or non-numeric input throws.
        value = m.add(p).doubleValue();
        return value;
    }

    /**
     * 两个String型数相乘，返回不带科学计数法的字符串。
     *
     * @param lh null 或空串时返回0
     */
    public static String multiplyDecimals(String lh, String rh) {
        try {
            if (lh != null && !lh.isEmpty() && rh != null && !rh.isEmpty()) {
                BigDecimal bdlh = new BigDecimal(lh);
                BigDecimal bdrh = new BigDecimal(rh);
                // toPlainString avoids exponent form: "1E+3" times "2" yields "2000", not "2E+3".
                return bdlh.multiply(bdrh).toPlainString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for null, empty or unparseable input alike.
        return "0";
    }


    public static String doubleToString(double d) {
        // Java prints small doubles such as 1.0E-5 in exponent form, and trimming expands that to
        // 0.00001.
        return trimNumberString(d + "");
    }

    public static String floatToString(float d) {
        return trimNumberString(d + "");
    }

    /**
     * 去除数字字符串多余的前导0和小数点后尾部的0，结果为空时返回"0"
     */
    public static String trimNumberString(String quantityString) {
        if (TextUtils.isEmpty(quantityString) || quantityString.equals("0E-8")) {
            return "0";
        }

        String _tmp_arr = "";
        if (quantityString.contains("E"))
            _tmp_arr = new BigDecimal(quantityString).toPlainString();
        else
            _tmp_arr = quantityString;

        int _tmp_arrLen = _tmp_arr.length();
        // Each pass drops one leading zero, one trailing fractional zero or a trailing ".0", and
        // the initial length bounds the number of passes. "007.500" becomes "7.5", while "100"
        // stays as it is because trailing zeros go only after a decimal point.
        for (int i = 0; i < _tmp_arrLen; i++) {
            if (_tmp_arr.startsWith("0") && !_tmp_arr.startsWith("0.")) {
                _tmp_arr = _tmp_arr.substring(1);
            } else if (_tmp_arr.endsWith("0") && _tmp_arr.contains(".")
                    && !_tmp_arr.endsWith(".0")) {
                _tmp_arr = _tmp_arr.substring(0, _tmp_arr.length() - 1);
            } else if (_tmp_arr.endsWith(".0")) {
                _tmp_arr = _tmp_arr.substring(0, _tmp_arr.length() - 2);
            }
        }
        // All-zero input such as "000" is trimmed to empty.
        if ("".equals(_tmp_arr))
            return "0";
        else
            return _tmp_arr;

    }
}
