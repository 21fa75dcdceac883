/*
 * Response that extends ResponseBean with a data entity holding an apply id, a minimum price and a
 * price. All three are strings, so a numeric comparison of price with minPrice needs parsing
 * first, because compared as text "100" sorts before "20". A null or non-numeric value fails at
 * that parsing step, not here.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class GetDesignerQuoteManageCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String applyId;
        private String minPrice;
        private String price;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
