package com.wellerio.core.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login, binding and password screens.
 */
public class ValidatorUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /**
     * 8-18 letters and digits with at least one of each.
     */
    private static final String REGEX_PASSWORD = "^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,18}$";
    /**
     * 6 digits: the payment password and the SMS code.
     */
    private static final String REGEX_DIGIT_CODE = "^\\d{6}$";

    public static boolean isMobile(String mobile) {
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isEmail(String email) {
        return Pattern.matches(REGEX_EMAIL, email);
    }

    public static boolean isPassword(String password) {
        return Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isDigitCode(String code) {
        return Pattern.matches(REGEX_DIGIT_CODE, code);
    }

    /**
     * The SMS code; SettingSafePasswordActivity checks the same code with isDigitCode.
     */
    public static boolean isVerifyCode(String code) {
        return isDigitCode(code);
    }
}
