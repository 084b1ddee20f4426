/*
 * Carries a list of notices at data.data, each with a title, content, a photo and a long
 * created_at. The outer getData returns the wrapper and the inner getData returns the list, so
 * callers read getData().getData(). Any level not filled in reads as null.
 */
package com.wellerio.user.mode;

import java.util.List;

public class NoticeListMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<NoticeDTO> data;

        public List<NoticeDTO> getData() {
            return data;
        }

        public static class NoticeDTO {

            private String title;
            private String content;
            private String photo;
            private long created_at;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getPhoto() {
                return photo;
            }

            public long getCreated_at() {
                return created_at;
            }
        }
    }
}
