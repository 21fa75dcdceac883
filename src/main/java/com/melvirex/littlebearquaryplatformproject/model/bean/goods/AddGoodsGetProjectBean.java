/*
 * Wraps one list of AddGoodsGetProjectProductMsgBean under inputList. The list is null until
 * setInputList runs, and the getter returns that same list.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class AddGoodsGetProjectBean implements Serializable {


    private List<AddGoodsGetProjectProductMsgBean> inputList;

    public List<AddGoodsGetProjectProductMsgBean> getInputList() {
        return inputList;
    }

    public void setInputList(List<AddGoodsGetProjectProductMsgBean> inputList) {
        this.inputList = inputList;
    }
}
