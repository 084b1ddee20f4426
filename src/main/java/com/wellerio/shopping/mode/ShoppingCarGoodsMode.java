/*
 * A plain data holder for a shopping-cart response. It carries an int code, a message string and a
 * nested data object whose goods list holds one entry per cart line. Each entry has its ids, name,
 * spec text, price, quantity, stock count, a nested set of four cover-image strings and a boolean
 * selection flag. Every class only stores and returns values through getter/setter pairs and does
 * no validation.
 */
package com.wellerio.shopping.mode;

import java.util.List;

public class ShoppingCarGoodsMode {

    /**
     * Status code of the response; it stays 0 until setCode is called.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must null-check before reading the goods
     * list.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * Null until set; an empty list and a missing list are distinct states callers need to
         * handle separately.
         */
        private List<GoodsListDTO> goodsList;

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One cart line. Fields are written only through their setters, and nothing checks
         * quantity against store_nums or keeps them consistent.
         */
        public static class GoodsListDTO {

            private CoverImgDTO cover_image;
            private int member_id;
            private int goods_id;
            private int product_id;
            private String goods_name;
            private String ident;
            /**
             * Kept as an int, not a boolean, so any nonzero meaning is left to the caller.
             */
            private int disabled;
            private String spec_str;
            /**
             * The price is held as text; callers must parse it themselves before doing arithmetic,
             * and a parse can fail on malformed values.
             */
            private String goods_price;
            private int quantity;
            private int store_nums;
            private int ticket;
            /**
             * The only field not set from constructor-free defaults in a meaningful way: it starts
             * false, and unlike its siblings its accessors are named isSelect and setSelect rather
             * than getter/setter pairs matching the field name.
             */
            private boolean isSelect;

            public CoverImgDTO getCover_image() {
                return cover_image;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getIdent() {
                return ident;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getSpec_str() {
                return spec_str;
            }

            public int getStore_nums() {
                return store_nums;
            }

            public int getTicket() {
                return ticket;
            }

            /**
             * Boolean getter follows the "is" prefix, so the property name seen by bean-style
             * tooling is "select", not "isSelect".
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setCover_image(CoverImgDTO cover_image) {
                this.cover_image = cover_image;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setIdent(String ident) {
                this.ident = ident;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSpec_str(String spec_str) {
                this.spec_str = spec_str;
            }

            public void setStore_nums(int store_nums) {
                this.store_nums = store_nums;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            /**
             * Four strings for the same cover image, one per size name; none is required and each
             * stays null until set.
             */
            public static class CoverImgDTO {

                private String _small;
                private String _mid;
                private String _big;
                private String _orig;

                public String get_big() {
                    return _big;
                }

                public String get_mid() {
                    return _mid;
                }

                public String get_orig() {
                    return _orig;
                }

                public String get_small() {
                    return _small;
                }

                public void set_big(String _big) {
                    this._big = _big;
                }

                public void set_mid(String _mid) {
                    this._mid = _mid;
                }

                public void set_orig(String _orig) {
                    this._orig = _orig;
                }

                public void set_small(String _small) {
                    this._small = _small;
                }
            }
        }
    }
}
