package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

/**
 * Serializable favorite record holding one primitive long object id, which defaults to 0 rather
 * than null.
 */
public class WebUserFavorite implements Serializable {
    private long objectId;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
}
