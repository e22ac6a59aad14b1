/*
 * Holds a banner list response: a message, an int code and a list of DataBean banner records.
 * Unlike the address and bank card records, DataBean here does not implement Serializable. Every
 * member is a plain getter or setter with no checks.
 */
package com.calvodor.www.juhuimall.entity;

import java.util.List;

public class BannerEntity {

    private String msg;
    private int code;
    /**
     * Null until setData runs; getData returns this same list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String BannerID;
        /**
         * Each _ShowValue String sits beside a raw field of the same base name; they are set
         * separately and nothing here keeps them consistent.
         */
        private String ImageUrl_ShowValue;
        private String ImageUrl;
        private String Title;
        private String Link;
        private String IsShow_ShowValue;
        /**
         * An int, so an unset value reads 0, the same as a stored 0.
         */
        private int IsShow;
        private String PageID;
        /**
         * Only stored; nothing here orders the list by it, so data keeps whatever order setData
         * was given.
         */
        private int SortNum;
        private int AppID;
        private int OrganizationID;

        public String getBannerID() {
            return BannerID;
        }

        public void setBannerID(String BannerID) {
            this.BannerID = BannerID;
        }

        public String getImageUrl_ShowValue() {
            return ImageUrl_ShowValue;
        }

        public void setImageUrl_ShowValue(String ImageUrl_ShowValue) {
            this.ImageUrl_ShowValue = ImageUrl_ShowValue;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getIsShow_ShowValue() {
            return IsShow_ShowValue;
        }

        public void setIsShow_ShowValue(String IsShow_ShowValue) {
            this.IsShow_ShowValue = IsShow_ShowValue;
        }

        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int IsShow) {
            this.IsShow = IsShow;
        }

        public String getPageID() {
            return PageID;
        }

        public void setPageID(String PageID) {
            this.PageID = PageID;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public int getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(int OrganizationID) {
            this.OrganizationID = OrganizationID;
        }
    }
}
