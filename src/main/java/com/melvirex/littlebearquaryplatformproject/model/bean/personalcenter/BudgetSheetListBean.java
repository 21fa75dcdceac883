/*
 * Budget sheet list entry: an id object, a title, a creation date string, and a view object
 * holding a Float total fee and a core object with the Demand, plus two booleans, checked and
 * edit. Reaching the demand takes getViewJson, getCoreJson, then getDemand, and each step may
 * return null. checked and edit start false and are written through setIsChecked and setIsEdit,
 * whose names differ from the isChecked and isEdit getters.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;

public class BudgetSheetListBean {
    /**
     * The id is nested one level: its string lives in IdEntity under the name $oid, which Java
     * accepts as an identifier.
     */
    private IdEntity _id;
    private String saveTitle;
    /**
     * Creation date is kept as a string with no parsing here.
     */
    private String createDate;
    private ViewJsonEntity viewJson;
    private boolean checked;
    private boolean edit;

    public IdEntity get_id() {
        return _id;
    }

    public void set_id(IdEntity _id) {
        this._id = _id;
    }

    public String getSaveTitle() {
        return saveTitle;
    }

    public void setSaveTitle(String saveTitle) {
        this.saveTitle = saveTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public ViewJsonEntity getViewJson() {
        return viewJson;
    }

    public void setViewJson(ViewJsonEntity viewJson) {
        this.viewJson = viewJson;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setIsEdit(boolean edit) {
        this.edit = edit;
    }

    public static class IdEntity {
        private String $oid;

        public String get$oid() {
            return $oid;
        }

        public void set$oid(String $oid) {
            this.$oid = $oid;
        }
    }

    public static class ViewJsonEntity {
        /**
         * Boxed Float, so a missing total reads as null, not 0.
         */
        private Float totalFee;
        private CoreJsonEntity coreJson;

        public Float getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Float totalFee) {
            this.totalFee = totalFee;
        }

        public CoreJsonEntity getCoreJson() {
            return coreJson;
        }

        public void setCoreJson(CoreJsonEntity coreJson) {
            this.coreJson = coreJson;
        }

        public static class CoreJsonEntity {
            private Demand demand;

            public Demand getDemand() {
                return demand;
            }

            public void setDemand(Demand demand) {
                this.demand = demand;
            }
        }
    }
}
