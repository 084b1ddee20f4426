/*
 * Holds a page of TyScoreDTO log entries, a tips string and a PagedDTO inside a code/msg/data
 * wrapper. Several getters turn stored values into display values: addtime becomes formatted text,
 * change_point gains a sign, point passes through DataUtil.trimNumberString, and getTextColor
 * picks a color from the sign of change_point. The color and date getters rely on
 * BaseApplication.getInstance() or DateUtils at call time. Because those getters return
 * transformed values, the raw values are held only in the fields.
 */
package com.wellerio.user.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.user.R;

import java.util.List;

public class TyScoreDetailMode {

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

    public static class DataDTO {

        private PagedDTO paged;
        /**
         * tips is a single string carried next to the list and paging data, returned as set.
         */
        private String tips;
        private List<TyScoreDTO> data;

        public List<TyScoreDTO> getData() {
            return data;
        }

        public PagedDTO getPaged() {
            return paged;
        }

        public String getTips() {
            return tips;
        }

        public void setData(List<TyScoreDTO> data) {
            this.data = data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public static class TyScoreDTO {

            private long addtime;
            private String change_point;
            private String related_id;
            private int member_id;
            private int log_id;
            private int log_type;
            private String status;
            private String operator;
            private String message;
            private String point;

            public String getAddtime() {
                // addtime is already a long, so multiplying by 1000L stays in long arithmetic
                // before DateUtils.formatDateTime is called. As a result, this getter returns text
                // while setAddtime takes the number.
                return DateUtils.formatDateTime(addtime*1000L);
            }

            // Prefixes unsigned values with "+ "
            public String getChange_point() {
                // For example, "5" becomes "+ 5" with a space, while "+5" and "-3" come back
                // unchanged. An empty string also gains the prefix and becomes "+ ", and null is
                // returned as null.
                if (change_point != null && !change_point.startsWith("-") && !change_point.startsWith("+"))
                    return "+ " + change_point;
                return change_point;
            }

            public int getLog_id() {
                return log_id;
            }

            public int getLog_type() {
                return log_type;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getMessage() {
                return message;
            }

            public String getOperator() {
                return operator;
            }

            public String getPoint() {
                // Each read passes the stored string through DataUtil.trimNumberString; the field
                // itself keeps the value exactly as set.
                return DataUtil.trimNumberString(point);
            }

            public String getRelated_id() {
                return related_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Reads the raw change_point field rather than getChange_point, so the added "+ "
             * never affects the choice. A leading "-" gives R.color.black_11; any other non-null
             * value, including "" or "+5", gives R.color.text_red; and null falls back to
             * R.color.black_11. The returned int is the resolved color from the app's Resources,
             * not a resource id.
             */
            public int getTextColor(){
                if(change_point!=null) {
                    if (change_point.startsWith("-")) {
                        return BaseApplication.getInstance().getResources().getColor(R.color.black_11);
                    } else {
                        return BaseApplication.getInstance().getResources().getColor(R.color.text_red);
                    }
                } else {
                    return BaseApplication.getInstance().getResources().getColor(R.color.black_11);
                }

            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public void setChange_point(String change_point) {
                this.change_point = change_point;
            }

            public void setLog_id(int log_id) {
                this.log_id = log_id;
            }

            public void setLog_type(int log_type) {
                this.log_type = log_type;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setRelated_id(String related_id) {
                this.related_id = related_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Paging block with the same shape as the other PagedDTO classes in the document, but
         * declared separately, so instances cannot be passed where another file's PagedDTO is
         * expected.
         */
        public static class PagedDTO {

            private String size;
            private int total;
            private String page;
            private int more;

            public int getMore() {
                return more;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public void setMore(int more) {
                this.more = more;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
