/*
 * Holds a FashingFashMode response: a code, a msg and a DataDTO tree. The tree holds rule_url,
 * auto_status, auto_nums and a list of goods entries. Each entry carries two price strings, a
 * FishDTO and an InfoDTO with four cover image strings. Every class is a plain holder whose
 * getters return the stored reference and whose setters assign without checks.
 */
package com.wellerio.iu.mode;

import java.util.List;

public class FashingFashMode {

    /**
     * int fields default to 0 and object fields to null when never set, so a missing data object
     * is null rather than an empty DataDTO.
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

    public static class DataDTO {

        private String rule_url;
        private int auto_status;
        /**
         * Null rather than empty when never set, so callers that iterate it need their own null
         * check.
         */
        private List<GoodsListDTO> goodsList;
        /**
         * Elements are boxed Integers, so an entry can be null, and unboxing a null entry into an
         * int throws NullPointerException.
         */
        private List<Integer> auto_nums;

        public List<Integer> getAuto_nums() {
            return auto_nums;
        }

        public int getAuto_status() {
            return auto_status;
        }

        /**
         * Returns the stored list itself, not a copy; changes made through it are visible to this
         * holder.
         */
        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setAuto_nums(List<Integer> auto_nums) {
            this.auto_nums = auto_nums;
        }

        public void setAuto_status(int auto_status) {
            this.auto_status = auto_status;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public static class GoodsListDTO {

            private int rush_goods_id;
            /**
             * Prices are kept as String, so any arithmetic or comparison needs parsing by the
             * caller.
             */
            private String goods_price;
            private String resell_price;
            /**
             * Nested objects stay null until set, so getFish().getImg() on an entry without fish
             * throws NullPointerException.
             */
            private FishDTO fish;
            private InfoDTO info;

            public FishDTO getFish() {
                return fish;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public InfoDTO getInfo() {
                return info;
            }

            public String getResell_price() {
                return resell_price;
            }

            public int getRush_goods_id() {
                return rush_goods_id;
            }

            public void setFish(FishDTO fish) {
                this.fish = fish;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setInfo(InfoDTO info) {
                this.info = info;
            }

            public void setResell_price(String resell_price) {
                this.resell_price = resell_price;
            }

            public void setRush_goods_id(int rush_goods_id) {
                this.rush_goods_id = rush_goods_id;
            }

            /**
             * Holds two strings, img and color, with no format checks.
             */
            public static class FishDTO {

                private String img;
                private String color;

                public String getColor() {
                    return color;
                }

                public String getImg() {
                    return img;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }

            public static class InfoDTO {

                private String name;
                private int goods_id;
                /**
                 * Null until set; its four strings are independent, and any of them can be null on
                 * its own.
                 */
                private CoverImageDTO cover_image;

                public CoverImageDTO getCover_image() {
                    return cover_image;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getName() {
                    return name;
                }

                public void setCover_image(CoverImageDTO cover_image) {
                    this.cover_image = cover_image;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Accessor names keep the fields' leading underscore, so _orig is read with
                 * get_orig and written with set_orig.
                 */
                public static class CoverImageDTO {

                    private String _orig;
                    private String _big;
                    private String _mid;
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
    }
}
