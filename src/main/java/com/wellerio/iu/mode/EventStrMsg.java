package com.wellerio.iu.mode;

/**
 * EventBus message. With TYPE_REFRESH, an Integer data selects that tab of the main screen.
 */
public class EventStrMsg {

    public static final int TYPE_REFRESH = 1;

    private int type;
    private String msg;
    private Object data;

    public EventStrMsg(int type, String msg, Object data) {
        this.type = type;
        this.msg = msg;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
