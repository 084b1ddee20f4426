package com.wellerio.shopping.mode;

import java.util.List;

public class GoodsClassMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<CategoriesDTO> categories;

        public List<CategoriesDTO> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoriesDTO> categories) {
            this.categories = categories;
        }

        public static class CategoriesDTO {

            private int category_id;
            private String name;

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
