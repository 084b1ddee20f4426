/*
 * Holds the parsed reply that carries an order and its payment data: an int code, a msg string and
 * a data block. The data block groups the order with several payment payloads, namely an Alipay
 * block with an order string, a wxpay object, a mini program target and an Alipay QR string. Each
 * payload sits in its own field, so a caller reads whichever one applies, and any block the reply
 * leaves out stays null. Fields are filled by name from the JSON keys, and this class adds no
 * custom mapping or checks.
 */
package com.wellerio.user.mode;

public class AlipayInfoMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private OrderDTO order;
        private AlipayDTO alipay;
        private WeChatPayOrderInfo wxpay;
        private WxMiniprogram wx_miniprogram;

        /**
         * alipay_qr is a plain string, unlike the alipay block, which wraps its order_string in an
         * object.
         */
        private String alipay_qr;

        public String getAlipay_qr() {
            return alipay_qr;
        }

        public void setAlipay_qr(String alipay_qr) {
            this.alipay_qr = alipay_qr;
        }

        public OrderDTO getOrder() {
            return order;
        }

        public AlipayDTO getAlipay() {
            return alipay;
        }

        public WeChatPayOrderInfo getWxpay() {
            return wxpay;
        }

        public WxMiniprogram getWx_miniprogram() {
            return wx_miniprogram;
        }

        public void setOrder(OrderDTO order) {
            this.order = order;
        }

        public void setAlipay(AlipayDTO alipay) {
            this.alipay = alipay;
        }

        public void setWxpay(WeChatPayOrderInfo wxpay) {
            this.wxpay = wxpay;
        }

        public void setWx_miniprogram(WxMiniprogram wx_miniprogram) {
            this.wx_miniprogram = wx_miniprogram;
        }

        public static class OrderDTO {

            /**
             * Money amounts such as recharge_money and pay_money stay strings exactly as sent, so
             * no float rounding happens when the reply is read.
             */
            private String order_sn;
            private int member_id;
            private String recharge_money;
            /**
             * pay_status is kept as the raw int, and this class defines no meaning for its values.
             */
            private int pay_status;
            private String ip;

            private String pay_money;

            private String recharge_id;
            /**
             * create_time and pay_time are plain ints, and no getter converts or formats them,
             * unlike the time getters in the detail models.
             */
            private int create_time;
            private String payment_id;
            private int pay_time;

            public String getOrder_sn() {
                return order_sn;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public int getPay_status() {
                return pay_status;
            }

            public String getIp() {
                return ip;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public String getRecharge_id() {
                return recharge_id;
            }

            public void setRecharge_id(String recharge_id) {
                this.recharge_id = recharge_id;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public void setPayment_id(String payment_id) {
                this.payment_id = payment_id;
            }

            public int getPay_time() {
                return pay_time;
            }

            public void setPay_time(int pay_time) {
                this.pay_time = pay_time;
            }
        }

        /**
         * The getter hands order_string out unchanged.
         */
        public static class AlipayDTO {

            private String order_string;

            public String getOrder_string() {
                return order_string;
            }

            public void setOrder_string(String order_string) {
                this.order_string = order_string;
            }
        }

        /**
         * wxid and path are plain strings with no checks, and either one is null if the reply
         * omits it.
         */
        public static class WxMiniprogram {

            private String wxid;
            private String path;

            public String getPath() {
                return path;
            }

            public String getWxid() {
                return wxid;
            }


            public void setWxid(String wxid) {
                this.wxid = wxid;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
