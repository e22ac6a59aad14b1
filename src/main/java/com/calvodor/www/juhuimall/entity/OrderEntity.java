/*
 * Holds a paged list of orders as plain mutable data: a message string, a total count, a status
 * code and a list of order rows, each row with its own list of goods lines. RowsBean describes one
 * order with its fees and its payment and processing state. OrderGoodsListBean describes one goods
 * line of that order, so the nesting runs from envelope to order to line. No method computes or
 * checks anything: each getter returns the stored field and each setter overwrites it, so values
 * stay exactly as the caller set them.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderEntity {

    /**
     * msg, total and code start as null, 0 and 0. total is stored apart from rows, so it need not
     * equal rows.size(); a page of 10 rows can carry a total of 57.
     */
    private String msg;
    private int total;
    private int code;
    /**
     * rows stays null until setRows is called, so iterating it on a fresh object throws a
     * NullPointerException. The getter hands back the stored list reference itself.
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

    /**
     * One order. Several codes sit beside a matching _ShowValue string, such as PayStatus and
     * PayStatus_ShowValue. Each half of a pair has its own setter and nothing here keeps the two
     * consistent, so changing one leaves the other as it was.
     */
    public static class RowsBean {

        /**
         * Field names start with a capital while the accessors follow bean naming, so field-based
         * and accessor-based views of a value can differ in case. Field CreateTime is bean
         * property createTime, but AddressID stays AddressID because its first two letters are
         * capitals.
         */
        private String AddressID;
        /**
         * CreateTime and PayTime are plain strings with no parsing or format check, so any text,
         * including null, is stored as is.
         */
        private String CreateTime;
        private String CreateUserID;
        private String CreateUserID_ShowValue;
        /**
         * OrderFee, OriginalFee and PayFee are independent doubles, and no method derives one from
         * another. A discount such as OriginalFee 100.0 with OrderFee 80.0 exists only if the
         * caller sets both. Doubles round in binary (0.1 + 0.2 gives 0.30000000000000004), so
         * totals built from these need rounding before display or comparison.
         */
        private double OrderFee;
        private String OrderID;
        private String OrderNo;
        private String OrderRemark;
        /**
         * OrderSource and Status are ints that default to 0 when never set. The other codes are
         * strings that default to null, so checks on them must handle both kinds of empty.
         */
        private int OrderSource;
        private String OrderType;
        private String OrderType_ShowValue;
        private double OriginalFee;
        private double PayFee;
        private String PayNo;
        private String PayStatus;
        private String PayStatus_ShowValue;
        private String PayTime;
        private String PayType;
        private String PayType_ShowValue;
        private String ProcessStatus;
        private String ProcessStatus_ShowValue;
        private int Status;
        private String Status_ShowValue;
        private String UserID;
        private String UserID_ShowValue;
        private String UserRemark;
        /**
         * Starts as an empty ArrayList, so a new row returns an empty list rather than null. Only
         * setOrderGoodsList(null) makes it null.
         */
        private List<OrderGoodsListBean> OrderGoodsList = new ArrayList<>();

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String AddressID) {
            this.AddressID = AddressID;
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

        public String getCreateUserID_ShowValue() {
            return CreateUserID_ShowValue;
        }

        public void setCreateUserID_ShowValue(String CreateUserID_ShowValue) {
            this.CreateUserID_ShowValue = CreateUserID_ShowValue;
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

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getOrderType_ShowValue() {
            return OrderType_ShowValue;
        }

        public void setOrderType_ShowValue(String OrderType_ShowValue) {
            this.OrderType_ShowValue = OrderType_ShowValue;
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

        public String getPayNo() {
            return PayNo;
        }

        public void setPayNo(String PayNo) {
            this.PayNo = PayNo;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getPayStatus_ShowValue() {
            return PayStatus_ShowValue;
        }

        public void setPayStatus_ShowValue(String PayStatus_ShowValue) {
            this.PayStatus_ShowValue = PayStatus_ShowValue;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getPayType_ShowValue() {
            return PayType_ShowValue;
        }

        public void setPayType_ShowValue(String PayType_ShowValue) {
            this.PayType_ShowValue = PayType_ShowValue;
        }

        public String getProcessStatus() {
            return ProcessStatus;
        }

        public void setProcessStatus(String ProcessStatus) {
            this.ProcessStatus = ProcessStatus;
        }

        public String getProcessStatus_ShowValue() {
            return ProcessStatus_ShowValue;
        }

        public void setProcessStatus_ShowValue(String ProcessStatus_ShowValue) {
            this.ProcessStatus_ShowValue = ProcessStatus_ShowValue;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatus_ShowValue() {
            return Status_ShowValue;
        }

        public void setStatus_ShowValue(String Status_ShowValue) {
            this.Status_ShowValue = Status_ShowValue;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserID_ShowValue() {
            return UserID_ShowValue;
        }

        public void setUserID_ShowValue(String UserID_ShowValue) {
            this.UserID_ShowValue = UserID_ShowValue;
        }

        public String getUserRemark() {
            return UserRemark;
        }

        public void setUserRemark(String UserRemark) {
            this.UserRemark = UserRemark;
        }

        public List<OrderGoodsListBean> getOrderGoodsList() {
            return OrderGoodsList;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show up in this
         * row. Passing null replaces the default empty list with null.
         */
        public void setOrderGoodsList(List<OrderGoodsListBean> OrderGoodsList) {
            this.OrderGoodsList = OrderGoodsList;
        }

        /**
         * Declared after the accessors above; field position in a Java class has no effect.
         * Defaults to 0.
         */
        private int IsSelf;

        public int getIsSelf() {
            return IsSelf;
        }

        /**
         * The parameter isSelf differs from the field IsSelf only in case, which is why the
         * assignment needs no this prefix. Renaming the parameter to IsSelf would assign it to
         * itself and leave the field unchanged.
         */
        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        /**
         * One goods line of an order. OrderID and OrderNo repeat fields of the parent but are set
         * separately, so a line can carry ids that differ from those of the RowsBean holding it.
         */
        public static class OrderGoodsListBean {

            private double CostPrice;
            private String GoodsCategoryID;
            private String GoodsID;
            private String GoodsName;
            private String GoodsNo;
            /**
             * Num is a double, so fractional quantities such as 1.5 are kept. TotalFee is not
             * computed from Price and Num: 1.5 at a Price of 4.0 gives 6.0 only if the caller
             * stores it.
             */
            private double Num;
            private String OrderGoodsID;
            private String OrderID;
            private String OrderNo;
            private double OriginalFee;
            private double OriginalPrice;
            private double Price;
            private double TotalFee;
            /**
             * AppID and OrganizationID are ints defaulting to 0, while the ID fields above are
             * strings defaulting to null.
             */
            private int AppID;
            private String CreateTime;
            private String GoodsCategoryID_ShowValue;
            private String ImageUrl;
            private String ImageUrl_ShowValue;
            private int OrganizationID;

            public double getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(double CostPrice) {
                this.CostPrice = CostPrice;
            }

            public String getGoodsCategoryID() {
                return GoodsCategoryID;
            }

            public void setGoodsCategoryID(String GoodsCategoryID) {
                this.GoodsCategoryID = GoodsCategoryID;
            }

            public String getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(String GoodsID) {
                this.GoodsID = GoodsID;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsNo() {
                return GoodsNo;
            }

            public void setGoodsNo(String GoodsNo) {
                this.GoodsNo = GoodsNo;
            }

            public double getNum() {
                return Num;
            }

            public void setNum(double Num) {
                this.Num = Num;
            }

            public String getOrderGoodsID() {
                return OrderGoodsID;
            }

            public void setOrderGoodsID(String OrderGoodsID) {
                this.OrderGoodsID = OrderGoodsID;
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

            public double getOriginalFee() {
                return OriginalFee;
            }

            public void setOriginalFee(double OriginalFee) {
                this.OriginalFee = OriginalFee;
            }

            public double getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(double OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getTotalFee() {
                return TotalFee;
            }

            public void setTotalFee(double TotalFee) {
                this.TotalFee = TotalFee;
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

            public String getGoodsCategoryID_ShowValue() {
                return GoodsCategoryID_ShowValue;
            }

            public void setGoodsCategoryID_ShowValue(String GoodsCategoryID_ShowValue) {
                this.GoodsCategoryID_ShowValue = GoodsCategoryID_ShowValue;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getImageUrl_ShowValue() {
                return ImageUrl_ShowValue;
            }

            public void setImageUrl_ShowValue(String ImageUrl_ShowValue) {
                this.ImageUrl_ShowValue = ImageUrl_ShowValue;
            }

            public int getOrganizationID() {
                return OrganizationID;
            }

            public void setOrganizationID(int OrganizationID) {
                this.OrganizationID = OrganizationID;
            }
        }
    }
}
