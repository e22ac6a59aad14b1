/*
 * Holds the reply for one record's details as plain mutable data: message, total, status code, a
 * data record and a list of attribute fields. The data record reuses the row type nested in
 * ShopEntity, so any change to that type changes what this class holds. Each ShopDetailsAttribute
 * pairs a field's name, title, type, settings and tips with its Value and a SortNum. Accessors
 * only store and return values.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class ShopDetailsEntity {

    private String msg;
    private int total;
    private int code;
    /**
     * null until setData is called. getData returns the stored object itself, so edits made
     * through it change this entity.
     */
    private ShopEntity.RowsBean data;
    /**
     * null until set. The class neither sorts the list by SortNum nor filters it, so entries stay
     * in the order the caller supplied.
     */
    private List<ShopDetailsAttribute> attributeFieldList;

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

    public ShopEntity.RowsBean getData() {
        return data;
    }

    public void setData(ShopEntity.RowsBean data) {
        this.data = data;
    }

    public List<ShopDetailsAttribute> getAttributeFieldList() {
        return attributeFieldList;
    }

    public void setAttributeFieldList(List<ShopDetailsAttribute> attributeFieldList) {
        this.attributeFieldList = attributeFieldList;
    }

    public static class ShopDetailsAttribute {

        private int AppID;
        private String FieldID;
        private String FieldName;
        /**
         * FieldSettings and FieldType are kept as raw strings. Nothing here parses them or checks
         * that Value fits the stated type.
         */
        private String FieldSettings;
        private String FieldTips;
        private String FieldTitle;
        private String FieldType;
        private String ModelID;
        private int ModelShowType;
        private int OrganizationID;
        private String Value;
        /**
         * Defaults to 0 when never set, so unset entries tie with any entry that carries 0.
         */
        private int SortNum;

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setFieldID(String FieldID) {
            this.FieldID = FieldID;
        }

        public String getFieldID() {
            return FieldID;
        }

        public void setFieldName(String FieldName) {
            this.FieldName = FieldName;
        }

        public String getFieldName() {
            return FieldName;
        }

        public void setFieldSettings(String FieldSettings) {
            this.FieldSettings = FieldSettings;
        }

        public String getFieldSettings() {
            return FieldSettings;
        }

        public void setFieldTips(String FieldTips) {
            this.FieldTips = FieldTips;
        }

        public String getFieldTips() {
            return FieldTips;
        }

        public void setFieldTitle(String FieldTitle) {
            this.FieldTitle = FieldTitle;
        }

        public String getFieldTitle() {
            return FieldTitle;
        }

        public void setFieldType(String FieldType) {
            this.FieldType = FieldType;
        }

        public String getFieldType() {
            return FieldType;
        }

        public void setModelID(String ModelID) {
            this.ModelID = ModelID;
        }

        public String getModelID() {
            return ModelID;
        }

        public void setModelShowType(int ModelShowType) {
            this.ModelShowType = ModelShowType;
        }

        public int getModelShowType() {
            return ModelShowType;
        }

        public void setOrganizationID(int OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public int getOrganizationID() {
            return OrganizationID;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getValue() {
            return Value;
        }
    }
}
