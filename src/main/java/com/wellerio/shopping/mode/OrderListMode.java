/*
 * Holds one page of orders plus two values a list display reads from each order. The envelope
 * carries code, msg and a DataDTO that pairs PagedDTO paging figures with a list of OrderDTO. Each
 * order has a LogisticsDTO and GoodsListDTO line items with CoverImageDTO images. Beyond getters
 * and setters, OrderDTO derives two values: getTextColor picks a colour from order_status, and
 * getQuantity sums line-item quantities into a label built from string resources. Both read
 * resources through BaseApplication.getInstance(), so unlike the plain accessors they depend on
 * the object that call returns.
 */
package com.wellerio.shopping.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.StringUtil;
import com.wellerio.shopping.R;

import java.util.List;

/**
 * Envelope; data is null until setData is called, so check code or data before reading orders.
 */
public class OrderListMode {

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

    public static class DataDTO {

        private PagedDTO paged;
        /**
         * Stored and returned without copying; null, not empty, when never set.
         */
        private List<OrderDTO> data;

        public PagedDTO getPaged() {
            return paged;
        }

        public List<OrderDTO> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setData(List<OrderDTO> data) {
            this.data = data;
        }

        /**
         * A separate type from GoodsListMode's PagedDTO with the same fields. page and size are
         * Strings and must be parsed for arithmetic, while total and more are ints.
         */
        public static class PagedDTO {

            private String page;
            private String size;
            private int total;
            private int more;

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public int getMore() {
                return more;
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

            public void setMore(int more) {
                this.more = more;
            }
        }

        /**
         * One order in the list. Its fields match OrderDetailMode's OrderDTO except that there is
         * no address, and it adds getTextColor and getQuantity.
         */
        public static class OrderDTO {

            private int order_id;
            private String order_sn;
            private String porder_sn;
            private int member_id;
            /**
             * getTextColor compares this int against 3, so the colour follows the number and never
             * order_status_text.
             */
            private int order_status;
            private String order_status_text;
            private int pay_status;
            private int is_virtual;
            /**
             * Time fields are plain ints with no conversion; unset ones read 0.
             */
            private int pay_time;
            private int delivery_time;
            private int finish_time;
            private int payment_id;
            private String express;
            private String express_code;
            private String express_sn;
            /**
             * Money amounts stay Strings with no parsing or trimming.
             */
            private String deduct_money;
            private String points;
            /**
             * tickets is an int while points is a String, so combining them requires parsing
             * points.
             */
            private int tickets;
            private String freight;
            private String notes;
            private int create_time;
            private int update_time;
            private String pay_money;
            /**
             * Null until setLogistics is called; neither derived getter reads it.
             */
            private LogisticsDTO logistics;
            /**
             * getQuantity iterates this list directly, so the list must be non-null before that
             * call. An empty list yields a count of 0.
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

            public void setLogistics(LogisticsDTO logistics) {
                this.logistics = logistics;
            }

            public void setGoodsList(List<GoodsListDTO> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * Returns the resolved colour value from Resources.getColor, not a resource id.
             */
            public int getTextColor() {
                // Only status 3 takes R.color.black_99. Every other value, including an unset 0,
                // falls to R.color.text_red, so a status that needs its own colour needs a new
                // branch here.
                if (order_status == 3) {
                    // The colour is looked up through BaseApplication.getInstance().getResources()
                    // on every call rather than cached in the order.
                    return BaseApplication.getInstance().getResources().getColor(R.color.black_99);
                } else {
                    return BaseApplication.getInstance().getResources().getColor(R.color.text_red);
                }
            }

            /**
             * Named like a getter, but OrderDTO has no quantity field. It returns a String label,
             * while GoodsListDTO.getQuantity returns an int.
             */
            public String getQuantity() {
                // Running total of units. It uses int addition, so a sum beyond Integer.MAX_VALUE
                // would wrap negative.
                int i = 0;
                // Adds each line item's quantity, so two items with 2 and 3 give i = 5; the number
                // of items is not what is counted.
                for (GoodsListDTO dto : getGoodsList()) {
                    i += dto.getQuantity();
                }
                // Joins the R.string.total text, the number and the R.string.piece text with
                // nothing in between, so any spacing must come from the string resources. For i =
                // 5, the result is the total text, then 5, then the piece text.
                return StringUtil.getString(BaseApplication.getInstance(), R.string.total) + i + StringUtil.getString(BaseApplication.getInstance(), R.string.piece);
            }

            /**
             * target and link are kept as received, with no interpretation or link check.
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
             * One line item. quantity is the int summed by OrderDTO.getQuantity, while sell_price
             * and points stay Strings.
             */
            public static class GoodsListDTO {

                private int order_goods_id;
                /**
                 * Not checked against the enclosing order's order_id.
                 */
                private int order_id;
                private int product_id;
                private int goods_id;
                private String goods_name;
                private int quantity;
                private String spec_str;
                /**
                 * Returned as stored, without the trimming that GoodsListMode's
                 * DataBean.getSell_price applies.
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
                 * Distinct from the identically shaped cover image types in GoodsListMode and
                 * OrderDetailMode, so instances are not interchangeable without copying fields.
                 * Any of its four Strings may be null.
                 */
                public static class CoverImageDTO {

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
