/*
 * Holds one attribute name with its list of option entries, each entry being a name plus a
 * selection flag that starts false. getTypes returns the stored list itself rather than a copy, so
 * changes made through it are seen by every holder of this object.
 */
package com.wellerio.shopping.mode;

import java.util.List;

public class AttrListMode {

    private String attrName;
    private List<TypeBean> types;

    public AttrListMode(String attrName, List<TypeBean> types) {
        this.attrName = attrName;
        this.types = types;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public List<TypeBean> getTypes() {
        return this.types;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setTypes(List<TypeBean> types) {
        this.types = types;
    }


    /**
     * The constructor sets only typeName, so a new entry starts unselected until setSelect(true)
     * is called.
     */
    public static class TypeBean {

        private String typeName;
        private boolean select;

        public TypeBean(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return this.typeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

    }
}
