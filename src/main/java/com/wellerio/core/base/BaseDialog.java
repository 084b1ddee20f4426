package com.wellerio.core.base;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BaseDialog extends Dialog {
    /**
     * Values a dialog hands to its listener, e.g. CommitBaseDialog's input under "edit".
     */
    public Map<String, Object> data = new HashMap<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
