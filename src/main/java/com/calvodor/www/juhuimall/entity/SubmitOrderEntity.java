/*
 * Carries one order line: a goods ID, a quantity and a spec ID, all held as Strings.
 */
package com.calvodor.www.juhuimall.entity;

public class SubmitOrderEntity {
    private String GoodsID;
    private String Num;
    private String GoodsSpecID;

    /**
     * Declaring this constructor means Java adds no default no-arg one, so every instance gets all
     * three values up front; Num stays a String and is never parsed.
     */
    public SubmitOrderEntity(String GoodsID, String Num, String GoodsSpecID) {
        this.GoodsID = GoodsID;
        this.Num = Num;
        this.GoodsSpecID = GoodsSpecID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getGoodsSpecID() {
        return GoodsSpecID;
    }

    public void setGoodsSpecID(String goodsSpecID) {
        GoodsSpecID = goodsSpecID;
    }
}
