/*
 * Holds a paged list of reward records as plain mutable data: message, total count, status code
 * and a list of RowsBean entries. Each entry links a buyer, a receiving user and an order id with
 * a Reward and an Amount, plus display strings for the two users. Accessors only store and return
 * values.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class ShareMoneyEntity {

    private String msg;
    private int total;
    private int code;
    /**
     * rows is null until setRows is called. total is kept apart from it, so it need not match
     * rows.size().
     */
    private List<RowsBean> rows;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String BuyUserId;
        private String BuyUserId_ShowValue;
        private String CreateTime;
        private String ID;
        private String OrderId;
        /**
         * Reward and Amount are separate doubles and neither is derived from the other, so code
         * that reads both must set both.
         */
        private double Reward;
        private String UserId;
        private String UserId_ShowValue;
        private String Remark;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            // The parameter and the field differ only in case, which lets the assignment skip
            // this. Renaming the parameter to Remark would assign it to itself and leave the field
            // null.
            Remark = remark;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        /**
         * Declared after its accessors; field position in a Java class has no effect. Defaults to
         * 0.0.
         */
        private double Amount;

        public String getBuyUserId() {
            return BuyUserId;
        }

        public void setBuyUserId(String BuyUserId) {
            this.BuyUserId = BuyUserId;
        }

        public String getBuyUserId_ShowValue() {
            return BuyUserId_ShowValue;
        }

        public void setBuyUserId_ShowValue(String BuyUserId_ShowValue) {
            this.BuyUserId_ShowValue = BuyUserId_ShowValue;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public double getReward() {
            return Reward;
        }

        public void setReward(double Reward) {
            this.Reward = Reward;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserId_ShowValue() {
            return UserId_ShowValue;
        }

        public void setUserId_ShowValue(String UserId_ShowValue) {
            this.UserId_ShowValue = UserId_ShowValue;
        }
    }
}
