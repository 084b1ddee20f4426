/*
 * A response model of a lottery draw. Its data object holds a free_rotate_num count and a list of
 * prizes, each with a type, a num and a string value. Nothing in this class sets these fields, so
 * whatever builds the object fills them in. If prizeList is absent it stays null.
 */
package com.wellerio.active.mode;

import java.util.List;

public class LotteryResultMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int free_rotate_num;
        private List<PrizeListDTO> prizeList;

        public int getFree_rotate_num() {
            return free_rotate_num;
        }

        public List<PrizeListDTO> getPrizeList() {
            return prizeList;
        }

        public static class PrizeListDTO {

            private int type;
            private int num;
            private String value;

            public int getType() {
                return type;
            }

            public int getNum() {
                return num;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
