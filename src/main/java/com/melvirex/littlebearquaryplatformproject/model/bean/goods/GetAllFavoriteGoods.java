/*
 * Answer listing favourite goods: the inherited status plus data.favorites, a list of
 * FavoriteGoods. GetAllFavoriteList has the same shape but reads the list under the key list.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

import java.util.List;

public class GetAllFavoriteGoods extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<FavoriteGoods> favorites;

        public List<FavoriteGoods> getFavorites() {
            return favorites;
        }

        public void setFavorites(List<FavoriteGoods> favorites) {
            this.favorites = favorites;
        }
    }
}
