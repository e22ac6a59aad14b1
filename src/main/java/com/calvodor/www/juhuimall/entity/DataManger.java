/*
 * Holds the logged-in member and a version record in one shared instance, created on the first
 * getInstance call.
 */
package com.calvodor.www.juhuimall.entity;

public class DataManger {
    public LoginUserInfoEntity.MemberBean memberBean;
    public Version.VersionDetailsVo version;

    public static DataManger dataManger;

    public static DataManger getInstance(){
        if (dataManger == null)
            dataManger = new DataManger();
        return dataManger;
    }
}
