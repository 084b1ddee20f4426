/*
 * Carries a list of orders in the same nested shape as FashingPayMode: a code/msg envelope and a
 * DataDTO wrapping a List of RecodeDTO, each holding a GoodsDTO with a CoverImageDTO. These nested
 * classes repeat FashingPayMode's fields but are distinct types. An OrderDTO cannot be passed
 * where a RecodeDTO is expected, and a field added to one is not present in the other. Every
 * member only reads or assigns its own field, so there is no call order, and every level can be
 * null.
 */
package com.wellerio.active.mode;

import java.util.List;

public class FashingTransferMode {

    /**
     * An unset code reads 0 because the field is a primitive int.
     */
    private int code;
    /**
     * Null until set; a caller walking the orders must check both getData() and
     * getData().getData().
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
         * getData hands out this list by reference, so callers share and can modify it; null and
         * empty are both possible and must be handled separately.
         */
        private List<RecodeDTO> data;

        public List<RecodeDTO> getData() {
            return data;
        }

        public void setData(List<RecodeDTO> data) {
            this.data = data;
        }

        /**
         * Static nested, so an element can be constructed without any enclosing instance.
         */
        public static class RecodeDTO {

            /**
             * Field names use snake_case and each accessor repeats that spelling, so a rename here
             * changes the name any name-based binding looks for.
             */
            private int add_time;
            /**
             * Amounts are String and must be parsed before arithmetic: new
             * BigDecimal("12.50").add(new BigDecimal("0.75")) gives 13.25, while joining the
             * strings gives "12.500.75".
             */
            private String earnings;
            private int finish_time;
            private GoodsDTO goods;
            private String late_fee;
            private int member_id;
            /**
             * GoodsDTO.order_id repeats this value, and no code keeps the two in step.
             */
            private int order_id;
            private String order_sn;
            private int order_status;
            private int order_type;
            /**
             * int counters and times default to 0 when unset and cannot go past 2147483647.
             */
            private int pay_count_down;
            private String pay_money;
            private int pay_status;
            private int pay_time;
            private int resell_time;
            private int ticket;
            private int update_time;
            private int win;

            public int getAdd_time() {
                return add_time;
            }

            public String getEarnings() {
                return earnings;
            }

            public int getFinish_time() {
                return finish_time;
            }

            /**
             * Returns the held GoodsDTO reference; null if this element has no goods set.
             */
            public GoodsDTO getGoods() {
                return goods;
            }

            public String getLate_fee() {
                return late_fee;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public int getOrder_type() {
                return order_type;
            }

            public int getPay_count_down() {
                return pay_count_down;
            }

            public String getPay_money() {
                return pay_money;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getPay_time() {
                return pay_time;
            }

            public int getResell_time() {
                return resell_time;
            }

            public int getTicket() {
                return ticket;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public int getWin() {
                return win;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setEarnings(String earnings) {
                this.earnings = earnings;
            }

            public void setFinish_time(int finish_time) {
                this.finish_time = finish_time;
            }

            public void setGoods(GoodsDTO goods) {
                this.goods = goods;
            }

            public void setLate_fee(String late_fee) {
                this.late_fee = late_fee;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public void setPay_count_down(int pay_count_down) {
                this.pay_count_down = pay_count_down;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setPay_time(int pay_time) {
                this.pay_time = pay_time;
            }

            public void setResell_time(int resell_time) {
                this.resell_time = resell_time;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public void setWin(int win) {
                this.win = win;
            }

            /**
             * Same fields as the goods type in FashingPayMode, kept as a separate class.
             */
            public static class GoodsDTO {

                private CoverImageDTO cover_image;
                private String fish_img;
                private int goods_id;
                private String goods_name;
                /**
                 * Prices as String compare by characters, so "10.00" sorts before "9.00"; compare
                 * parsed values.
                 */
                private String goods_price;
                private int order_id;
                private String resell_price;
                private int rush_goods_id;

                public CoverImageDTO getCover_image() {
                    return cover_image;
                }

                public String getFish_img() {
                    return fish_img;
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

                public int getOrder_id() {
                    return order_id;
                }

                public String getResell_price() {
                    return resell_price;
                }

                public int getRush_goods_id() {
                    return rush_goods_id;
                }

                public void setCover_image(CoverImageDTO cover_image) {
                    this.cover_image = cover_image;
                }

                public void setFish_img(String fish_img) {
                    this.fish_img = fish_img;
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

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setResell_price(String resell_price) {
                    this.resell_price = resell_price;
                }

                public void setRush_goods_id(int rush_goods_id) {
                    this.rush_goods_id = rush_goods_id;
                }

                /**
                 * Four size variants held as separate strings; each is set on its own, and none
                 * falls back to another when null.
                 */
                public static class CoverImageDTO {

                    private String _big;
                    private String _mid;
                    private String _orig;
                    private String _small;

                    /**
                     * Accessor names carry the field's leading underscore, get_big for _big.
                     */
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
}
