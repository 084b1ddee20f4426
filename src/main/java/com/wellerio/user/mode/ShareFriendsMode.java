/*
 * Carries data with an invite_url string and a list of posters that each hold only an img string.
 * Callers walk getData().getPosters() and read getImg() on each entry.
 */
package com.wellerio.user.mode;

import java.util.List;

public class ShareFriendsMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String invite_url;
        private List<PostersDTO> posters;

        public String getInvite_url() {
            return invite_url;
        }

        public List<PostersDTO> getPosters() {
            return posters;
        }

        public static class PostersDTO {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
