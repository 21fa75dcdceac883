package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

/** A value of a spec: the same id, name and selection as a property value. */
public class GoodsSpecItemBean extends GoodsPropertyItemBean {
}
