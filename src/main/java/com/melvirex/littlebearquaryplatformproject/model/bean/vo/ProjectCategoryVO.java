/*
 * Groups a list of ProjectItemVO entries under one category name. The list is stored and returned
 * by reference, so it is null until set and edits to it are shared.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.util.List;

public class ProjectCategoryVO {
    private String categoryname;
    private List<ProjectItemVO> projectItems;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public List<ProjectItemVO> getProjectItems() {
        return projectItems;
    }

    public void setProjectItems(List<ProjectItemVO> projectItems) {
        this.projectItems = projectItems;
    }
}
