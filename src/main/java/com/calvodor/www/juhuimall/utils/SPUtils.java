/*
 * Keeps the logged-in user's token, id, name, avatar, type, real name, pay-password flag and login
 * flag in the private SharedPreferences file "user". Each getter reads one key, defaulting to an
 * empty string or false. Each setter writes one key with apply(), which updates memory at once and
 * writes to disk in the background.
 */
package com.calvodor.www.juhuimall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvodor.www.juhuimall.MyApplication;

//存储用户信息
public class SPUtils {
    private final static String USR = "user";
    private static final String TOKEN = "token";
    private static final String USERID = "userid";
    private static final String USERNAME = "username";
    private static final String USERIMG = "userimg";
    private static final String USERTYPE = "usertype";
    private static final String USERPAYPASSWORD = "userpaypassword";
    private static final String USERTRUENAME = "usertruename";
    private static final String ISLOGIN = "islogin";

    /**
     * This is built when the class first loads, so MyApplication.getInstance() must already return
     * the application by then. Every accessor shares this one instance.
     */
    public static final SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences(USR, Context.MODE_PRIVATE);

    /**
     * @return 获取token
     */
    public static String getToken() {
        // A token that was never saved reads as an empty string, not null.
        return sharedPreferences.getString(TOKEN, "");
    }

    /**
     * 将token写入文件
     *
     * @param token
     */
    public static void setToken(String token) {
        sharedPreferences.edit().putString(TOKEN, token).apply();
    }

    /**
     * @return 获取用户id
     */
    public static String getUserid() {
        return sharedPreferences.getString(USERID, "");
    }

    /**
     * 将用户id写入文件
     *
     * @param userid
     */
    public static void setUserid(String userid) {
        sharedPreferences.edit().putString(USERID, userid).apply();
    }


    public static String getUserName() {
        return sharedPreferences.getString(USERNAME, "");
    }

    public static void setUserName(String username) {
        sharedPreferences.edit().putString(USERNAME, username).apply();
    }


    public static String getUserimg() {
        return sharedPreferences.getString(USERIMG, "");
    }

    public static void setUserimg(String userimg) {
        sharedPreferences.edit().putString(USERIMG, userimg).apply();
    }


    public static String getUserType() {
        return sharedPreferences.getString(USERTYPE, "");
    }

    public static void setUserType(String usertype) {
        sharedPreferences.edit().putString(USERTYPE, usertype).apply();
    }

    /**
     * The flag is stored as a boolean even though its setter takes an int.
     */
    public static boolean getUserpaypassword() {
        return sharedPreferences.getBoolean(USERPAYPASSWORD, false);
    }

    /**
     * Only 0 stores false; any other value, negatives included, stores true, so 1 and -1 both give
     * true.
     */
    public static void setUserpaypassword(int userpaypassword) {
        boolean set;
        if (userpaypassword == 0) {
            set = false;
        } else {
            set = true;
        }
        sharedPreferences.edit().putBoolean(USERPAYPASSWORD, set).apply();
    }

    public static String getUserTrueName() {
        return sharedPreferences.getString(USERTRUENAME, "");
    }

    public static void setUserTrueName(String userTrueName) {
        sharedPreferences.edit().putString(USERTRUENAME, userTrueName).apply();
    }

    public static boolean getIsLogin() {
        // Defaults to false, so a store where the flag was never written reads as logged out.
        return sharedPreferences.getBoolean(ISLOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        sharedPreferences.edit().putBoolean(ISLOGIN, isLogin).apply();
    }

}
