/*
 * Holds a paged list of goods with a status code, message and total. Each good is a RowsBean,
 * which can carry a list of GoodSpec variants. The types have no logic beyond a plain getter and
 * setter per field, and each setter stores the passed reference as it is. Beside the item values,
 * RowsBean has selectNum and choosed fields with the same plain accessors, so one instance can
 * hold both item data and selection state. Nothing checks or links values across fields, such as
 * total against rows.size().
 */
package com.calvodor.www.juhuimall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ShopEntity does not implement Serializable, while RowsBean and GoodSpec do; both are static
 * nested classes with no reference to an enclosing instance, so a RowsBean can be serialized on
 * its own without this wrapper.
 */
public class ShopEntity {

    private String msg;
    /**
     * total is stored apart from rows and nothing keeps it equal to rows.size(), so total 40 with
     * 10 rows is a valid state here.
     */
    private int total;
    private int code;
    /**
     * Starts as an empty ArrayList, so getRows() returns a non-null list until setRows(null) is
     * called; loops that skip a null check rely on this.
     */
    private List<RowsBean> rows = new ArrayList<>();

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

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * entity.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; passing null
     * replaces the empty-list default with null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * As a Serializable class, every field value must be serializable when an instance is written;
     * the Strings, primitives and default ArrayLists are, but a non-serializable list given to
     * setImageUrl_List or setGoodsSpecList makes writing throw NotSerializableException.
     */
    public static class RowsBean implements Serializable{

        private String BN;
        private String Brief;
        private String CategoryID;
        private String CategoryID_ShowValue;
        /**
         * Primitive int and double fields default to 0 and 0.0, so an unset count or price looks
         * the same as a real zero; only the String fields start null.
         */
        private int CommentNum;
        /**
         * Prices are doubles, so arithmetic on them carries binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double CostPrice;
        private String CreateTime;
        private String CreateUserID;
        private int FavoriteNum;
        private String GoodsID;
        private String GoodsNo;
        private String ImageUrl;
        private String ImageUrl_ShowValue;
        /**
         * The Is* flags are ints rather than booleans, and nothing here limits them to 0 or 1.
         */
        private int IsFavorite;
        private int IsHot;
        /**
         * Each *_ShowValue string is its own field: setting IsHot does not change IsHot_ShowValue,
         * so the pair only agree when both are set.
         */
        private String IsHot_ShowValue;
        private int IsRecommend;
        private String IsRecommend_ShowValue;
        private int IsWeight;
        private String IsWeight_ShowValue;
        private double MarketPrice;
        private String Name;
        private double Price;
        private int SortNum;
        private int Status;
        private String Status_ShowValue;
        private int StockNum;
        private String UnitName;
        private String UpdateTime;
        private String UpdateUserID;
        private int VisitNum;
        private int selectNum;
        private boolean choosed;

        /**
         * ImageUrl_List and goodsSpecList also start as empty ArrayLists, so their getters return
         * non-null lists until a setter replaces them.
         */
        private List<String> ImageUrl_List = new ArrayList<>();
        private List<GoodSpec> goodsSpecList = new ArrayList<>();
        private int IsSelf;
        private String Intro;

        public int getSelectNum() {
            return selectNum;
        }

