/*
 * Goods detail answer: the inherited status plus data, parsed straight into one GoodsDetailBean
 * with no extra wrapper.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class GoodsDeatilCallBackBean extends ResponseBean {
    private GoodsDetailBean data;

    public GoodsDetailBean getData() {
        return data;
    }

    public void setData(GoodsDetailBean data) {
        this.data = data;
    }
}
