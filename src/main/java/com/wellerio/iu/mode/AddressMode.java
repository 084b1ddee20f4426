package com.wellerio.iu.mode;

import java.util.List;

/**
 * Province, city and area tree read from the bundled asset ChinaProvinceCityJso.txt.
 */
public class AddressMode {

    private List<Province> data;

    public List<Province> getData() {
        return data;
    }

    public void setData(List<Province> data) {
        this.data = data;
    }

    public static class Province {

        private String name;
        private List<City> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<City> getChildren() {
            return children;
        }

        public void setChildren(List<City> children) {
            this.children = children;
        }

        public static class City {

            private String name;
            private List<Area> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Area> getChildren() {
                return children;
            }

            public void setChildren(List<Area> children) {
                this.children = children;
            }

            public static class Area {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
