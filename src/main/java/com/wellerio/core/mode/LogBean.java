/*
 * Carries one log line: a type (TYPE_D 0 or TYPE_E 1), its text and a color resource id defaulting
 * to black_66; the constructor overwrites all three and accepts any int as type.
 */
package com.wellerio.core.mode;

import com.wellerio.core.R;

public class LogBean {
    public final static int TYPE_D = 0;
    public final static int TYPE_E = 1;

    private int type = TYPE_D;
    private String content = "";
    private int colorId = R.color.black_66;

    public LogBean(int type, String content, int colorId) {
        this.type = type;
        this.content = content;
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
