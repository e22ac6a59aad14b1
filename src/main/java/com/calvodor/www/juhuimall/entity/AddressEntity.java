/*
 * Holds one address response: a message, an int status code, an id string and a single DataBean
 * with the address record itself. The outer object carries the reply and DataBean carries the
 * record. Only DataBean implements Serializable, so the record alone can be passed where
 * Serializable is required. Every member is a plain field with a getter and setter, and nothing is
 * checked, derived or kept in step between the two levels.
 */
package com.calvodor.www.juhuimall.entity;

import java.io.Serializable;

public class AddressEntity {

    private String msg;
    /**
     * An int, so it reads 0 until set, and an unset code cannot be told apart from a stored 0 by
     * this field alone.
     */
    private int code;
    private DataBean data;
    /**
     * Kept apart from DataBean.AddressID; nothing here copies one into the other, so they can
     * differ or either can be null.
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

    /**
     * Serializable with no declared serialVersionUID, so the JVM computes one from the class
     * shape, and adding or removing a field changes that value.
     */
    public static class DataBean implements Serializable {

        /**
         * Field names keep their capitals, so any name-based mapping onto this class depends on
         * these exact spellings.
         */
        private String AddressID;
        /**
         * UserID_ShowValue sits next to UserID as a second String; the two are set separately and
         * nothing ties them together.
         */
        private String UserID_ShowValue;
        private String UserID;
        private String AddressName;
        private String Consignee;
        private String Country;
        private String Province;
        private String City;
        private String District;
        private String Address;
        private String Mobile;
        private String Tel;
        private String Zipcode;
        private String Email;
        private String SignBuilding;
        private String BestTime;
        private String CreateTime;
        private String UpdateTime;
        /**
         * The only non-String field in the record; it defaults to 0 when never set.
         */
        private int OrganizationID;


        public String getAddress() {
            return Address;
        }

        /**
         * The parameter is lowercase, so the bare assignment reaches the field without this;
         * naming the parameter Address would make it assign to itself and leave the field
         * unchanged.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public String getAddressID() {
            return AddressID;
        }

        public void setAddressID(String AddressID) {
            this.AddressID = AddressID;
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

        public String getAddressName() {
            return AddressName;
        }

        public void setAddressName(String AddressName) {
            this.AddressName = AddressName;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String District) {
            this.District = District;
        }


        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getZipcode() {
            return Zipcode;
        }

        public void setZipcode(String Zipcode) {
            this.Zipcode = Zipcode;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getSignBuilding() {
            return SignBuilding;
        }

        public void setSignBuilding(String SignBuilding) {
            this.SignBuilding = SignBuilding;
        }

        public String getBestTime() {
            return BestTime;
        }

        public void setBestTime(String BestTime) {
            this.BestTime = BestTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(int OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

    }
}
