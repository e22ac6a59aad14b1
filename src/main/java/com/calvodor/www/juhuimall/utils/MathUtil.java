package com.calvodor.www.juhuimall.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

    /**
     * 提供精确的大小相减运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static double sub(Double v1, Double v2) {
        // Going through Double.toString gives the short decimal form, so 0.3 - 0.1 yields 0.2
        // rather than 0.19999999999999998; a null argument throws on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static Double add(Double a, Double b) {
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 4舍5入
     *
     * @param num
     * @return
     */
    public static String format1(double num) {
        // Double.toString gives the short decimal form, so 2.675 becomes 2.68, not 2.67.
        BigDecimal bd = new BigDecimal(Double.toString(num));
        BigDecimal setScale = bd.setScale(2, RoundingMode.HALF_UP);
        return setScale.toString();
    }

    public static int doubleCompare(double changeAllGold, double surplusAllGold) {
        //如果相等 等于0
        // 如果changeAllGold > surplusAllGold 等于1，小于则等于-1
        if (changeAllGold == surplusAllGold)
            return 0;
        if (changeAllGold > surplusAllGold)
            return 1;
        if (changeAllGold < surplusAllGold)
            return -1;
        return 0;
    }
}
