/*
 * Holds a configuration response. Under the code/msg envelope, DataDTO holds a free count, a rule
 * text, a float points cost and a list of PrizeListDTO entries. None of these values is related to
 * another here, for example whether free_rotate_num is used up before consume_points applies.
 */
package com.wellerio.active.mode;

import java.util.List;

public class LotteryConfigMode {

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
         * int, so an unset count reads 0 and cannot be told apart from a real zero.
         */
        private int free_rotate_num;
        private String rule_text;
        /**
         * float, so a cost such as 0.1 is held as the nearest float, 0.100000001490116..., and
         * equality tests against decimal literals can fail; compare with a tolerance.
         */
        private float consume_points;
        /**
         * camelCase, unlike the snake_case fields beside it, so name-based binding must match it
         * as written; returned by reference and null until set.
         */
        private List<PrizeListDTO> prizeList;

        public int getFree_rotate_num() {
            return free_rotate_num;
        }

        public String getRule_text() {
            return rule_text;
        }

        public float getConsume_points() {
            return consume_points;
        }

        public List<PrizeListDTO> getPrizeList() {
            return prizeList;
        }

        public void setFree_rotate_num(int free_rotate_num) {
            this.free_rotate_num = free_rotate_num;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }

        public void setConsume_points(float consume_points) {
            this.consume_points = consume_points;
        }

        public void setPrizeList(List<PrizeListDTO> prizeList) {
            this.prizeList = prizeList;
        }

        public static class PrizeListDTO {

            private int prize_id;
            /**
             * prize_type is an int code and prize_value is text; these classes do not define which
             * prize_type gives which meaning to prize_value.
             */
            private int prize_type;
            private String prize_name;
            private String prize_img;
            private String prize_value;

            public int getPrize_id() {
                return prize_id;
            }

            public int getPrize_type() {
                return prize_type;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public String getPrize_img() {
                return prize_img;
            }

            public String getPrize_value() {
                return prize_value;
            }

            public void setPrize_id(int prize_id) {
                this.prize_id = prize_id;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public void setPrize_img(String prize_img) {
                this.prize_img = prize_img;
            }

            public void setPrize_value(String prize_value) {
                this.prize_value = prize_value;
            }
        }
    }
}
