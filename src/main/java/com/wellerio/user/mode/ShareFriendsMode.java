package com.wellerio.user.mode;

import java.util.List;

public class ShareFriendsMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String invite_url;
        private List<PostersDTO> posters;

        public String getInvite_url() {
            return invite_url;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }

        public List<PostersDTO> getPosters() {
            return posters;
        }

        public void setPosters(List<PostersDTO> posters) {
            this.posters = posters;
        }

        public static class PostersDTO {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
