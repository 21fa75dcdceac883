/*
 * Response that extends ResponseBean with a data entity gathering a provider's skill profile: an
 * apply record, the Provider, certificates, chosen room and style skills, and a nested set of
 * Dictionary option lists. The chosen skills are ProviderDesignerSkill code-and-name pairs, while
 * the options in DictListEntity are Dictionary entries with their own selected flag. This class
 * holds no link between the two sets beyond both carrying codes and names. Every list and object
 * starts null, and nothing here fills, merges or validates them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.ApplysEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Provider;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCertificate;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderDesignerSkill;

import java.util.List;

public class AllSkillManagerCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Typed as ApplysEntity, which this class only references.
         */
        private ApplysEntity apply;
        private Provider provider;
        private List<ProviderCertificate> certList;
        /**
         * Room and style choices share the ProviderDesignerSkill type and sit in separate lists,
         * so the type alone does not tell which list an entry came from.
         */
        private List<ProviderDesignerSkill> roomList;
        private List<ProviderDesignerSkill> styleList;
        /**
         * This is a nested object rather than a list, so it needs its own null check before any of
         * its three lists is read.
         */
        private DictListEntity dictList;

        public ApplysEntity getApply() {
            return apply;
        }

        public void setApply(ApplysEntity apply) {
            this.apply = apply;
        }

        public Provider getProvider() {
            return provider;
        }

        public void setProvider(Provider provider) {
            this.provider = provider;
        }

        public List<ProviderCertificate> getCertList() {
            return certList;
        }

        public void setCertList(List<ProviderCertificate> certList) {
            this.certList = certList;
        }

        public List<ProviderDesignerSkill> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<ProviderDesignerSkill> roomList) {
            this.roomList = roomList;
        }

        public List<ProviderDesignerSkill> getStyleList() {
            return styleList;
        }

        public void setStyleList(List<ProviderDesignerSkill> styleList) {
            this.styleList = styleList;
        }

        public DictListEntity getDictList() {
            return dictList;
        }

        public void setDictList(DictListEntity dictList) {
            this.dictList = dictList;
        }

        /**
         * Holds three Dictionary lists for good-at rooms, good-at styles and worked years; each is
         * null until set.
         */
        public static class DictListEntity {
            private List<Dictionary> goodAtRooms;
            private List<Dictionary> goodAtStyles;
            private List<Dictionary> workedYears;

            public List<Dictionary> getGoodAtRooms() {
                return goodAtRooms;
            }

            public void setGoodAtRooms(List<Dictionary> goodAtRooms) {
                this.goodAtRooms = goodAtRooms;
            }

            public List<Dictionary> getGoodAtStyles() {
                return goodAtStyles;
            }

            public void setGoodAtStyles(List<Dictionary> goodAtStyles) {
                this.goodAtStyles = goodAtStyles;
            }

            public List<Dictionary> getWorkedYears() {
                return workedYears;
            }

            public void setWorkedYears(List<Dictionary> workedYears) {
                this.workedYears = workedYears;
            }
        }
    }
}
