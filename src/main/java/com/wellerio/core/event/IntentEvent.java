/*
 * LiveEventBus event that carries one final string, content; the three constants are ready-made
 * string values to send as that content.
 */
package com.wellerio.core.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class IntentEvent implements LiveEvent {

    public final String content;

    public IntentEvent(String content) {
        this.content = content;
    }

    public static final String CLOSE_ORDER_PAY = "CLOSE_ORDER_PAY";
    public static final String CLOSE_ORDER_RELEASE = "CLOSE_ORDER_RELEASE";
    public static final String REFRESH_ORDER_LIST = "REFRESH_ORDER_LIST";


}
