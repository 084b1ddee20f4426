/*
 * Holds a response with a numeric code, a message and a data block listing broadcast entries, each
 * with an avatar string, a text and a rush_goods_id. Every field is read and written only through
 * plain getters and setters, with no checks or conversion.
 */
package com.wellerio.active.mode;

import java.util.List;

public class FashingBroadcastMode {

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
        /**
         * Null until setBoradcasts is called; the getter returns this same list object, so
         * changing it changes the model.
         */
        private List<BoradcastsDTO> boradcasts;

        public List<BoradcastsDTO> getBoradcasts() {
            return boradcasts;
        }

        public void setBoradcasts(List<BoradcastsDTO> boradcasts) {
            this.boradcasts = boradcasts;
        }

        public static class BoradcastsDTO {
            private String avatar;
            /**
             * Stored as a plain int, so an unset value reads as 0.
             */
            private int rush_goods_id;
            private String text;

            public String getAvatar() {
                return avatar;
            }

            public int getRush_goods_id() {
                return rush_goods_id;
            }

            public String getText() {
                return text;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setRush_goods_id(int rush_goods_id) {
                this.rush_goods_id = rush_goods_id;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
