/*
 * Builds, when the class is first used, the absolute path of a crash folder under the first
 * directory returned for the app's external DCIM files.
 */
package com.wellerio.lib.util;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.wellerio.core.base.BaseApplication;

public class Constant {
    public static final String crashDir = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/live_detect/crash/";
}
