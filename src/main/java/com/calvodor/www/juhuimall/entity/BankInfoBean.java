/*
 * Looks up a card number's bank name and card type once, in the constructor, by matching the
 * number's start against a fixed prefix table, and keeps both for the getters.
 */
package com.calvodor.www.juhuimall.entity;

/**
 * Bank name and card type of a card number, found by the number's leading digits.
 */
public class BankInfoBean {

    /** prefix, bank name, card type */
    private static final String[][] PREFIXES = {
            {"622202", "中国工商银行", "借记卡"},
            {"622848", "中国农业银行", "借记卡"},
            {"621700", "中国建设银行", "借记卡"},
            {"436742", "中国建设银行", "信用卡"},
            {"621661", "中国银行", "借记卡"},
            {"622588", "招商银行", "信用卡"},
            {"621483", "招商银行", "借记卡"},
            {"622262", "交通银行", "借记卡"},
            {"621799", "中国邮政储蓄银行", "借记卡"},
    };

    private String bankName;
    private String cardType;

    public BankInfoBean(String cardNo) {
        // Rows are tried in order and the first matching prefix wins; a number starting 622202
        // takes the first row's name and type.
        for (String[] row : PREFIXES) {
            if (cardNo != null && cardNo.startsWith(row[0])) {
                bankName = row[1];
                cardType = row[2];
                return;
            }
        }
        // A null number, or one with no known prefix, gets the fallback name and type.
        bankName = "其他银行";
        cardType = "借记卡";
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
