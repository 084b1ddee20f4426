/*
 * A response model whose data object carries one auto_status string, read only through getters.
 */
package com.wellerio.active.mode;

public class AutoFashingStatusMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String auto_status;

        public String getAuto_status() {
            return auto_status;
        }
    }
}
