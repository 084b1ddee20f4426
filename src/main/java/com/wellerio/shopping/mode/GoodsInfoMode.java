/*
 * Models a goods-detail response: code and msg sit beside a data object that wraps one GoodsDTO.
 * GoodsDTO carries the item's scalar details, a cover image in four sizes, a content block of
 * image strings, and a list of products. Each product has its own stock, prices, image and spec
 * list. GoodsDTO also holds a list of image entries with sort and default markers. Every nested
 * type is a plain holder with a getter and setter per field that neither validates nor converts
 * values, and list getters return the stored list itself. Field names follow the snake_case keys
 * shown in the sample comments.
 */
package com.wellerio.shopping.mode;

import java.util.List;

public class GoodsInfoMode {

    /**
     * An unset code reads 0 and an unset data or msg reads null, so callers check data before
     * descending into it.
     */
    private int code;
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
     * Wraps only the goods entry; getGoods returns null when no goods was set.
     */
    public static class DataDTO {

        private GoodsDTO goods;

        public GoodsDTO getGoods() {
            return goods;
        }

        public void setGoods(GoodsDTO goods) {
            this.goods = goods;
        }

        public static class GoodsDTO {
            /**
             * search_words :
             * intro :
             * goods_id : 56
             * products : [{"store_nums":0,"products_no":"","market_price":0,"sell_price":0,"is_default":0,"goods_id":56,"spec_array":[],"product_id":56,"weight":0,"ticket":0,"image":{"_orig":"","_big":"","_mid":"","_small":""}}]
             * model_id : 8
             * is_virtual : 0
             * goods_no :
             * single : 0
             * name : Nuxt.js的菜鸟教程- 六（二）
             * status : 1
             * visit : 1
             * sale : 0
             * sell_price : 20
             * store_nums : 0
             * market_price : 0
             * comments : 0
             * unit :
             * deliver_id : 0
             * content : {"images":[]}
             * ticket : 0
             * favorite : 0
             */

            private String search_words;
            /**
             * intro and search_words are free text; the sample shows both as empty strings.
             */
            private String intro;
            /**
             * The same goods_id 56 also appears inside each products and images entry of the
             * samples below.
             */
            private int goods_id;
            /**
             * model_id, is_virtual and single are plain ints; the sample gives 8, 0 and 0.
             */
            private int model_id;
            private int is_virtual;
            /**
             * cover_image does not appear in the sample above; when absent it stays null, so any
             * size getter on it needs a null check first.
             */
            private CoverImageDTO cover_image;
            private String goods_no;
            private int single;
            private String name;
            /**
             * status, visit, sale, comments and favorite are held as ints; the sample has status
             * 1, visit 1 and the others 0.
             */
            private int status;
            private int visit;
            private int sale;
            /**
             * sell_price and market_price are Strings at this level, while each ProductsDTO keeps
             * its own sell_price and market_price as floats, so the two levels need different
             * handling when compared or formatted.
             */
            private String sell_price;
            /**
             * share_url has no sample value above and stays null until set.
             */
            private String share_url;
            /**
             * store_nums here is separate from the store_nums inside each product; the samples
             * show 0 for both.
             */
            private int store_nums;
            private String market_price;
            private int comments;
            /**
             * unit is a String and deliver_id an int; the sample gives an empty string and 0.
             */
            private String unit;
            private int deliver_id;
            /**
             * content wraps a list of plain image strings, empty in the sample ({"images":[]}).
             */
            private ContentDTO content;
            /**
             * ticket is an int here and also inside each product; the samples show 0 for both.
             */
            private int ticket;
            private int favorite;
            /**
             * products and images each stay null until set; when present, the getters return the
             * same list object, so adding to it changes this GoodsDTO.
             */
            private List<ProductsDTO> products;
            /**
             * Entries of images are ImagesDTO objects, a different shape from content's list of
             * plain strings.
             */
            private List<ImagesDTO> images;

            public String getSearch_words() {
                return search_words;
            }

