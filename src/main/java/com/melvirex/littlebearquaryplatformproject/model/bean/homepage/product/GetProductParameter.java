/*
 * Collects the inputs of a product query: a long cid, page and number as ints, a keyword, a list
 * of Integer goods ids and a GetProductConditionsParameter of filters. The ints default to 0 and
 * the references to null, so a caller that skips setPage or setNumber leaves them at 0.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

import java.util.List;

public class GetProductParameter {
    private long cid;
    private int page;
    private int number;
    private String keyWord;
    /**
     * goodsIdList holds boxed Integer values, so a long id such as cid cannot be put in it without
     * narrowing.
     */
    private List<Integer> goodsIdList;
    private GetProductConditionsParameter conditions;

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<Integer> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<Integer> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public GetProductConditionsParameter getConditions() {
        return conditions;
    }

    public void setConditions(GetProductConditionsParameter conditions) {
        this.conditions = conditions;
    }
}
