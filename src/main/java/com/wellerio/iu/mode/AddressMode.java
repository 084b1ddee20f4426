/*
 * Holds a three-level tree of province, city and area names. Each level keeps its name and a list
 * of the level below, reached through getData and then getChildren at each level.
 */
package com.wellerio.iu.mode;

import java.util.List;

/**
 * Province, city and area tree read from the bundled asset ChinaProvinceCityJso.txt.
 */
public class AddressMode {

    /**
     * The top of the tree, with one entry per province.
     */
    private List<Province> data;

    public List<Province> getData() {
        return data;
    }

    public static class Province {

        private String name;
        private List<City> children;

        public String getName() {
            return name;
        }

        public List<City> getChildren() {
            return children;
        }

        public static class City {

            private String name;
            /**
             * The areas of this city. Area is the leaf level and has no children.
             */
            private List<Area> children;

            public String getName() {
                return name;
            }

            public List<Area> getChildren() {
                return children;
            }

            public static class Area {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
