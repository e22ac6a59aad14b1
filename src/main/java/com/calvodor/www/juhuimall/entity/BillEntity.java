/*
 * Holds a response of charge records: a message, an int code, a list of RowsBean rows and an int
 * total. Each RowsBean is one ledger line with amounts, type codes with their _ShowValue text, a
 * time and order references. All members are plain getters and setters.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class BillEntity {

    private String msg;
    private int code;
    /**
     * Null until setRows runs; getRows returns this same list reference.
     */
    private List<RowsBean> rows;
    /**
     * Stored on its own; nothing here sets it from rows, so total and rows.size() can differ.
     */
    private int total;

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

        private String ID;
        private String OrderNo;
        private String UserID_ShowValue;
        private String UserID;
        /**
         * MoneyType is a String while ChargeType is an int; each has its own _ShowValue String,
         * set separately from it.
         */
        private String MoneyType_ShowValue;
        private String MoneyType;
        /**
         * ChargeMoney and Balance are doubles, so decimal amounts are binary approximations: 0.1 +
         * 0.2 gives 0.30000000000000004, and sums of these fields may need rounding before display
         * or comparison.
         */
        private double ChargeMoney;
        /**
         * Nothing here computes Balance from ChargeMoney; both are held as set.
         */
        private double Balance;
        private String ChargeDesc;
        /**
         * Kept as a String and never parsed here, so its format is whatever the setter received.
         */
        private String ChargeTime;
        /**
         * An int that reads 0 when never set.
         */
        private int ChargeType;
        private String ChargeType_ShowValue;
        private String Remark;
        /**
         * OrderID and OrderNo are separate Strings with no link enforced between them.
         */
        private String OrderID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getUserID_ShowValue() {
            return UserID_ShowValue;
        }

        public void setUserID_ShowValue(String UserID_ShowValue) {
            this.UserID_ShowValue = UserID_ShowValue;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getMoneyType_ShowValue() {
            return MoneyType_ShowValue;
        }

        public void setMoneyType_ShowValue(String MoneyType_ShowValue) {
            this.MoneyType_ShowValue = MoneyType_ShowValue;
        }

        public String getMoneyType() {
            return MoneyType;
        }

        public void setMoneyType(String MoneyType) {
            this.MoneyType = MoneyType;
        }

        public double getChargeMoney() {
            return ChargeMoney;
        }

        public void setChargeMoney(double ChargeMoney) {
            this.ChargeMoney = ChargeMoney;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public String getChargeDesc() {
            return ChargeDesc;
        }

        public void setChargeDesc(String ChargeDesc) {
            this.ChargeDesc = ChargeDesc;
        }

        public String getChargeTime() {
            return ChargeTime;
        }

        public void setChargeTime(String ChargeTime) {
            this.ChargeTime = ChargeTime;
        }

        public int getChargeType() {
            return ChargeType;
        }

        public void setChargeType(int ChargeType) {
            this.ChargeType = ChargeType;
        }

        public String getChargeType_ShowValue() {
            return ChargeType_ShowValue;
        }

        public void setChargeType_ShowValue(String ChargeType_ShowValue) {
            this.ChargeType_ShowValue = ChargeType_ShowValue;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }
    }
}
