/*
 * Holds a paged order-list response: a code and a message, then a data block with paging counters
 * and a list of order records. Each record nests a delivery block and a goods block, and the goods
 * block's cover image offers four image strings. Accessors store and return values as given,
 * except getPay_time, which turns the stored seconds into formatted text through DateUtils. Nested
 * objects and the list stay null until set, so callers walking data, paged, delivery, goods or
 * cover_image must check each level.
 */
package com.wellerio.active.mode;

import com.wellerio.core.util.DateUtils;

import java.util.List;

public class FashingOrderListMode {

    /**
     * Read as an int with no check, and 0 when never set.
     */
    private int code;
    /**
     * Null when unset; getData returns this same DataDTO object, not a copy.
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

    /**
     * Splits one page of results into paging counters and the records themselves; either part can
     * be null.
     */
    public static class DataDTO {
        private PagedDTO paged;
        /**
         * Shares the name data with the outer field but holds the record list, so
         * getData().getData() reaches the records.
         */
        private List<RecordDTO> data;

        public PagedDTO getPaged() {
            return paged;
        }

        /**
         * Returns the list object itself, which is null if never set and may be empty.
         */
        public List<RecordDTO> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setData(List<RecordDTO> data) {
            this.data = data;
        }

        /**
         * Mixes types: more and total are ints, while page and size are kept as Strings and must
         * be parsed before any arithmetic.
         */
        public static class PagedDTO {
            private int more;
            private String page;
            private String size;
            private int total;

            /**
             * An int, not a boolean; this class attaches no meaning to its values.
             */
            public int getMore() {
                return more;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public void setMore(int more) {
                this.more = more;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One order record, flat apart from delivery and goods; money amounts are Strings and most
         * times are ints, with only pay_time held as a long.
         */
        public static class RecordDTO {
            /**
             * add_time, finish_time, resell_time and update_time come back as raw ints, unlike
             * pay_time, which is formatted.
             */
            private int add_time;
            private DeliveryDTO delivery;
            /**
             * Amount text kept verbatim; no parsing or rounding happens here.
             */
            private String earnings;
            private int finish_time;
            private GoodsDTO goods;
            private String late_fee;
            private int member_id;
            private int order_id;
            private String order_sn;
            /**
             * order_status, order_type, pay_status and win are bare ints, and their values carry
             * no meaning inside this class.
             */
            private int order_status;
            private int order_type;
            private int pay_count_down;
            /**
             * pay_money and late_fee are Strings like earnings, so any currency format passes
             * through untouched.
             */
            private String pay_money;
            private int pay_status;
            /**
             * Kept as a long so that the multiplication by 1000 in getPay_time runs in long
             * arithmetic.
             */
            private long pay_time;
            private int resell_time;
            private int ticket;
            private int update_time;
            private int win;

            /**
             * Plain getters from here on return fields unchanged; only getPay_time below differs.
             */
            public int getAdd_time() {
                return add_time;
            }

            public DeliveryDTO getDelivery() {
                return delivery;
            }

            public String getEarnings() {
                return earnings;
            }

            public int getFinish_time() {
                return finish_time;
            }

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

            /**
             * Scales seconds to milliseconds before formatting; for example, pay_time 90 becomes
             * 90000 ms. In int arithmetic, 3000000 * 1000 would already overflow, but the long
             * field avoids that. An unset pay_time is still passed to DateUtils as 0 ms rather
             * than treated as absent, and because a String comes back, the seconds stored by
             * setPay_time cannot be read back as a number.
             */
            public String getPay_time() {
                return DateUtils.formatDate(pay_time *1000, "yyyy-MM-dd HH:mm");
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

            /**
             * Setters store the argument directly with no checks, and null is accepted for object
             * and String fields.
             */
            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setDelivery(DeliveryDTO delivery) {
                this.delivery = delivery;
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

            /**
             * Takes the raw seconds, while the matching getter returns formatted text instead.
             */
            public void setPay_time(long pay_time) {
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
             * Delivery details for one order; all fields are plain values with no validation.
             */
            public static class DeliveryDTO {
                private String address;
                private String area;
                private String consignee;
                private String consignee_mobi;
                /**
                 * createtime and delivery_time are raw ints, not formatted the way pay_time is.
                 */
                private int createtime;
                private int delivery_status;
                private int delivery_time;
                /**
                 * The express code, name and serial are independent Strings, and none is derived
                 * from another.
                 */
                private String express_code;
                private String express_name;
                private String express_sn;
                /**
                 * A separate copy of order_id; nothing here keeps it equal to the record's or the
                 * goods block's order_id.
                 */
                private int order_id;
                /**
                 * Kept as a String, so leading zeros survive.
                 */
                private String zipcode;

                public String getAddress() {
                    return address;
                }

                public String getArea() {
                    return area;
                }

                public String getConsignee() {
                    return consignee;
                }

                public String getConsignee_mobi() {
                    return consignee_mobi;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public int getDelivery_status() {
                    return delivery_status;
                }

                public int getDelivery_time() {
                    return delivery_time;
                }

                public String getExpress_code() {
                    return express_code;
                }

                public String getExpress_name() {
                    return express_name;
                }

                public String getExpress_sn() {
                    return express_sn;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public String getZipcode() {
                    return zipcode;
                }

                /**
                 * The address parts and the consignee fields are kept apart; nothing here joins
                 * them.
                 */
                public void setAddress(String address) {
                    this.address = address;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setConsignee(String consignee) {
                    this.consignee = consignee;
                }

                public void setConsignee_mobi(String consignee_mobi) {
                    this.consignee_mobi = consignee_mobi;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
                }

                public void setDelivery_status(int delivery_status) {
                    this.delivery_status = delivery_status;
                }

                public void setDelivery_time(int delivery_time) {
                    this.delivery_time = delivery_time;
                }

                public void setExpress_code(String express_code) {
                    this.express_code = express_code;
                }

                public void setExpress_name(String express_name) {
                    this.express_name = express_name;
                }

                public void setExpress_sn(String express_sn) {
                    this.express_sn = express_sn;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setZipcode(String zipcode) {
                    this.zipcode = zipcode;
                }
            }

            /**
             * Goods attached to an order; prices are Strings, and cover_image nests four image
             * strings.
             */
            public static class GoodsDTO {
                private CoverImageDTO cover_image;
                private String fish_img;
                private int goods_id;
                private String goods_name;
                /**
                 * goods_price and resell_price are separate texts, with no comparison or
                 * arithmetic between them done here.
                 */
                private String goods_price;
                /**
                 * The third order_id in the record tree, set independently like the others.
                 */
                private int order_id;
                private String resell_price;
                /**
                 * Same field name as in the broadcast entries of FashingBroadcastMode, but the two
                 * classes share no code.
                 */
                private int rush_goods_id;

                /**
                 * Null until setCover_image runs, so callers need a null check before calling
                 * get_big and the rest.
                 */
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
                 * Four image strings keyed by size names; each getter returns whatever was set, or
                 * null, with no fallback from one size to another.
                 */
                public static class CoverImageDTO {
                    private String _big;
                    private String _mid;
                    private String _orig;
                    private String _small;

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

                    /**
                     * Accessor names keep the leading underscore, so get_big and set_big pair with
                     * the field _big.
                     */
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
