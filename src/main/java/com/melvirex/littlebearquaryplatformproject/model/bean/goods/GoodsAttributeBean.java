/*
 * Declares three private lists and no accessors, so outside code cannot read or set them directly.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsAttributeBean implements Serializable {
    private List<GoodsBrandBean> brands;
    private List<GoodsSpecBean> specList;
    private List<GoodsPropertyBean> propertyList;
}
