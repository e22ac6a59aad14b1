/*
 * Holds a status code, message, total and list of goods rows. Each RowsBean carries identifiers,
 * category and brand values, prices, flags, counts, attributes and timestamps for one good. All
 * members are plain getters and setters with no checks or derived values. This RowsBean differs
 * from ShopEntity.RowsBean: StockNum is a double, GoodsSpec is one String rather than a list,
 * GoodsAttribute has type AssocArray, and it has neither selection fields nor the Serializable
 * marker.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class TestEntity {

    private String msg;
    /**
     * total is stored apart from rows, and nothing keeps it equal to rows.size().
     */
    private int total;
    private int code;
    /**
     * Left null until setRows is called, unlike ShopEntity whose rows start as an empty list, so
     * getRows() can return null.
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

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static and not Serializable; it holds no reference to a TestEntity, so it can be built on
     * its own.
     */
    public static class RowsBean {

        private String BN;
        /**
         * BrandID and BrandID_ShowValue are set separately; neither is derived from the other.
         */
        private String BrandID;
        private String BrandID_ShowValue;
        private String Brief;
        private String CategoryID;
        private String CategoryID_ShowValue;
        /**
         * Primitive counts and prices default to 0 and 0.0, so an unset value cannot be told from
         * a real zero; String and AssocArray fields start null.
         */
        private int CommentNum;
        /**
         * Prices are doubles, so sums carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double CostPrice;
        private String CreateTime;
        private String CreateUserID;
        private int FavoriteNum;
        /**
         * The getter returns this same stored reference, not a copy, and the field is null until
         * setGoodsAttribute is called.
         */
        private AssocArray GoodsAttribute;


        private String GoodsID;
        private String GoodsNo;
        /**
         * GoodsSpec is a single String here, while ShopEntity.RowsBean keeps a List of GoodSpec
         * objects; this class does no conversion between the two.
         */
        private String GoodsSpec;

        private String ImageUrl;
        private String ImageUrl_ShowValue;

        private int IsFavorite;
        /**
         * The Is* flags are ints with no limit to 0 or 1, and each *_ShowValue string is set on
         * its own, so setting IsHot leaves IsHot_ShowValue unchanged.
         */
        private int IsHot;
        private String IsHot_ShowValue;
        private int IsRecommend;
        private String IsRecommend_ShowValue;
        private int IsWeight;
        private String IsWeight_ShowValue;
        private double MarketPrice;
        private String ModelCode;
        private String Name;
        private double Price;
        private int SortNum;
        private int Status;
        private String Status_ShowValue;
        /**
         * StockNum is a double here but an int in ShopEntity.RowsBean and GoodSpec, so copying it
         * across needs a cast that drops any fraction, for example (int) 2.5 gives 2.
         */
        private double StockNum;

        private String UnitName;

        /**
         * UpdateTime and CreateTime are plain Strings; they are neither parsed nor compared.
         */
        private String UpdateTime;
        private String UpdateUserID;


        private int VisitNum;

        public String getBN() {
            return BN;
        }

        public void setBN(String BN) {
            this.BN = BN;
        }

        public String getBrandID() {
            return BrandID;
        }

        public void setBrandID(String BrandID) {
            this.BrandID = BrandID;
        }

        public String getBrandID_ShowValue() {
            return BrandID_ShowValue;
        }

        public void setBrandID_ShowValue(String BrandID_ShowValue) {
            this.BrandID_ShowValue = BrandID_ShowValue;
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

        public AssocArray getGoodsAttribute() {
            return GoodsAttribute;
        }

        public void setGoodsAttribute(AssocArray GoodsAttribute) {
            this.GoodsAttribute = GoodsAttribute;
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

        public String getGoodsSpec() {
            return GoodsSpec;
        }

        public void setGoodsSpec(String GoodsSpec) {
            this.GoodsSpec = GoodsSpec;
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

        public String getModelCode() {
            return ModelCode;
        }

        public void setModelCode(String ModelCode) {
            this.ModelCode = ModelCode;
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

        public double getStockNum() {
            return StockNum;
        }

        public void setStockNum(double StockNum) {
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
    }
}
