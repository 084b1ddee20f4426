/*
 * Models a reply as plain fields with getters and setters: an int code, a message string and a
 * DataDTO whose version_info holds the version details. No accessor validates or converts
 * anything. Unset ints read as 0, and unset strings, data and version_info read as null, so
 * callers must null-check getData() and getVersion_info() before reading further.
 */
package com.wellerio.core.mode;

public class VersionMode {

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

    /**
     * Static nested, so it can be created without a VersionMode instance; it only wraps the single
     * version_info object.
     */
    public static class DataDTO {

        private VersionInfoDTO version_info;


        public VersionInfoDTO getVersion_info() {
            return version_info;
        }


        public void setVersion_info(VersionInfoDTO version_info) {
            this.version_info = version_info;
        }


        /**
         * Holds two URL strings (apkurl and download_url), the ints auto_app and forces, a content
         * string and the version kept as unparsed text, so any comparison of versions is left to
         * the caller.
         */
        public static class VersionInfoDTO {

            private String apkurl;
            private int auto_app;
            private String content;
            private String download_url;
            private int forces;
            private String version;

            public String getApkurl() {
                return apkurl;
            }


            public void setApkurl(String apkurl) {
                this.apkurl = apkurl;
            }

            public int getAuto_app() {
                return auto_app;
            }

            public void setAuto_app(int auto_app) {
                this.auto_app = auto_app;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public int getForces() {
                return forces;
            }

            public void setForces(int forces) {
                this.forces = forces;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
