/*
 * Holds a parsed single-message response, where data wraps one message with an id, a title, body
 * text and a photo string. With only getters present, values arrive by reflection or stay at null,
 * or at 0 for id.
 */
package com.wellerio.iu.mode;

public class NewMessageMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * This is null when the response carries no message, and getMessage passes that null on to
         * the caller.
         */
        private MessageDTO message;

        public MessageDTO getMessage() {
            return message;
        }

        public static class MessageDTO {

            private long id;
            private String title;
            private String content;
            private String photo;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
