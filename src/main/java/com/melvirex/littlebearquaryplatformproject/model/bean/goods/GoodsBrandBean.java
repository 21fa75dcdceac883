/*
 * Adds nothing; it inherits all fields and accessors of GoodsBrandBeanVOS.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

public class GoodsBrandBean extends GoodsBrandBeanVOS {
}
