/*
 * Holds the reply for a single order as plain mutable data: a message, a status code, an id string
 * and one DataBean with the order's fields. DataBean shares many order fields with
 * OrderEntity.RowsBean, with the same types, but has no _ShowValue strings, goods list, PayNo,
 * PayTime or IsSelf. It adds AppID, OrganizationID, OrderTitle and an int Num. Accessors only read
 * and overwrite fields, with no checks or derived values.
 */
package com.calvodor.www.juhuimall.entity;

public class OrderStartEntity {

    private String msg;
    private int code;
    /**
     * data is null until setData is called, so getData().getOrderID() on a fresh object throws a
     * NullPointerException.
     */
    private DataBean data;
    /**
     * id sits beside data and is set on its own. Nothing ties it to data.OrderID or data.OrderNo,
     * so they can differ.
     */
    private String id;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DataBean {

        private String AddressID;
        private int AppID;
        private String CreateTime;
        private String CreateUserID;
        /**
         * Num is an int here, unlike the double Num on OrderEntity goods lines. Copying a
         * goods-line Num into it needs a cast that drops the fraction, so 1.5 becomes 1.
         */
        private int Num;
        /**
         * OrderFee, OriginalFee and PayFee are stored as given; none is computed from Num or from
         * the others.
         */
        private double OrderFee;
        private String OrderID;
        private String OrderNo;
        private String OrderRemark;
        private int OrderSource;
        private String OrderTitle;
        private String OrderType;
        private int OrganizationID;
        private double OriginalFee;
        private double PayFee;
        private String PayStatus;
        private String PayType;
        private String ProcessStatus;
        /**
         * Status and OrderSource are ints defaulting to 0, while PayStatus, ProcessStatus and the
         * other codes are strings defaulting to null.
         */
        private int Status;
        private String UserID;
        private String UserRemark;

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String AddressID) {
            this.AddressID = AddressID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserID() {
            return CreateUserID;
        }

        public void setCreateUserID(String CreateUserID) {
            this.CreateUserID = CreateUserID;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }

        public double getOrderFee() {
            return OrderFee;
        }

        public void setOrderFee(double OrderFee) {
            this.OrderFee = OrderFee;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getOrderRemark() {
            return OrderRemark;
        }

        public void setOrderRemark(String OrderRemark) {
            this.OrderRemark = OrderRemark;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getOrderTitle() {
            return OrderTitle;
        }

        public void setOrderTitle(String OrderTitle) {
            this.OrderTitle = OrderTitle;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public int getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(int OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public double getOriginalFee() {
            return OriginalFee;
        }

        public void setOriginalFee(double OriginalFee) {
            this.OriginalFee = OriginalFee;
        }

        public double getPayFee() {
            return PayFee;
        }

        public void setPayFee(double PayFee) {
            this.PayFee = PayFee;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getProcessStatus() {
            return ProcessStatus;
        }

        public void setProcessStatus(String ProcessStatus) {
            this.ProcessStatus = ProcessStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserRemark() {
            return UserRemark;
        }

        public void setUserRemark(String UserRemark) {
            this.UserRemark = UserRemark;
        }
    }
}
