package com.wellerio.user.mode;

import java.util.List;

public class NoticeListMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<NoticeDTO> data;

        public List<NoticeDTO> getData() {
            return data;
        }

        public void setData(List<NoticeDTO> data) {
            this.data = data;
        }

        public static class NoticeDTO {

            private String title;
            private String content;
            private String photo;
            private long created_at;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }
        }
    }
}