        /**
         * Stores num as given, with no check against zero, negatives or StockNum; selectNum starts
         * at 0 and choosed at false.
         */
        public void setSelectNum(int num) {
            this.selectNum = num;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public String getBN() {
            return BN;
        }

        public void setBN(String BN) {
            this.BN = BN;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryID_ShowValue() {
            return CategoryID_ShowValue;
        }

        public void setCategoryID_ShowValue(String CategoryID_ShowValue) {
            this.CategoryID_ShowValue = CategoryID_ShowValue;
        }

        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int CommentNum) {
            this.CommentNum = CommentNum;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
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

        public int getFavoriteNum() {
            return FavoriteNum;
        }

        public void setFavoriteNum(int FavoriteNum) {
            this.FavoriteNum = FavoriteNum;
        }

        public String getGoodsID() {
            return GoodsID;
        }

        public void setGoodsID(String GoodsID) {
            this.GoodsID = GoodsID;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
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

        public int getIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(int IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public int getIsHot() {
            return IsHot;
        }

        public void setIsHot(int IsHot) {
            this.IsHot = IsHot;
        }

        public String getIsHot_ShowValue() {
            return IsHot_ShowValue;
        }

        public void setIsHot_ShowValue(String IsHot_ShowValue) {
            this.IsHot_ShowValue = IsHot_ShowValue;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getIsRecommend_ShowValue() {
            return IsRecommend_ShowValue;
        }

        public void setIsRecommend_ShowValue(String IsRecommend_ShowValue) {
            this.IsRecommend_ShowValue = IsRecommend_ShowValue;
        }

        public int getIsWeight() {
            return IsWeight;
        }

        public void setIsWeight(int IsWeight) {
            this.IsWeight = IsWeight;
        }

        public String getIsWeight_ShowValue() {
            return IsWeight_ShowValue;
        }

        public void setIsWeight_ShowValue(String IsWeight_ShowValue) {
            this.IsWeight_ShowValue = IsWeight_ShowValue;
        }

        public double getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(double MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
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

        public int getStockNum() {
            return StockNum;
        }

        public void setStockNum(int StockNum) {
            this.StockNum = StockNum;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateUserID() {
            return UpdateUserID;
        }

        public void setUpdateUserID(String UpdateUserID) {
            this.UpdateUserID = UpdateUserID;
        }

        public int getVisitNum() {
            return VisitNum;
        }

        public void setVisitNum(int VisitNum) {
            this.VisitNum = VisitNum;
        }

        /**
         * Returns the live list, which has its own entries and is not derived from ImageUrl or
         * ImageUrl_ShowValue.
         */
        public List<String> getImageUrl_List() {
            return ImageUrl_List;
        }

        public void setImageUrl_List(List<String> ImageUrl_List) {
            this.ImageUrl_List = ImageUrl_List;
        }

        /**
         * Returns the live list, so a GoodSpec added through it becomes part of this good at once.
         */
        public List<GoodSpec> getGoodsSpecList() {
            return goodsSpecList;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setGoodsSpecList(List<GoodSpec> goodsSpecList) {
            this.goodsSpecList = goodsSpecList;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        /**
         * The parameter isSelf differs from the field IsSelf only in case, and Java names are
         * case-sensitive, so the bare assignment writes the field.
         */
        public void setIsSelf(int isSelf) {
            IsSelf = isSelf;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        /**
         * GoodSpec has its own GoodsID, Price and StockNum, and nothing ties them to the enclosing
         * RowsBean's fields, so a spec's price can differ from the good's Price.
         */
        public static class GoodSpec implements Serializable{

            private int AppID;
            private String GoodsID;
            private String GoodsSpecID;
            private String GoodsSpecName;
            private String GoodsSpecNo;
            private String ModelCode;
            private int OrganizationID;
            private double Price;
            private int StockNum;

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public int getAppID() {
                return AppID;
            }

            public void setGoodsID(String GoodsID) {
                this.GoodsID = GoodsID;
            }

            public String getGoodsID() {
                return GoodsID;
            }

            public void setGoodsSpecID(String GoodsSpecID) {
                this.GoodsSpecID = GoodsSpecID;
            }

            public String getGoodsSpecID() {
                return GoodsSpecID;
            }

            public void setGoodsSpecName(String GoodsSpecName) {
                this.GoodsSpecName = GoodsSpecName;
            }

            public String getGoodsSpecName() {
                return GoodsSpecName;
            }

            public void setGoodsSpecNo(String GoodsSpecNo) {
                this.GoodsSpecNo = GoodsSpecNo;
            }

            public String getGoodsSpecNo() {
                return GoodsSpecNo;
            }

            public void setModelCode(String ModelCode) {
                this.ModelCode = ModelCode;
            }

            public String getModelCode() {
                return ModelCode;
            }

            public void setOrganizationID(int OrganizationID) {
                this.OrganizationID = OrganizationID;
            }

            public int getOrganizationID() {
                return OrganizationID;
            }

            public double getPrice() {
                return Price;
            }

            /**
             * As in setIsSelf, price and Price differ only in case, so the bare assignment writes
             * the field.
             */
            public void setPrice(double price) {
                Price = price;
            }

            public void setStockNum(int StockNum) {
                this.StockNum = StockNum;
            }

            public int getStockNum() {
                return StockNum;
            }
        }
    }
}
