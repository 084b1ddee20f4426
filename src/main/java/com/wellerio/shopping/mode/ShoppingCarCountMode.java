/*
 * Read-only holder: data carries one int quantity, 0 unless written from outside this class.
 */
package com.wellerio.shopping.mode;

public class ShoppingCarCountMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int quantity;

        public int getQuantity() {
            return quantity;
        }
    }
}
