package com.wellerio.active.mode;

import java.util.List;

public class LotteryResultMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private int free_rotate_num;
        private List<PrizeListDTO> prizeList;

        public int getFree_rotate_num() {
            return free_rotate_num;
        }

        public void setFree_rotate_num(int free_rotate_num) {
            this.free_rotate_num = free_rotate_num;
        }

        public List<PrizeListDTO> getPrizeList() {
            return prizeList;
        }

        public void setPrizeList(List<PrizeListDTO> prizeList) {
            this.prizeList = prizeList;
        }

        public static class PrizeListDTO {

            private int type;
            private int num;
            private String value;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
