/*
 * Extends ResponseBean with a Serializable DataEntity describing one saved statement: text
 * identifiers, a set of fee totals, two link strings, the related Demand, a list of per-area
 * entries and a list of material types. Fees and prices are boxed Float, so any of them may be
 * null. Using a null one in arithmetic, or passing it where a float is expected, unboxes it and
 * throws NullPointerException, so callers must guard against that. The entity only stores values;
 * it derives no total from the area costs or from the other fees.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;

import java.io.Serializable;
import java.util.List;

public class QuaryStatementCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Java serialization of this object also writes demand and both lists. It throws
     * NotSerializableException if Demand or a list implementation cannot be serialized; the two
     * nested entity types here do implement Serializable.
     */
    public static class DataEntity implements Serializable {
        private String oid;
        private String saveTitle;
        private String demandServiceId;
        /**
         * totalCostFee sits alongside designFee, basicFee and allWorkerFee but is not computed
         * from them here; getTotalCostFee returns whatever was last set.
         */
        private Float totalCostFee;
        private Float designFee;
        private Float basicFee;
        private Float allWorkerFee;
        /**
         * basicFeeUrl and allWorkerFeeUrl are plain Strings, and nothing here checks their form
         * before they are used.
         */
        private String basicFeeUrl;
        private String allWorkerFeeUrl;
        private Demand demand;
        private List<ListEntity> list;
        private List<MaterialTypesEntity> materialTypes;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getSaveTitle() {
            return saveTitle;
        }

        public void setSaveTitle(String saveTitle) {
            this.saveTitle = saveTitle;
        }

        public String getDemandServiceId() {
            return demandServiceId;
        }

        public void setDemandServiceId(String demandServiceId) {
            this.demandServiceId = demandServiceId;
        }

        /**
         * Returns the boxed value unchanged. For example, float t = getTotalCostFee() on an entity
         * whose fee was never set throws NullPointerException.
         */
        public Float getTotalCostFee() {
            return totalCostFee;
        }

        public void setTotalCostFee(Float totalCostFee) {
            this.totalCostFee = totalCostFee;
        }

        public Float getDesignFee() {
            return designFee;
        }

        public void setDesignFee(Float designFee) {
            this.designFee = designFee;
        }

        public Float getBasicFee() {
            return basicFee;
        }

        public void setBasicFee(Float basicFee) {
            this.basicFee = basicFee;
        }

        public Float getAllWorkerFee() {
            return allWorkerFee;
        }

        public void setAllWorkerFee(Float allWorkerFee) {
            this.allWorkerFee = allWorkerFee;
        }

        public String getBasicFeeUrl() {
            return basicFeeUrl;
        }

        public void setBasicFeeUrl(String basicFeeUrl) {
            this.basicFeeUrl = basicFeeUrl;
        }

        public String getAllWorkerFeeUrl() {
            return allWorkerFeeUrl;
        }

        public void setAllWorkerFeeUrl(String allWorkerFeeUrl) {
            this.allWorkerFeeUrl = allWorkerFeeUrl;
        }

        public Demand getDemand() {
            return demand;
        }

        public void setDemand(Demand demand) {
            this.demand = demand;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<MaterialTypesEntity> getMaterialTypes() {
            return materialTypes;
        }

        public void setMaterialTypes(List<MaterialTypesEntity> materialTypes) {
            this.materialTypes = materialTypes;
        }

        /**
         * One entry per area: a long id, an image string, a text description and its cost. When
         * unset, id reads 0 and the other three read null.
         */
        public static class ListEntity implements Serializable {
            private long id;
            private String picUrl;
            private String areaCodeDesc;
            private Float areaCost;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getAreaCodeDesc() {
                return areaCodeDesc;
            }

            public void setAreaCodeDesc(String areaCodeDesc) {
                this.areaCodeDesc = areaCodeDesc;
            }

            public Float getAreaCost() {
                return areaCost;
            }

            public void setAreaCost(Float areaCost) {
                this.areaCost = areaCost;
            }
        }

        /**
         * A material type whose id is an int, where ListEntity uses a long, so ids above
         * Integer.MAX_VALUE cannot be stored here.
         */
        public static class MaterialTypesEntity implements Serializable {
            private int id;
            private String name;
            private String picUrl;
            /**
             * price and materialPrice are two independent boxed values; neither is derived from
             * the other here, and either may be null.
             */
            private Float price;
            private Float materialPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Float getPrice() {
                return price;
            }

            public void setPrice(Float price) {
                this.price = price;
            }

            public Float getMaterialPrice() {
                return materialPrice;
            }

            public void setMaterialPrice(Float materialPrice) {
                this.materialPrice = materialPrice;
            }
        }
    }
}
