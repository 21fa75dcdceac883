/*
 * Same shape as GetAllFavoriteGoods, except the FavoriteGoods list sits under data.list. Each bean
 * matches only its own JSON key, so a mismatched key leaves the list null.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

import java.util.List;

public class GetAllFavoriteList extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<FavoriteGoods> list;

        public List<FavoriteGoods> getList() {
            return list;
        }

        public void setList(List<FavoriteGoods> list) {
            this.list = list;
        }
    }
}
