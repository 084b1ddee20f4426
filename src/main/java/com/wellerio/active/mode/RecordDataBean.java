/*
 * Holds one order record with its nested goods and cover-image data, stored as plain fields filled
 * through setters. Several getters do not return the stored value. The pay money, earnings,
 * earnings point, goods price and resell price strings pass through DataUtil.trimNumberString. The
 * add, pay and resell times are turned from seconds into "yyyy-MM-dd HH:mm" text. Finish and
 * update times, the late fee and every other field come back exactly as set. The selection flag
 * sits beside the data and changes only through setSelect.
 */
package com.wellerio.active.mode;

import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;

public class RecordDataBean {

    // Time fields are Unix timestamps in seconds
    private long add_time;
    /**
     * Stored as given; only getPay_money reads it, and it trims the text, so the raw string is
     * never handed back.
     */
    private String pay_money;
    private String earnings;
    private long member_id;
    /**
     * Returned unchanged by getPay_count_down; nothing in this class counts it down.
     */
    private long pay_count_down;
    private String order_sn;
    private int pay_status;
    /**
     * Seconds, like add_time; its getter formats it, so the numeric value cannot be read back.
     */
    private long resell_time;
    /**
     * getGoods returns this same reference, so changes made through it show up in this record.
     */
    private GoodsDTO goods;
    /**
     * A String here, while GoodsDTO keeps its own order_id as an int.
     */
    private String order_id;
    private String earnings_point;
    /**
     * Unlike add_time, pay_time and resell_time, this time and update_time are returned as raw
     * numbers with no formatting.
     */
    private long finish_time;
    private int order_status;
    private int ticket;
    private int win;
    private long update_time;
    private long pay_time;
    /**
     * Returned as set, without the trimNumberString pass applied to the other amounts.
     */
    private String late_fee;
    private int order_type;

    /**
     * Starts false and is changed only by setSelect; no other member of the class reads it.
     */
    private boolean isSelect;

    /**
     * Multiplies by 1000L to get milliseconds before formatting, so 1,700,000,000 seconds becomes
     * 1,700,000,000,000 ms. The result is a String, although the matching setter takes a long.
     */
    public String getAdd_time() {
        return DateUtils.formatDate(add_time*1000L,"yyyy-MM-dd HH:mm");
    }

    /**
     * Returns the stored text after DataUtil.trimNumberString, not the raw value. A field that was
     * never set is passed to that helper as null.
     */
    public String getEarnings() {
        return DataUtil.trimNumberString(earnings);
    }

    public String getEarnings_point() {
        return DataUtil.trimNumberString(earnings_point);
    }

    /**
     * Raw seconds, not formatted the way getAdd_time is.
     */
    public long getFinish_time() {
        return finish_time;
    }

    public GoodsDTO getGoods() {
        return goods;
    }

    public String getLate_fee() {
        return late_fee;
    }

    public long getMember_id() {
        return member_id;
    }

    public String getOrder_id() {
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

    public long getPay_count_down() {
        return pay_count_down;
    }

    public String getPay_money() {
        return DataUtil.trimNumberString(pay_money);
    }

    public int getPay_status() {
        return pay_status;
    }

    /**
     * Same conversion and pattern as getAdd_time. The multiplication is done in long, so large
     * second values stay clear of int overflow.
     */
    public String  getPay_time() {
        return  DateUtils.formatDate(pay_time*1000L,"yyyy-MM-dd HH:mm");
    }

    public String getResell_time() {
        return DateUtils.formatDate(resell_time*1000L,"yyyy-MM-dd HH:mm");
    }

    public int getTicket() {
        return ticket;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getWin() {
        return win;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setEarnings_point(String earnings_point) {
        this.earnings_point = earnings_point;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setGoods(GoodsDTO goods) {
        this.goods = goods;
    }

    public void setLate_fee(String late_fee) {
        this.late_fee = late_fee;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public void setOrder_id(String order_id) {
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

    public void setPay_count_down(long pay_count_down) {
        this.pay_count_down = pay_count_down;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public void setResell_time(long resell_time) {
        this.resell_time = resell_time;
    }

    /**
     * Pairs with isSelect, which uses the boolean getter prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setWin(int win) {
        this.win = win;
    }

    /**
     * Overload for int input; the value widens to long, so setAdd_time(5) stores 5 seconds just as
     * the long version would.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }


    /**
     * Goods details of the record; two of its price getters trim their text, and the rest return
     * fields unchanged.
     */
    public static class GoodsDTO {

        private CoverImageDTO cover_image;
        private String fish_img;
        /**
         * An int, unlike the String order_id of the outer record.
         */
        private int order_id;
        private int goods_id;
        private String goods_name;
        private String goods_price;
        private int rush_goods_id;
        private String resell_price;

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

        /**
         * Trimmed through DataUtil.trimNumberString, as getResell_price is; goods_name and
         * fish_img come back raw.
         */
        public String getGoods_price() {
            return DataUtil.trimNumberString(goods_price);
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getResell_price() {
            return DataUtil.trimNumberString(resell_price);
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
         * Four string variants named big, mid, orig and small, each stored and returned unchanged.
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
