/*
 * Holds a parsed upload-credential response, where data carries a temporary token, a key id and
 * secret, the target bucket, an expiry and an endpoint. The fields have getters only, so
 * reflection-based parsing fills them, or they keep their defaults.
 */
package com.wellerio.iu.mode;

/**
 * Aliyun OSS STS credentials. expiration is in Unix seconds; domain is the OSS endpoint.
 */
public class UpLoadInfoMode {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Multiply by 1000 before comparing with System.currentTimeMillis(); for example, 1,000
         * here means 1,000,000 ms.
         */
        private long expiration;
        private String securityToken;
        private String accessKeyId;
        private String accessKeySecret;
        private String bucketName;
        private String domain;

        public long getExpiration() {
            return expiration;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getDomain() {
            return domain;
        }
    }
}
