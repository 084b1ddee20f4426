package com.wellerio.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由说明：ARouterConfig 通过反射读取，写入路由表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ARouterDes {

    String aRouterDes();

    TYPE aRouterType();

    /**
     * The code is stored as the route type. ARouterUtil gives 1 (web page) and 2 (toast only) a
     * meaning of their own; any other code navigates to the route itself.
     */
    enum TYPE {
        ACTIVITY(0),
        FRAGMENT(3);

        private final int code;

        TYPE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
