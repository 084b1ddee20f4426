package com.wellerio.user.mode;

import java.util.List;

public class AssetsTypeListMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<TypeListDTO> typeList;

        public List<TypeListDTO> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListDTO> typeList) {
            this.typeList = typeList;
        }

        public static class TypeListDTO {

            private int type;
            private String name;
            private boolean select;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
