package com.wellerio.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A server the "inside" build can talk to: the default one is used, with https when isHttps.
 */
@Entity
public class SetService {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private boolean isDefault;
    private boolean isHttps;
    private String host;
    private String port;

    @Keep
    public SetService(String name, boolean isDefault, boolean isHttps, String host, String port) {
        this(null, name, isDefault, isHttps, host, port);
    }

    @Generated
    public SetService(Long id, String name, boolean isDefault, boolean isHttps, String host, String port) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.isHttps = isHttps;
        this.host = host;
        this.port = port;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsHttps() {
        return isHttps;
    }

    public void setIsHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
