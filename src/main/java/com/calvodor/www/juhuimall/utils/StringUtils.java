package com.calvodor.www.juhuimall.utils;

/**
 * Checks for empty and blank strings.
 */
public class StringUtils {

    /** null or no characters */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null, empty or only white space */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** true when none of the strings is blank */
    public static boolean notBlank(String... strs) {
        if (strs == null) {
            return false;
        }
        for (String str : strs) {
            if (isBlank(str)) {
                return false;
            }
        }
        return true;
    }
}
