package com.wellerio.iu.mode;

import java.util.List;

public class MyAddressMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<ConsigneesDTO> consignees;

        public List<ConsigneesDTO> getConsignees() {
            return consignees;
        }

        public void setConsignees(List<ConsigneesDTO> consignees) {
            this.consignees = consignees;
        }

        public static class ConsigneesDTO {

            private int addr_id;
            private String name;
            private String mobile;
            private String area;
            private String addr;
            private boolean def_addr;

            public int getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(int addr_id) {
                this.addr_id = addr_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public boolean getDef_addr() {
                return def_addr;
            }

            public void setDef_addr(boolean def_addr) {
                this.def_addr = def_addr;
            }
        }
    }
}
