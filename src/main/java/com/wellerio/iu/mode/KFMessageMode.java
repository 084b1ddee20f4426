/*
 * Holds a KFMessageMode response: an int status, a msg and a DataDTO. The DataDTO carries user
 * fields, to_user fields, a site name, a tourist flag, a welcome flag and a serviceList. Each
 * ServiceListDTO entry has its own user_id and to_user_id, the msn fields, the time in two
 * separate fields, and nested OtherDTO, UserTODTO and UserThisDTO objects. All classes are plain
 * holders: getters return what is stored and setters assign without validation or copying.
 */
package com.wellerio.iu.mode;

import java.util.List;

public class KFMessageMode {

    /**
     * Named status, not code as in FashingFashMode, so code that handles both responses reads them
     * through different getters.
     */
    private int status;
    private String msg;
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataDTO {

        /**
         * user_id is an int and uid a String; nothing here links the two or keeps them consistent.
         */
        private int user_id;
        private String uid;
        private String avatar;
        private String nickname;
        private String site_name;
        /**
         * Stored as int, not boolean, and not limited to 0 or 1 by this holder.
         */
        private int is_tourist;
        private int to_user_id;
        private String to_user_avatar;
        private String to_user_nickname;
        /**
         * Because the field is boolean, its getter uses the is prefix: isWelcome().
         */
        private boolean welcome;
        /**
         * Null until set, not an empty list.
         */
        private List<ServiceListDTO> serviceList;

        public String getAvatar() {
            return avatar;
        }

        public int getIs_tourist() {
            return is_tourist;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns the stored list itself, so edits made by a caller change this object's contents.
         */
        public List<ServiceListDTO> getServiceList() {
            return serviceList;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getTo_user_avatar() {
            return to_user_avatar;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getTo_user_nickname() {
            return to_user_nickname;
        }

        public String getUid() {
            return uid;
        }

        public int getUser_id() {
            return user_id;
        }

        public boolean isWelcome() {
            return welcome;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIs_tourist(int is_tourist) {
            this.is_tourist = is_tourist;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setServiceList(List<ServiceListDTO> serviceList) {
            this.serviceList = serviceList;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public void setTo_user_avatar(String to_user_avatar) {
            this.to_user_avatar = to_user_avatar;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setTo_user_nickname(String to_user_nickname) {
            this.to_user_nickname = to_user_nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWelcome(boolean welcome) {
            this.welcome = welcome;
        }

        public static class ServiceListDTO {

            private int user_id;
            private int to_user_id;
            private String nickname;
            private String avatar;
            /**
             * remind, is_send, msn_type and type are plain ints with no range enforced; they
             * default to 0 when never set.
             */
            private int remind;
            private int is_send;
            private String msn;
            private int msn_type;
            private int type;
            /**
             * add_time (int) and _add_time (String) are independent fields, so setting one leaves
             * the other unchanged.
             */
            private int add_time;
            private String _add_time;
            private String appid;
            private String guid;
            /**
             * OtherDTO declares no fields, so an instance assigned here carries no readable data.
             */
            private OtherDTO other;
            private int mer_id;
            private int is_tourist;
            /**
             * The entry's own id, separate from user_id, to_user_id and mer_id.
             */
            private int id;
            /**
             * UserTODTO and UserThisDTO have the same three fields but are distinct types, so one
             * can't be assigned where the other is expected.
             */
            private UserTODTO userTO;
            private UserThisDTO userThis;

            public int getAdd_time() {
                return add_time;
            }

            public String getAppid() {
                return appid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getGuid() {
                return guid;
            }

            public int getId() {
                return id;
            }

            public int getIs_send() {
                return is_send;
            }

            public int getIs_tourist() {
                return is_tourist;
            }

            public int getMer_id() {
                return mer_id;
            }

            public String getMsn() {
                return msn;
            }

            public int getMsn_type() {
                return msn_type;
            }

            public String getNickname() {
                return nickname;
            }

            public OtherDTO getOther() {
                return other;
            }

            public int getRemind() {
                return remind;
            }

            public int getTo_user_id() {
                return to_user_id;
            }

            public int getType() {
                return type;
            }

            public UserTODTO getUserTO() {
                return userTO;
            }

            public UserThisDTO getUserThis() {
                return userThis;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * Underscore-prefixed accessor for _add_time, separate from getAdd_time.
             */
            public String get_add_time() {
                return _add_time;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_send(int is_send) {
                this.is_send = is_send;
            }

            public void setIs_tourist(int is_tourist) {
                this.is_tourist = is_tourist;
            }

            public void setMer_id(int mer_id) {
                this.mer_id = mer_id;
            }

            public void setMsn(String msn) {
                this.msn = msn;
            }

            public void setMsn_type(int msn_type) {
                this.msn_type = msn_type;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOther(OtherDTO other) {
                this.other = other;
            }

            public void setRemind(int remind) {
                this.remind = remind;
            }

            public void setTo_user_id(int to_user_id) {
                this.to_user_id = to_user_id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserTO(UserTODTO userTO) {
                this.userTO = userTO;
            }

            public void setUserThis(UserThisDTO userThis) {
                this.userThis = userThis;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void set_add_time(String _add_time) {
                this._add_time = _add_time;
            }

            /**
             * Empty holder with no fields, getters or setters.
             */
            public static class OtherDTO {
            }

            /**
             * Holds id, nickname and avatar; id defaults to 0 and the strings to null when never
             * set.
             */
            public static class UserTODTO {

                private int id;
                private String nickname;
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * Same three fields as UserTODTO, but declared as its own class.
             */
            public static class UserThisDTO {

                private int id;
                private String nickname;
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }
    }
}
