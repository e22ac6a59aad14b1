/*
 * Holds a status code, message and list of category rows. Each RowsBean describes one category:
 * name, image, path, parent ID, child count and sort number. Only plain getters and setters exist,
 * and parent and child values are stored as given, never checked against each other or against
 * other rows.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class SortTitleEntity {

    private int code;
    private String msg;
    /**
     * Unlike ShopEntity.rows, this list has no initial value, so getRows() returns null until
     * setRows is called.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Unlike ShopEntity.RowsBean, this class does not implement Serializable, so Java
     * serialization of an instance throws NotSerializableException.
     */
    public static class RowsBean {

        private String CagetoryNo;//分类编码
        private String CategoryID;
        private String CategoryImage;
        private String CategoryImage_ShowValue;
        private String CategoryName;
        private String CategoryPath;
        /**
         * An int rather than a boolean, with no limit to 0 or 1; IsSpecGoods_ShowValue is set on
         * its own, so the two can disagree.
         */
        private int IsSpecGoods;//是否规格商品
        private String IsSpecGoods_ShowValue;//是否规格商品-显示值
        private String ModelCode;
        /**
         * ParentID and childCount are set independently, so a row with childCount 3 need not have
         * three rows in the same list that name it as parent.
         */
        private String ParentID;//上级分类ID
        /**
         * SortNum defaults to 0, and the rows list is not ordered by it here.
         */
        private int SortNum;
        private int childCount;
        /**
         * state is a free-form String; no set of allowed values is checked.
         */
        private String state;

        public String getCagetoryNo() {
            return CagetoryNo;
        }

        public void setCagetoryNo(String CagetoryNo) {
            this.CagetoryNo = CagetoryNo;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryImage() {
            return CategoryImage;
        }

        public void setCategoryImage(String CategoryImage) {
            this.CategoryImage = CategoryImage;
        }

        public String getCategoryImage_ShowValue() {
            return CategoryImage_ShowValue;
        }

        public void setCategoryImage_ShowValue(String CategoryImage_ShowValue) {
            this.CategoryImage_ShowValue = CategoryImage_ShowValue;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getCategoryPath() {
            return CategoryPath;
        }

        public void setCategoryPath(String CategoryPath) {
            this.CategoryPath = CategoryPath;
        }

        public int getIsSpecGoods() {
            return IsSpecGoods;
        }

        public void setIsSpecGoods(int IsSpecGoods) {
            this.IsSpecGoods = IsSpecGoods;
        }

        public String getIsSpecGoods_ShowValue() {
            return IsSpecGoods_ShowValue;
        }

        public void setIsSpecGoods_ShowValue(String IsSpecGoods_ShowValue) {
            this.IsSpecGoods_ShowValue = IsSpecGoods_ShowValue;
        }

        public String getModelCode() {
            return ModelCode;
        }

        public void setModelCode(String ModelCode) {
            this.ModelCode = ModelCode;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
