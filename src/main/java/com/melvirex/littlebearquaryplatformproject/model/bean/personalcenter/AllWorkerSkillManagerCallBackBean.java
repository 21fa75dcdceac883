/*
 * Response that extends ResponseBean with a data entity for a worker's skill profile: a
 * certificate list, a provider list, an apply record and worked-years Dictionary options. It
 * resembles AllSkillManagerCallBackBean but has no room or style lists. It holds workedYears
 * directly instead of inside a dictionary wrapper and names the apply field typeApply.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.ApplysEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Provider;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCertificate;

import java.util.List;

public class AllWorkerSkillManagerCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ProviderCertificate> certList;
        /**
         * Unlike the designer variant, provider here is a List of Provider, so callers read
         * entries from a list rather than a single object; it is null until set.
         */
        private List<Provider> provider;
        private ApplysEntity typeApply;
        private List<Dictionary> workedYears;

        public List<ProviderCertificate> getCertList() {
            return certList;
        }

        public void setCertList(List<ProviderCertificate> certList) {
            this.certList = certList;
        }

        public List<Provider> getProvider() {
            return provider;
        }

        public void setProvider(List<Provider> provider) {
            this.provider = provider;
        }

        public ApplysEntity getTypeApply() {
            return typeApply;
        }

        public void setTypeApply(ApplysEntity typeApply) {
            this.typeApply = typeApply;
        }

        public List<Dictionary> getWorkedYears() {
            return workedYears;
        }

        public void setWorkedYears(List<Dictionary> workedYears) {
            this.workedYears = workedYears;
        }
    }
}
