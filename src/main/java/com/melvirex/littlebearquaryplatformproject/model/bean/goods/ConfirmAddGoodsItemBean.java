/*
 * Serializable pair of one ProductEntity and a list of ProjectItemVO. Java serialization of it
 * succeeds only if those types and the list's contents are serializable too.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;

import java.io.Serializable;
import java.util.List;

/**
 * // 为了得到商品详情和此商品属于哪些项目 所以封装的类
 */

public class ConfirmAddGoodsItemBean implements Serializable {
    /**
     * Holds a ProductEntity, read and written through getGoodsDetailBean and setGoodsDetailBean.
     */
    private ProductEntity goodsDetailBean;
    private List<ProjectItemVO> projectItemVOs;

    public ProductEntity getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(ProductEntity goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public List<ProjectItemVO> getProjectItemVOs() {
        return projectItemVOs;
    }

    public void setProjectItemVOs(List<ProjectItemVO> projectItemVOs) {
        this.projectItemVOs = projectItemVOs;
    }
}
