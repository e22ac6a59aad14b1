/*
 * Holds a login response: a message, an int code, a top-level UserID, a token and a MemberBean
 * with the member's profile, balances and status flags. DataManger declares a field of type
 * MemberBean, which is where a member record can be kept after this response is gone. Neither
 * class here implements Serializable. Each member is a plain getter or setter with no checks or
 * derived values.
 */
package com.calvodor.www.juhuimall.entity;

public class LoginUserInfoEntity {

    private String msg;
    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Separate from Member.UserID; nothing here copies one to the other, so they can disagree or
     * one can be null.
     */
    private String UserID;
    /**
     * Null until setMember runs, so calling a method on getMember() before that throws
     * NullPointerException.
     */
    private MemberBean Member;
    /**
     * Stored as given; nothing here checks or refreshes it.
     */
    private String token;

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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public MemberBean getMember() {
        return Member;
    }

    public void setMember(MemberBean Member) {
        this.Member = Member;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A member profile made of double balances, int flags and codes, and String ids and times; no
     * getter in it computes anything.
     */
    public static class MemberBean {

        /**
         * Each money field is an independent double: nothing here sums them or derives Money from
         * the others, and a value such as 0.1 cannot be held exactly in binary.
         */
        private double BackMoney;
        private double ChargeMoney;
        private double CommissionMoney;
        private String Email;
        private double FrozenMoney;
        private double GoodsMoney;
        /**
         * IsAdmin, OnLineStatus, Status, UserType and IsPayPassword are ints that read 0 when
         * never set, so 0 and absent look the same.
         */
        private int IsAdmin;
        /**
         * All time fields are kept as Strings and never parsed here, so their format is whatever
         * was set.
         */
        private String LastHitTime;
        private String LastLoginIP;
        private String LastLoginTime;
        private String LastLogoutTime;
        private int LoginTimes;
        private String Mobile;
        private double Money;
        private int OnLineStatus;
        /**
         * Each _ShowValue String sits beside the field it names and is set on its own, so the two
         * can fall out of step.
         */
        private String OnLineStatus_ShowValue;
        private int OrganizationID;
        /**
         * ParentID and ServiceParentID are Strings held as given; nothing here resolves them to
         * other members.
         */
        private String ParentID;
        private String Photo;
        private String Photo_ShowValue;
        private int RegisterAppID;
        private String RegisterTime;
        private String ServiceParentID;
        private int Status;
        private String Status_ShowValue;
        private String TrueName;
        private String UpdateTime;
        /**
         * A field of its own, independent of the outer class's UserID.
         */
        private String UserID;
        private String UserName;
        /**
         * UserNo is an int while UserID is a String; the two are separate fields with no link
         * enforced.
         */
        private int UserNo;
        private int UserType;
        private String UserType_ShowValue;
        private double SelfGoodMoney;
        private int IsPayPassword;

        public int getIsPayPassword() {
            return IsPayPassword;
        }

        /**
         * Lowercase parameter, so the bare IsPayPassword is the field; the same holds for
         * setSelfGoodMoney.
         */
        public void setIsPayPassword(int isPayPassword) {
            IsPayPassword = isPayPassword;
        }

        public double getBackMoney() {
            return BackMoney;
        }

        public void setBackMoney(double BackMoney) {
            this.BackMoney = BackMoney;
        }

        public double getChargeMoney() {
            return ChargeMoney;
        }

        public void setChargeMoney(double ChargeMoney) {
            this.ChargeMoney = ChargeMoney;
        }

        public double getCommissionMoney() {
            return CommissionMoney;
        }

        public void setCommissionMoney(double CommissionMoney) {
            this.CommissionMoney = CommissionMoney;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public double getFrozenMoney() {
            return FrozenMoney;
        }

        public void setFrozenMoney(double FrozenMoney) {
            this.FrozenMoney = FrozenMoney;
        }

        public double getGoodsMoney() {
            return GoodsMoney;
        }

        public void setGoodsMoney(double GoodsMoney) {
            this.GoodsMoney = GoodsMoney;
        }

        public int getIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(int IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        public String getLastHitTime() {
            return LastHitTime;
        }

        public void setLastHitTime(String LastHitTime) {
            this.LastHitTime = LastHitTime;
        }

        public String getLastLoginIP() {
            return LastLoginIP;
        }

        public void setLastLoginIP(String LastLoginIP) {
            this.LastLoginIP = LastLoginIP;
        }

        public String getLastLoginTime() {
            return LastLoginTime;
        }

        public void setLastLoginTime(String LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }

        public String getLastLogoutTime() {
            return LastLogoutTime;
        }

        public void setLastLogoutTime(String LastLogoutTime) {
            this.LastLogoutTime = LastLogoutTime;
        }

        public int getLoginTimes() {
            return LoginTimes;
        }

        public void setLoginTimes(int LoginTimes) {
            this.LoginTimes = LoginTimes;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public double getMoney() {
            return Money;
        }

        /**
         * Replaces only Money; the other balances keep their values.
         */
        public void setMoney(double Money) {
            this.Money = Money;
        }

        public int getOnLineStatus() {
            return OnLineStatus;
        }

        public void setOnLineStatus(int OnLineStatus) {
            this.OnLineStatus = OnLineStatus;
        }

        public String getOnLineStatus_ShowValue() {
            return OnLineStatus_ShowValue;
        }

        public void setOnLineStatus_ShowValue(String OnLineStatus_ShowValue) {
            this.OnLineStatus_ShowValue = OnLineStatus_ShowValue;
        }

        public int getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(int OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getPhoto() {
            return Photo;
        }

        /**
         * Setting Photo leaves Photo_ShowValue unchanged, and the reverse holds too.
         */
        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getPhoto_ShowValue() {
            return Photo_ShowValue;
        }

        public void setPhoto_ShowValue(String Photo_ShowValue) {
            this.Photo_ShowValue = Photo_ShowValue;
        }

        public int getRegisterAppID() {
            return RegisterAppID;
        }

        public void setRegisterAppID(int RegisterAppID) {
            this.RegisterAppID = RegisterAppID;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public String getServiceParentID() {
            return ServiceParentID;
        }

        public void setServiceParentID(String ServiceParentID) {
            this.ServiceParentID = ServiceParentID;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Status is stored apart from Status_ShowValue, so updating one leaves the other as it
         * was.
         */
        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatus_ShowValue() {
            return Status_ShowValue;
        }

        public void setStatus_ShowValue(String Status_ShowValue) {
            this.Status_ShowValue = Status_ShowValue;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String TrueName) {
            this.TrueName = TrueName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getUserNo() {
            return UserNo;
        }

        public void setUserNo(int UserNo) {
            this.UserNo = UserNo;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getUserType_ShowValue() {
            return UserType_ShowValue;
        }

        public void setUserType_ShowValue(String UserType_ShowValue) {
            this.UserType_ShowValue = UserType_ShowValue;
        }

        public double getSelfGoodMoney() {
            return SelfGoodMoney;
        }

        /**
         * Sets SelfGoodMoney alone; Money and the other balances are not adjusted.
         */
        public void setSelfGoodMoney(double selfGoodMoney) {
            SelfGoodMoney = selfGoodMoney;
        }
    }
}
