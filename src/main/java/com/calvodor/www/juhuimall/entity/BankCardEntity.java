/*
 * Holds a bank card list response: a message, an int code and a list of DataBean card records.
 * Each record is a set of String and int fields with getters and setters. Only DataBean is
 * Serializable, so single cards can be handed on without the wrapper.
 */
package com.calvodor.www.juhuimall.entity;

import java.io.Serializable;
import java.util.List;

public class BankCardEntity {

    private String msg;
    /**
     * Defaults to 0 if never set.
     */
    private int code;
    /**
     * Null until setData is called; getData returns this same list reference, so changes made
     * through it show up here.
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

    /**
     * With no declared serialVersionUID, the JVM derives one from the fields, so adding or
     * removing a field alters it.
     */
    public static class DataBean implements Serializable{

        private String BankCardID;
        private String CardNo;
        private String MemberID;
        /**
         * Spelled BlankName, so anything that maps by field name must use that spelling.
         */
        private String BlankName;
        private String OpeningBank;
        private String CardName;
        /**
         * AppID, OrganizationID and SortNum are ints and read 0 when never set.
         */
        private int AppID;
        private String CardType;
        private int OrganizationID;
        private int SortNum;

        public String getCardType() {
            return CardType;
        }

        /**
         * The lowercase parameter lets the bare assignment reach the capitalized field.
         */
        public void setCardType(String cardType) {
            CardType = cardType;
        }

        public String getBankCardID() {
            return BankCardID;
        }

        public void setBankCardID(String BankCardID) {
            this.BankCardID = BankCardID;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String MemberID) {
            this.MemberID = MemberID;
        }

        public String getBlankName() {
            return BlankName;
        }

        public void setBlankName(String BlankName) {
            this.BlankName = BlankName;
        }

        public String getOpeningBank() {
            return OpeningBank;
        }

        public void setOpeningBank(String OpeningBank) {
            this.OpeningBank = OpeningBank;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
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

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }
    }
}
