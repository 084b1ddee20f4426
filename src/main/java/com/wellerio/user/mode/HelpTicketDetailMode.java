/*
 * Holds a paged list of ticket records and formats each record for display. DataDTO carries the
 * paging info, a tips string and the list. Each DetailDTO stores the reply's raw ints and long and
 * turns them into strings in its getters. The ticket values pass through DataUtil.floatToString,
 * the change gets a plus sign when it is not negative, and addtime is scaled by 1000 and formatted
 * by DateUtils. getTextColor picks one of two app colors from the sign of the change.
 */
package com.wellerio.user.mode;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.DataUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.user.R;

import java.util.List;

public class HelpTicketDetailMode {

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

        private PagedDTO paged;
        private String tips;
        private List<DetailDTO> data;

        public PagedDTO getPaged() {
            return paged;
        }

        public String getTips() {
            return tips;
        }

        public List<DetailDTO> getData() {
            return data;
        }

        public void setPaged(PagedDTO paged) {
            this.paged = paged;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setData(List<DetailDTO> data) {
            this.data = data;
        }

        public static class PagedDTO {

            private int total;
            private int more;
            private String page;
            private String size;

            public int getTotal() {
                return total;
            }

            public int getMore() {
                return more;
            }

            public String getPage() {
                return page;
            }

            public String getSize() {
                return size;
            }

            public void setTotal(int total) {
                this.total = total;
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
        }

        public static class DetailDTO {

            private String message;
            private int log_id;
            private int member_id;
            /**
             * Both getters for ticket and change_ticket return formatted strings, so no getter
             * exposes these raw ints.
             */
            private int ticket;
            private int change_ticket;
            private int log_type;
            private String relate_id;
            private int status;
            /**
             * addtime is a long, so addtime * 1000 in getAddtime stays in long arithmetic.
             */
            private long addtime;

            public String getMessage() {
                return message;
            }

            public int getLog_id() {
                return log_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getTicket() {
                return DataUtil.floatToString(ticket);
            }

            public String getChange_ticket() {
                // Zero counts as a gain: 0 gives "+ " followed by the formatted 0, 5 gives "+ "
                // plus the formatted 5, and -5 is formatted with no prefix added.
                if (change_ticket >= 0) {
                    return "+ " + DataUtil.floatToString(change_ticket);
                }else{
                    return DataUtil.floatToString(change_ticket);
                }
            }

            public int getLog_type() {
                return log_type;
            }

            public String getRelate_id() {
                return relate_id;
            }

            public int getStatus() {
                return status;
            }

            public String getAddtime() {
                // The stored value is scaled by 1000 before formatting, so 60 is passed on as
                // 60000.
                return DateUtils.formatDateTime(addtime * 1000);
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setLog_id(int log_id) {
                this.log_id = log_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public void setChange_ticket(int change_ticket) {
                this.change_ticket = change_ticket;
            }

            public void setLog_type(int log_type) {
                this.log_type = log_type;
            }

            public void setRelate_id(String relate_id) {
                this.relate_id = relate_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public int getTextColor() {
                // Uses the same sign test as getChange_ticket, turned around: only a negative
                // change gives black_11, so zero and positive changes, the ones shown with "+ ",
                // are text_red. Colors come from BaseApplication's resources on each call.
                if (change_ticket < 0) {
                    return BaseApplication.getInstance().getResources().getColor(R.color.black_11);
                } else {
                    return BaseApplication.getInstance().getResources().getColor(R.color.text_red);
                }
            }
        }
    }
}
