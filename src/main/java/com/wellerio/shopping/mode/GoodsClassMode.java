/*
 * Read-only category response: data holds a CategoriesDTO list, each with an id and a name. No
 * code here writes the fields, so they stay null or 0 unless set reflectively.
 */
package com.wellerio.shopping.mode;

import java.util.List;

public class GoodsClassMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<CategoriesDTO> categories;

        public List<CategoriesDTO> getCategories() {
            return categories;
        }

        public static class CategoriesDTO {

            private int category_id;
            private String name;

            public int getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
