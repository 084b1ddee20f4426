/*
 * Plain data holder for one goods line, with each value set and read one at a time. count and
 * ticket are ints, while the ids, name, image, attr and prices are kept as text.
 */
package com.wellerio.iu.mode;

/**
 * One goods line handed to the delivery screen as JSON under the extra "data".
 */
public class DeLiveryDataMode {

    private String goodsId;
    private String productId;
    private String name;
    private String image;
    /**
     * Quantity, which is 0 until set.
     */
    private int count;
    private int ticket;
    private String attr;
    /**
     * Prices are strings, so any sum must parse them first. totalPrice is stored separately and is
     * not computed from price and count here.
     */
    private String price;
    private String totalPrice;
    private String ident;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }
}
