/*
 * Carries a list of typed entries under data.typeList, each with an int type, a name and a select
 * flag. select is the only field with a setter, so a caller can mark entries as chosen after the
 * list arrives. The type and name values are read-only here.
 */
package com.wellerio.user.mode;

import java.util.List;

public class AssetsTypeListMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<TypeListDTO> typeList;

        public List<TypeListDTO> getTypeList() {
            return typeList;
        }

        public static class TypeListDTO {

            private int type;
            private String name;
            private boolean select;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
