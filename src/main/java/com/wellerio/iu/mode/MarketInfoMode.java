/*
 * Holds one response-shaped record: an int code, a message string and a nested DataDTO payload,
 * each reached through plain getters and setters with no checks or conversion. DataDTO carries
 * fifty String fields and one List, so almost every value, counts and amounts included, arrives
 * and leaves as text. Nothing here computes anything. A caller always reads back exactly the last
 * value set, or the Java default when none was. The same code/data/msg layout recurs in the other
 * classes of this package.
 */
package com.wellerio.iu.mode;

import java.util.List;

public class MarketInfoMode {

    /**
     * A primitive int, so a record whose code was never set reads as 0; nothing in this class
     * checks or interprets the value.
     */
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getPrice() throws a
     * NullPointerException unless the caller guards for a missing payload first.
     */
    private DataDTO data;
    /**
     * May be null; no default text is supplied when it was never set.
     */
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
     * Static nested, so it can be created and passed around without an enclosing MarketInfoMode
     * instance. Every field except orderDetailsVOS is a String, including those named as counts,
     * percents, prices, amounts and times. Any sum, comparison or formatting needs the caller to
     * parse the text first. Integer.parseInt or new BigDecimal throws on null or on text that is
     * not a number.
     */
    public static class DataDTO {
        private String accountBalance;
        private String acquisitionOrderDemandShowPayType;
        private String appealDescription;
        private String appealEndTime;
        private String appealProblemImg;
        private String appealStartTime;
        private String archive;
        private String assetsType;
        private String cny;
        /**
         * Each Num and Percent pair is two independent strings; nothing here keeps a percent in
         * step with its count, so setting one leaves the other unchanged and they can disagree.
         */
        private String completedNum;
        private String completedPercent;
        private String convertTodayNum;
        /**
         * The time fields are raw text with no parsing. Comparing them as strings orders them
         * correctly only when every value shares one fixed-width layout, and nothing here enforces
         * a layout.
         */
        private String createTime;
        private String demandType;
        private String demandUserName;
        private String expireTime;
        /**
         * Kept apart from expireTime; setting either leaves the other untouched, so the two can
         * describe different moments. The same holds for releaseTimeFormat.
         */
        private String expireTimeFormat;
        private String finishTime;
        private String frozenNum;
        private String haveInHandNum;
        private String haveInHandPercent;
        /**
         * Kept as text, so equality checks must use equals rather than ==. A leading zero or stray
         * space makes two otherwise equal ids compare as different.
         */
        private String id;
        private String incompleteNum;
        private String incompletePercent;
        /**
         * A String, not a boolean: any test must compare text, and the value is null when it was
         * never set.
         */
        private String isRevoked;
        /**
         * Stored and returned exactly as given, with no masking, unlike the mobile getter in
         * UserInfoMode.UserDTO.
         */
        private String mobile;
        private String num;
        private String orderDemandMatchingStatus;
        /**
         * Wildcard element type: elements read back as Object and need a cast, and the compiler
         * allows adding only null through this reference. The field is null until set.
         */
        private List<?> orderDetailsVOS;
        private String orderNo;
        private String payProveImg;
        private String payType;
        private String placeAnOrderTime;
        /**
         * Kept as text, so the digits supplied survive untouched. Converting with BigDecimal keeps
         * them exact, while parsing to double can round a value such as "0.1" to the nearest
         * binary fraction.
         */
        private String price;
        private String realName;
        private String receiveMinimumAcquisitionNum;
        private String releaseTimeFormat;
        private String sellAmount;
        private String sellUserReleaseHour;
        private String serviceFee;
        private String status;
        private String statusContent;
        private String sumNum;
        private String toBeReceivedNum;
        private String totalAmount;
        private String totalDemandNum;
        private String transferNum;
        private String transferPrice;
        private String updateTime;
        private String userId;
        private String username;

        /**
         * Each getter returns its field with no conversion or default, so any field never set
         * comes back null.
         */
        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
        }

        public String getAppealDescription() {
            return appealDescription;
        }

        public String getAppealEndTime() {
            return appealEndTime;
        }

        public String getAppealProblemImg() {
            return appealProblemImg;
        }

        public String getAppealStartTime() {
            return appealStartTime;
        }

        public String getArchive() {
            return archive;
        }

        public String getAssetsType() {
            return assetsType;
        }

        public String getCny() {
            return cny;
        }

        public String getCompletedNum() {
            return completedNum;
        }

        public String getCompletedPercent() {
            return completedPercent;
        }

