/*
 * Reads the province, city and district JSON bundled in the app assets into one string.
 */
package com.wellerio.core.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AddressUtil {
    /**
     * 获取省市区json
     */
    public static String readProvinceCityJson(Context context) {
        return readAssetText(context, "ChinaProvinceCityJso.txt");
    }

    /**
     * Joins lines with their terminators dropped. Any failure, such as a missing asset, returns an
     * empty string rather than throwing.
     */
    public static String readAssetText(Context context, String fileName) {
        String result = "";
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = null;
            while ((line = bufReader.readLine()) != null) result += line;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }
}
