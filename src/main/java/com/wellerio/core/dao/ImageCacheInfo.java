package com.wellerio.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Size of a downloaded long image, keyed by its URL: width and height in pixels, size in bytes.
 */
@Entity
public class ImageCacheInfo {

    @Id
    private String imageUrl;
    private int width;
    private int height;
    private int size;

    @Generated
    public ImageCacheInfo(String imageUrl, int width, int height, int size) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
