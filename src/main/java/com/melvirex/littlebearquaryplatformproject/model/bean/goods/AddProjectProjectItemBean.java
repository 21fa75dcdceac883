/*
 * Holds one long projectItemId, 0 until set; it is not Serializable.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

public class AddProjectProjectItemBean   {

    private long projectItemId;

    public long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(long projectItemId) {
        this.projectItemId = projectItemId;
    }
}
