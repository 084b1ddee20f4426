/*
 * Bundles a list of ARouterModel route rows with a version number and a change text; version
 * starts at 1 but the only constructor overwrites it.
 */
package com.wellerio.core.mode;

import com.wellerio.core.dao.ARouterModel;

import java.util.List;

public class ARouterSettingModel {

    private int version = 1;
    /**
     * Holds the list reference given by the constructor or setter.
     */
    private List<ARouterModel> list;
    private String changeCentent;

    public ARouterSettingModel(int version, List<ARouterModel> list, String changeCentent) {
        this.version = version;
        this.list = list;
        this.changeCentent = changeCentent;
    }

    public String getChangeCentent() {
        return changeCentent;
    }

    public List<ARouterModel> getList() {
        return list;
    }

    public int getVersion() {
        return version;
    }

    public void setChangeCentent(String changeCentent) {
        this.changeCentent = changeCentent;
    }

    public void setList(List<ARouterModel> list) {
        this.list = list;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