            public String getIntro() {
                return intro;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getModel_id() {
                return model_id;
            }

            public int getIs_virtual() {
                return is_virtual;
            }

            /**
             * Returns the stored CoverImageDTO, which may be null.
             */
            public CoverImageDTO getCover_image() {
                return cover_image;
            }

            public String getGoods_no() {
                return goods_no;
            }

            public int getSingle() {
                return single;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public int getVisit() {
                return visit;
            }

            public int getSale() {
                return sale;
            }

            /**
             * Returns the price text as stored; nothing here parses or checks it as a number.
             */
            public String getSell_price() {
                return sell_price;
            }

            public String getShare_url() {
                return share_url;
            }

            /**
             * Returns 0 both for an explicit zero stock and for a field that was never set; the
             * two cannot be told apart.
             */
            public int getStore_nums() {
                return store_nums;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getComments() {
                return comments;
            }

            public String getUnit() {
                return unit;
            }

            public int getDeliver_id() {
                return deliver_id;
            }

            public ContentDTO getContent() {
                return content;
            }

            public int getTicket() {
                return ticket;
            }

            public int getFavorite() {
                return favorite;
            }

            /**
             * Returns the live list or null; no empty list is substituted.
             */
            public List<ProductsDTO> getProducts() {
                return products;
            }

            public List<ImagesDTO> getImages() {
                return images;
            }

            public void setSearch_words(String search_words) {
                this.search_words = search_words;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public void setIs_virtual(int is_virtual) {
                this.is_virtual = is_virtual;
            }

            /**
             * Setters replace the value as given; a null cover image is kept as null.
             */
            public void setCover_image(CoverImageDTO cover_image) {
                this.cover_image = cover_image;
            }

            public void setGoods_no(String goods_no) {
                this.goods_no = goods_no;
            }

            public void setSingle(int single) {
                this.single = single;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVisit(int visit) {
                this.visit = visit;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            /**
             * Any string is kept as is, including one that does not parse as a number.
             */
            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * No range check: setStore_nums(-1) is kept as -1.
             */
            public void setStore_nums(int store_nums) {
                this.store_nums = store_nums;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setDeliver_id(int deliver_id) {
                this.deliver_id = deliver_id;
            }

            public void setContent(ContentDTO content) {
                this.content = content;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public void setFavorite(int favorite) {
                this.favorite = favorite;
            }

            /**
             * The passed list is stored by reference, so later changes by the caller show through
             * getProducts.
             */
            public void setProducts(List<ProductsDTO> products) {
                this.products = products;
            }

            public void setImages(List<ImagesDTO> images) {
                this.images = images;
            }

            /**
             * Cover image in four sizes. It has the same four fields as the two ImageDTO types
             * below but is a separate class, so values move between them only field by field.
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

            /**
             * Holds a list of plain strings, empty in the sample, and null if never set.
             */
            public static class ContentDTO {
                private List<String> images;

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }

            /**
             * One entry of the products list. In the sample, product_id 56 equals goods_id 56, and
             * store_nums, prices, weight and ticket are all 0 with an empty spec_array.
             */
            public static class ProductsDTO {
                /**
                 * store_nums : 0
                 * products_no :
                 * market_price : 0.0
                 * sell_price : 0.0
                 * is_default : 0
                 * goods_id : 56
                 * spec_array : []
                 * product_id : 56
                 * weight : 0
                 * ticket : 0
                 * image : {"_orig":"","_big":"","_mid":"","_small":""}
                 */

                private int store_nums;
                private String products_no;
                /**
                 * Prices are floats here, 0.0 in the sample, unlike the String prices on GoodsDTO.
                 */
                private float market_price;
                private float sell_price;
                /**
                 * is_default is an int, 0 in this sample and 1 in the ImagesDTO sample below.
                 */
                private int is_default;
                private int goods_id;
                private int product_id;
                /**
                 * weight and ticket are ints, both 0 in the sample.
                 */
                private int weight;
                private int ticket;
                /**
                 * image is ProductsDTO.ImageDTO; the sample shows all four size strings as empty.
                 */
                private ImageDTO image;
                /**
                 * spec_array is empty in the product sample; each SpecArrayDTO holds id, name,
                 * type and value.
                 */
                private List<SpecArrayDTO> spec_array;

                public int getStore_nums() {
                    return store_nums;
                }

                public String getProducts_no() {
                    return products_no;
                }

                public float getMarket_price() {
                    return market_price;
                }

                /**
                 * Returns 0.0 when the price was never set.
                 */
                public float getSell_price() {
                    return sell_price;
                }

                public int getIs_default() {
                    return is_default;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public int getWeight() {
                    return weight;
                }

                public int getTicket() {
                    return ticket;
                }

                public ImageDTO getImage() {
                    return image;
                }

                public List<SpecArrayDTO> getSpec_array() {
                    return spec_array;
                }

                public void setStore_nums(int store_nums) {
                    this.store_nums = store_nums;
                }

                public void setProducts_no(String products_no) {
                    this.products_no = products_no;
                }

                /**
                 * Any float is kept, including negative values or NaN.
                 */
                public void setMarket_price(float market_price) {
                    this.market_price = market_price;
                }

                public void setSell_price(float sell_price) {
                    this.sell_price = sell_price;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public void setTicket(int ticket) {
                    this.ticket = ticket;
                }

                public void setImage(ImageDTO image) {
                    this.image = image;
                }

                public void setSpec_array(List<SpecArrayDTO> spec_array) {
                    this.spec_array = spec_array;
                }

                /**
                 * The sample gives every size as an empty string rather than a missing key, so a
                 * non-null ImageDTO does not by itself mean a usable URL.
                 */
                public static class ImageDTO {
                    /**
                     * _orig :
                     * _big :
                     * _mid :
                     * _small :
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

                /**
                 * One spec entry; the sample shows id 1, type 1 and value "9.5".
                 */
                public static class SpecArrayDTO {
                    /**
                     * id : 1
                     * name : 尺码
                     * type : 1
                     * value : 9.5
                     */

                    private int id;
                    private String name;
                    private int type;
                    /**
                     * value stays a String, so a numeric-looking "9.5" is not parsed into a number
                     * here.
                     */
                    private String value;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getType() {
                        return type;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * One entry of the images list; the sample has goods_id 56, sort 99, id 397 and
             * is_default 1.
             */
            public static class ImagesDTO {
                /**
                 * goods_id : 56
                 * sort : 99
                 * id : 397
                 * is_default : 1
                 */

                private int goods_id;
                /**
                 * sort is an int; nothing in this class orders entries by it.
                 */
                private int sort;
                private int id;
                /**
                 * image is ImagesDTO.ImageDTO, not ProductsDTO.ImageDTO, even though both hold
                 * _orig, _big, _mid and _small.
                 */
                private ImageDTO image;
                private int is_default;

                public int getGoods_id() {
                    return goods_id;
                }

                public int getSort() {
                    return sort;
                }

                public int getId() {
                    return id;
                }

                /**
                 * Returns the stored image holder, null when absent.
                 */
                public ImageDTO getImage() {
                    return image;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImage(ImageDTO image) {
                    this.image = image;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                /**
                 * The same four size strings as the other image holders, declared as a distinct
                 * nested type.
                 */
                public static class ImageDTO {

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
