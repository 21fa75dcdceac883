/*
 * Extends ResponseBean with a nested, Serializable DataEntity made of one Demand, a String
 * demandServiceId and a list of SubDemandEntity records. Each SubDemandEntity is a flat set of
 * numbers: a float acreage plus int counts and int flags. Nothing here computes or validates
 * anything; values read back exactly as they were set, and every reference field stays null until
 * set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;

import java.io.Serializable;
import java.util.List;

public class QuaryCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Implements Serializable so the payload can go through Java serialization apart from the
     * wrapper. That only succeeds if Demand and the list that holds the sub-demands can be
     * serialized as well; otherwise NotSerializableException is thrown.
     */
    public static class DataEntity implements Serializable {
        private Demand demand;
        /**
         * demandServiceId is kept as a String, so it is compared and passed on as text rather than
         * as a number.
         */
        private String demandServiceId;
        private List<SubDemandEntity> subDemand;

        public Demand getDemand() {
            return demand;
        }

        public void setDemand(Demand demand) {
            this.demand = demand;
        }

        public String getDemandServiceId() {
            return demandServiceId;
        }

        public void setDemandServiceId(String demandServiceId) {
            this.demandServiceId = demandServiceId;
        }

        public List<SubDemandEntity> getSubDemand() {
            return subDemand;
        }

        public void setSubDemand(List<SubDemandEntity> subDemand) {
            this.subDemand = subDemand;
        }

        public static class SubDemandEntity implements Serializable {
            /**
             * acreage is the only fractional value; every other field of this entity is a whole
             * number.
             */
            private float acreage;
            private int bedRoom;
            private int livingRoom;
            private int kitChen;
            private int toilet;
            private int balCony;
            private int floor;
            /**
             * hasLift and isNewHouse are ints, not booleans. The shown code gives no meaning to
             * any particular value, so callers must agree on the codes themselves.
             */
            private int hasLift;
            private int isNewHouse;

            public float getAcreage() {
                return acreage;
            }

            public void setAcreage(float acreage) {
                this.acreage = acreage;
            }

            public int getBedRoom() {
                return bedRoom;
            }

            public void setBedRoom(int bedRoom) {
                this.bedRoom = bedRoom;
            }

            public int getLivingRoom() {
                return livingRoom;
            }

            public void setLivingRoom(int livingRoom) {
                this.livingRoom = livingRoom;
            }

            public int getKitChen() {
                return kitChen;
            }

            public void setKitChen(int kitChen) {
                this.kitChen = kitChen;
            }

            public int getToilet() {
                return toilet;
            }

            public void setToilet(int toilet) {
                this.toilet = toilet;
            }

            public int getBalCony() {
                return balCony;
            }

            public void setBalCony(int balCony) {
                this.balCony = balCony;
            }

            public int getFloor() {
                return floor;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public int getHasLift() {
                return hasLift;
            }

            public void setHasLift(int hasLift) {
                this.hasLift = hasLift;
            }

            public int getIsNewHouse() {
                return isNewHouse;
            }

            public void setIsNewHouse(int isNewHouse) {
                this.isNewHouse = isNewHouse;
            }
        }
    }
}
