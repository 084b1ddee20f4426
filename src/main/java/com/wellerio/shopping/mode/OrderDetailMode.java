/*
 * Holds the detail of a single order in the same code, msg and data envelope used by the list
 * models, but data carries one OrderDTO under order instead of a paged list. OrderDTO keeps order
 * numbers, status as both an int and a text, and payment, delivery and money fields. It also holds
 * an AddressDTO, a LogisticsDTO and a list of GoodsListDTO line items, each with its own
 * CoverImageDTO. Every method is a field getter or setter, with no derived values, formatting or
 * checks, so unset ints read 0 and unset objects and lists read null.
 */
package com.wellerio.shopping.mode;

import java.util.List;

/**
 * The envelope. code and msg can be read whether or not data was set, and getData returns null
 * until setData is called.
 */
public class OrderDetailMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Wraps exactly one order and has no paging part, unlike the DataDTO types in GoodsListMode
     * and OrderListMode.
     */
    public static class DataDTO {

        private OrderDTO order;

        public OrderDTO getOrder() {
            return order;
        }

        public void setOrder(OrderDTO order) {
            this.order = order;
        }

        /**
         * Mirrors OrderListMode's OrderDTO field for field, adds address, and lacks that class's
         * getTextColor and getQuantity helpers. The two are separate types, so a field added to
         * one is not present in the other.
         */
        public static class OrderDTO {

            private int order_id;
            /**
             * order_sn and porder_sn are Strings kept as given, so leading zeros or letters in
             * either survive; order_id is a separate int.
             */
            private String order_sn;
            private String porder_sn;
            private int member_id;
            /**
             * order_status and order_status_text are set independently, and nothing here keeps
             * them consistent. In OrderListMode, the int value 3 selects R.color.black_99 while
             * every other value selects R.color.text_red.
             */
            private int order_status;
            private String order_status_text;
            /**
             * pay_status is an int held apart from order_status; nothing here derives one from the
             * other.
             */
            private int pay_status;
            /**
             * is_virtual is an int flag, not a boolean, and reads 0 when unset.
             */
            private int is_virtual;
            /**
             * The time fields are plain ints with no conversion, so any formatting into dates is
             * left to the caller, and an unset time reads 0.
             */
            private int pay_time;
            private int delivery_time;
            private int finish_time;
            /**
             * payment_id and the three express fields are stored without any lookup; this class
             * does not resolve an id or code into anything else.
             */
            private int payment_id;
            private String express;
            private String express_code;
            private String express_sn;
            /**
             * Money and points amounts are Strings with no parsing, rounding or trimming, unlike
             * GoodsListMode's getSell_price, so whatever text was set comes back as is.
             */
            private String deduct_money;
            private String points;
            /**
             * tickets is an int while the points beside it is a String, so the two cannot be
             * combined without parsing points first.
             */
            private int tickets;
            private String freight;
            /**
             * notes may be null when never set, as may every String field here.
             */
            private String notes;
            private int create_time;
            private int update_time;
            private String pay_money;
            /**
             * Null until setAddress is called, so callers reading the delivery address must check
             * it first.
             */
            private AddressDTO address;
            /**
             * Null until setLogistics is called; check it before reading getLink or getTarget.
             */
            private LogisticsDTO logistics;
            /**
             * Stored and returned as the same reference, with no copy, so edits made through
             * getGoodsList change this order. It is null, not empty, when unset.
             */
            private List<GoodsListDTO> goodsList;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getPorder_sn() {
                return porder_sn;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getOrder_status_text() {
                return order_status_text;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getIs_virtual() {
                return is_virtual;
            }

            public int getPay_time() {
                return pay_time;
            }

            public int getDelivery_time() {
                return delivery_time;
            }

            public int getFinish_time() {
                return finish_time;
            }

            public int getPayment_id() {
                return payment_id;
            }

            public String getExpress() {
                return express;
            }

            public String getExpress_code() {
                return express_code;
            }

            public String getExpress_sn() {
                return express_sn;
            }

            public String getDeduct_money() {
                return deduct_money;
            }

            public String getPoints() {
                return points;
            }

            public int getTickets() {
                return tickets;
            }

            public String getFreight() {
                return freight;
            }

            public String getNotes() {
                return notes;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public String getPay_money() {
                return pay_money;
            }

            public AddressDTO getAddress() {
                return address;
            }

            public LogisticsDTO getLogistics() {
                return logistics;
            }

            public List<GoodsListDTO> getGoodsList() {
                return goodsList;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setPorder_sn(String porder_sn) {
                this.porder_sn = porder_sn;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setOrder_status_text(String order_status_text) {
                this.order_status_text = order_status_text;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setIs_virtual(int is_virtual) {
                this.is_virtual = is_virtual;
            }

            public void setPay_time(int pay_time) {
                this.pay_time = pay_time;
            }

            public void setDelivery_time(int delivery_time) {
                this.delivery_time = delivery_time;
            }

            public void setFinish_time(int finish_time) {
                this.finish_time = finish_time;
            }

            public void setPayment_id(int payment_id) {
                this.payment_id = payment_id;
            }

            public void setExpress(String express) {
                this.express = express;
            }

            public void setExpress_code(String express_code) {
                this.express_code = express_code;
            }

            public void setExpress_sn(String express_sn) {
                this.express_sn = express_sn;
            }

            public void setDeduct_money(String deduct_money) {
                this.deduct_money = deduct_money;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public void setTickets(int tickets) {
                this.tickets = tickets;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public void setAddress(AddressDTO address) {
                this.address = address;
            }

            public void setLogistics(LogisticsDTO logistics) {
                this.logistics = logistics;
            }

            public void setGoodsList(List<GoodsListDTO> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * Carries its own order_id beside OrderDTO's order_id, and nothing here checks that
             * the two match.
             */
            public static class AddressDTO {

                private String consignee;
                private String address;
                private String zipcode;
                /**
                 * The phone number is a String, so leading zeros and a leading plus sign are kept
                 * as given.
                 */
                private String consignee_mobi;
                private String area;
                private int order_id;

                public String getConsignee() {
                    return consignee;
                }

                public String getAddress() {
                    return address;
                }

                public String getZipcode() {
                    return zipcode;
                }

                public String getConsignee_mobi() {
                    return consignee_mobi;
                }

                public String getArea() {
                    return area;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setConsignee(String consignee) {
                    this.consignee = consignee;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setZipcode(String zipcode) {
                    this.zipcode = zipcode;
                }

                public void setConsignee_mobi(String consignee_mobi) {
                    this.consignee_mobi = consignee_mobi;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }
            }

            /**
             * target and link are kept as received; this class does not interpret target or check
             * that link is well formed.
             */
            public static class LogisticsDTO {

                private int target;
                private String link;

                public int getTarget() {
                    return target;
                }

                public String getLink() {
                    return link;
                }

                public void setTarget(int target) {
                    this.target = target;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * One line item of the order. quantity is an int count for this item, while sell_price
             * and points stay Strings.
             */
            public static class GoodsListDTO {

                private int order_goods_id;
                /**
                 * This line item's order_id is not checked against the enclosing OrderDTO's
                 * order_id.
                 */
                private int order_id;
                private int product_id;
                private int goods_id;
                private String goods_name;
                /**
                 * Unlike OrderListMode, this model does not sum quantities across the goods list,
                 * so a caller needing a total must add them itself.
                 */
                private int quantity;
                private String spec_str;
                /**
                 * Returned as stored, with no trimming, so the same price may read differently
                 * here than through GoodsListMode's DataBean.getSell_price.
                 */
                private String sell_price;
                private String points;
                private int tickets;
                /**
                 * Null until setCover_image is called.
                 */
                private CoverImageDTO cover_image;

                public int getOrder_goods_id() {
                    return order_goods_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getSpec_str() {
                    return spec_str;
                }

                public String getSell_price() {
                    return sell_price;
                }

                public String getPoints() {
                    return points;
                }

                public int getTickets() {
                    return tickets;
                }

                public CoverImageDTO getCover_image() {
                    return cover_image;
                }

                public void setOrder_goods_id(int order_goods_id) {
                    this.order_goods_id = order_goods_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSpec_str(String spec_str) {
                    this.spec_str = spec_str;
                }

                public void setSell_price(String sell_price) {
                    this.sell_price = sell_price;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                public void setTickets(int tickets) {
                    this.tickets = tickets;
                }

                public void setCover_image(CoverImageDTO cover_image) {
                    this.cover_image = cover_image;
                }

                /**
                 * Has the same four fields as the cover image types in GoodsListMode and
                 * OrderListMode but is a distinct nested type. An instance of one cannot be passed
                 * where another is expected without copying fields.
                 */
                public static class CoverImageDTO {

                    /**
                     * Any of the four image Strings may be null independently, and nothing selects
                     * a fallback size.
                     */
                    private String _orig;
                    private String _big;
                    private String _mid;
                    private String _small;

                    public String get_orig() {
                        return _orig;
                    }

                    public String get_big() {
                        return _big;
                    }

                    public String get_mid() {
                        return _mid;
                    }

                    public String get_small() {
                        return _small;
                    }

                    public void set_orig(String _orig) {
                        this._orig = _orig;
                    }

                    public void set_big(String _big) {
                        this._big = _big;
                    }

                    public void set_mid(String _mid) {
                        this._mid = _mid;
                    }

                    public void set_small(String _small) {
                        this._small = _small;
                    }
                }
            }
        }
    }
}
