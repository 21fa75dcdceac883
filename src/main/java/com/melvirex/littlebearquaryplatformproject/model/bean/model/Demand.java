/*
 * Declares no members, so it behaves exactly like DecorateDetailBean.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import com.melvirex.littlebearquaryplatformproject.model.bean.DecorateDetailBean;

public class Demand extends DecorateDetailBean {
}
