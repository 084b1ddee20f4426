/*
 * Holds a parsed address-list response, where data wraps a list of consignee entries. Each entry
 * has an id, a recipient name, a mobile number, an area, a street address and a default flag. The
 * fields have getters but no setters or constructors, so they are filled by reflection, as a JSON
 * mapper does, or keep their defaults.
 */
package com.wellerio.iu.mode;

import java.util.List;

public class MyAddressMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * This is null when the response has no list, and getConsignees returns it unchecked, so
         * callers must test for null before iterating.
         */
        private List<ConsigneesDTO> consignees;

        public List<ConsigneesDTO> getConsignees() {
            return consignees;
        }

        public static class ConsigneesDTO {

            private int addr_id;
            private String name;
            private String mobile;
            private String area;
            private String addr;
            /**
             * This stays false unless the response sets it, so an entry without the key never
             * counts as the default address.
             */
            private boolean def_addr;

            public int getAddr_id() {
                return addr_id;
            }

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

            public boolean getDef_addr() {
                return def_addr;
            }
        }
    }
}
