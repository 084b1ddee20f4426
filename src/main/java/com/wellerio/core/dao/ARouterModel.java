package com.wellerio.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * One row of the route table: routeName is the path the app asks for, type says how it opens
 * (see ARouterUtil), routePurpose is the target path or web address and msg its description.
 */
@Entity
public class ARouterModel {

    @Id(autoincrement = true)
    private Long id;
    private String routeName;
    private String msg;
    private int type;
    private String routePurpose;

    @Keep
    public ARouterModel(String routeName, String msg, int type, String routePurpose) {
        this(null, routeName, msg, type, routePurpose);
    }

    @Generated
    public ARouterModel(Long id, String routeName, String msg, int type, String routePurpose) {
        this.id = id;
        this.routeName = routeName;
        this.msg = msg;
        this.type = type;
        this.routePurpose = routePurpose;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoutePurpose() {
        return routePurpose;
    }

    public void setRoutePurpose(String routePurpose) {
        this.routePurpose = routePurpose;
    }
}
