/*
 * Models a banner response: a code, a message and a data object whose banners list holds one entry
 * per banner. Each entry implements the banner library's BaseBannerInfo interface, so the list can
 * be handed to that widget, which reads items through getXBannerUrl and getXBannerTitle. Fields
 * never set stay 0 for ints and null for strings, objects and lists.
 */
package com.wellerio.shopping.mode;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class BannerInfoMode {

    /**
     * code, data and msg form the outer envelope; no check ties code to whether data is present.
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
        /**
         * Null until setBanners runs; the getter returns that same list, not a copy.
         */
        private List<BannersDTO> banners;

        public List<BannersDTO> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersDTO> banners) {
            this.banners = banners;
        }

        public static class BannersDTO implements BaseBannerInfo {
            /**
             * banner_id : 1
             * link :
             * background_color :
             * position_id : 1
             * target : 1
             * uitype : 2
             */

            private String background_color;
            /**
             * The sample comment above shows banner_id, position_id, target and uitype as small
             * ints, e.g. banner_id 1 and uitype 2, with link and background_color empty.
             */
            private int banner_id;
            private String img;
            private String link;
            private int position_id;
            private int target;
            private int uitype;

            public String getBackground_color() {
                return background_color;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }

            public int getPosition_id() {
                return position_id;
            }

            public int getTarget() {
                return target;
            }

            public int getUitype() {
                return uitype;
            }

            public void setBackground_color(String background_color) {
                this.background_color = background_color;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPosition_id(int position_id) {
                this.position_id = position_id;
            }

            public void setTarget(int target) {
                this.target = target;
            }

            public void setUitype(int uitype) {
                this.uitype = uitype;
            }

            @Override
            public Object getXBannerUrl() {
                return img;
            }

            @Override
            public String getXBannerTitle() {
                return link;
            }
        }
    }
}
