package com.wellerio.user.mode;

public class AddressInfoMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private ConsigneeDTO consignee;

        public ConsigneeDTO getConsignee() {
            return consignee;
        }

        public void setConsignee(ConsigneeDTO consignee) {
            this.consignee = consignee;
        }

        public static class ConsigneeDTO {

            private String name;
            private String mobile;
            private String area;
            private String addr;
            private int def_addr;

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

            public int getDef_addr() {
                return def_addr;
            }

            public void setDef_addr(int def_addr) {
                this.def_addr = def_addr;
            }
        }
    }
}
