/*
 * Carries one consignee's name, mobile, area, addr and int def_addr, nested as data.consignee.
 * There are no setters or constructors here, so every value is filled in from outside this class
 * and reads as null or 0 until then.
 */
package com.wellerio.user.mode;

public class AddressInfoMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private ConsigneeDTO consignee;

        public ConsigneeDTO getConsignee() {
            return consignee;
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

            public String getMobile() {
                return mobile;
            }

            public String getArea() {
                return area;
            }

            public String getAddr() {
                return addr;
            }

            public int getDef_addr() {
                return def_addr;
            }
        }
    }
}
