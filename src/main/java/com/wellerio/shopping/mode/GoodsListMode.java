/*
 * Holds a paged goods list in three layers. The outer object has an int code, a message and a
 * DataDTO. That DataDTO pairs paging figures in PagedDTO with a list of DataBean goods, and each
 * goods entry has a CoverImageDTO of image variants. Every type is a mutable holder with a getter
 * and setter per field. The only logic is in getSell_price, which passes the stored price through
 * DataUtil.trimNumberString on each read. Nothing is validated or defaulted beyond Java's own
 * defaults, so an unset int reads 0 and an unset reference reads null.
 */
package com.wellerio.shopping.mode;

import com.wellerio.core.util.DataUtil;

import java.util.List;

/**
 * Outer envelope. code and msg sit beside the payload, so a reader can check code before touching
 * data, which stays null until setData is called.
 */
public class GoodsListMode {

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
         * The list reference is stored and returned as given, with no copy, so changes made
         * through getData show up in this object. It is null, not empty, when never set.
         */
        private List<DataBean> data;

        public PagedDTO getPaged() {
            return paged;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * page and size are kept as Strings while total and more are ints, so any arithmetic on
         * the current page or page size must parse them first.
         */
        public static class PagedDTO {

            private String page;
            private String size;
            private int total;
            /**
             * Read as a plain int; this class gives no meaning to its values, and an unset field
             * reads 0.
             */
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
         * One goods entry. The snake_case field names are mirrored by accessors such as
         * getGoods_id and setGoods_id, so renaming a field means renaming its accessor pair as
         * well.
         */
        public static class DataBean {

            private int goods_id;
            private CoverImageDTO cover_image;
            private String search_words;
            /**
             * Stored exactly as passed to setSell_price. Only the getter applies trimming, so the
             * field and what getSell_price returns can differ.
             */
            private String sell_price;
            private String intro;
            /**
             * Returned unchanged, unlike sell_price, so the two prices read side by side may not
             * be formatted alike.
             */
            private String market_price;
            private int store_nums;
            private int visit;
            private int deliver_id;
            private int status;
            /**
             * is_virtual, single and favorite are ints, not booleans, and an unset one reads 0.
             */
            private int is_virtual;
            private int single;
            private int favorite;
            private String unit;
            private String goods_no;
            private String name;
            private int comments;
            private int model_id;
            private int sale;

            public int getGoods_id() {
                return goods_id;
            }

            public CoverImageDTO getCover_image() {
                return cover_image;
            }

            public String getSearch_words() {
                return search_words;
            }

            /**
             * Trims on every read instead of on write, so calling setSell_price(getSell_price())
             * can store a different string from the one first set. Whatever
             * DataUtil.trimNumberString does with null or non-numeric text applies here too.
             */
            public String getSell_price() {
                return DataUtil.trimNumberString(sell_price);
            }

            public String getIntro() {
                return intro;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getStore_nums() {
                return store_nums;
            }

            public int getVisit() {
                return visit;
            }

            public int getDeliver_id() {
                return deliver_id;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_virtual() {
                return is_virtual;
            }

            public int getSingle() {
                return single;
            }

            public int getFavorite() {
                return favorite;
            }

            public String getUnit() {
                return unit;
            }

            public String getGoods_no() {
                return goods_no;
            }

            public String getName() {
                return name;
            }

            public int getComments() {
                return comments;
            }

            public int getModel_id() {
                return model_id;
            }

            public int getSale() {
                return sale;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setCover_image(CoverImageDTO cover_image) {
                this.cover_image = cover_image;
            }

            public void setSearch_words(String search_words) {
                this.search_words = search_words;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setStore_nums(int store_nums) {
                this.store_nums = store_nums;
            }

            public void setVisit(int visit) {
                this.visit = visit;
            }

            public void setDeliver_id(int deliver_id) {
                this.deliver_id = deliver_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIs_virtual(int is_virtual) {
                this.is_virtual = is_virtual;
            }

            public void setSingle(int single) {
                this.single = single;
            }

            public void setFavorite(int favorite) {
                this.favorite = favorite;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setGoods_no(String goods_no) {
                this.goods_no = goods_no;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            /**
             * Four size variants of the same cover image, each an independent String that may be
             * null. Nothing here picks a fallback when one is missing.
             */
            public static class CoverImageDTO {

                /**
                 * The leading underscore is part of each name, and the accessors follow it, as in
                 * get_orig and set_orig.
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