        public String getConvertTodayNum() {
            return convertTodayNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDemandType() {
            return demandType;
        }

        public String getDemandUserName() {
            return demandUserName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getExpireTimeFormat() {
            return expireTimeFormat;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getFrozenNum() {
            return frozenNum;
        }

        public String getHaveInHandNum() {
            return haveInHandNum;
        }

        public String getHaveInHandPercent() {
            return haveInHandPercent;
        }

        public String getId() {
            return id;
        }

        public String getIncompleteNum() {
            return incompleteNum;
        }

        public String getIncompletePercent() {
            return incompletePercent;
        }

        public String getIsRevoked() {
            return isRevoked;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNum() {
            return num;
        }

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through the returned reference
         * show up in this object.
         */
        public List<?> getOrderDetailsVOS() {
            return orderDetailsVOS;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayProveImg() {
            return payProveImg;
        }

        public String getPayType() {
            return payType;
        }

        public String getPlaceAnOrderTime() {
            return placeAnOrderTime;
        }

        public String getPrice() {
            return price;
        }

        public String getRealName() {
            return realName;
        }

        public String getReceiveMinimumAcquisitionNum() {
            return receiveMinimumAcquisitionNum;
        }

        public String getReleaseTimeFormat() {
            return releaseTimeFormat;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public String getSellUserReleaseHour() {
            return sellUserReleaseHour;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusContent() {
            return statusContent;
        }

        public String getSumNum() {
            return sumNum;
        }

        public String getToBeReceivedNum() {
            return toBeReceivedNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalDemandNum() {
            return totalDemandNum;
        }

        public String getTransferNum() {
            return transferNum;
        }

        public String getTransferPrice() {
            return transferPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Each setter stores its argument as given, with no trimming or validation, and accepts
         * null or empty values.
         */
        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
            this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
        }

        public void setAppealDescription(String appealDescription) {
            this.appealDescription = appealDescription;
        }

        public void setAppealEndTime(String appealEndTime) {
            this.appealEndTime = appealEndTime;
        }

        public void setAppealProblemImg(String appealProblemImg) {
            this.appealProblemImg = appealProblemImg;
        }

        public void setAppealStartTime(String appealStartTime) {
            this.appealStartTime = appealStartTime;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setAssetsType(String assetsType) {
            this.assetsType = assetsType;
        }

        public void setCny(String cny) {
            this.cny = cny;
        }

        public void setCompletedNum(String completedNum) {
            this.completedNum = completedNum;
        }

        public void setCompletedPercent(String completedPercent) {
            this.completedPercent = completedPercent;
        }

        public void setConvertTodayNum(String convertTodayNum) {
            this.convertTodayNum = convertTodayNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpireTimeFormat(String expireTimeFormat) {
            this.expireTimeFormat = expireTimeFormat;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setFrozenNum(String frozenNum) {
            this.frozenNum = frozenNum;
        }

        public void setHaveInHandNum(String haveInHandNum) {
            this.haveInHandNum = haveInHandNum;
        }

        public void setHaveInHandPercent(String haveInHandPercent) {
            this.haveInHandPercent = haveInHandPercent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncompleteNum(String incompleteNum) {
            this.incompleteNum = incompleteNum;
        }

        public void setIncompletePercent(String incompletePercent) {
            this.incompletePercent = incompletePercent;
        }

        public void setIsRevoked(String isRevoked) {
            this.isRevoked = isRevoked;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
        }

        /**
         * Stores the caller's list reference unchanged, so later changes the caller makes to that
         * list are seen here too.
         */
        public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
            this.orderDetailsVOS = orderDetailsVOS;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayProveImg(String payProveImg) {
            this.payProveImg = payProveImg;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPlaceAnOrderTime(String placeAnOrderTime) {
            this.placeAnOrderTime = placeAnOrderTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
            this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
        }

        public void setReleaseTimeFormat(String releaseTimeFormat) {
            this.releaseTimeFormat = releaseTimeFormat;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public void setSellUserReleaseHour(String sellUserReleaseHour) {
            this.sellUserReleaseHour = sellUserReleaseHour;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public void setSumNum(String sumNum) {
            this.sumNum = sumNum;
        }

        public void setToBeReceivedNum(String toBeReceivedNum) {
            this.toBeReceivedNum = toBeReceivedNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalDemandNum(String totalDemandNum) {
            this.totalDemandNum = totalDemandNum;
        }

        public void setTransferNum(String transferNum) {
            this.transferNum = transferNum;
        }

        public void setTransferPrice(String transferPrice) {
            this.transferPrice = transferPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
