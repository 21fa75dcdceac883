/*
 * Answer carrying the ids of collected goods in data.goodsIdList, next to the inherited status.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

import java.util.List;

public class GetCollectionFavoriteIdsCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Boxed Integers, so contains with an int goods id works through autoboxing.
         */
        private List<Integer> goodsIdList;

        public List<Integer> getGoodsIdList() {
            return goodsIdList;
        }

        public void setGoodsIdList(List<Integer> goodsIdList) {
            this.goodsIdList = goodsIdList;
        }
    }
}
