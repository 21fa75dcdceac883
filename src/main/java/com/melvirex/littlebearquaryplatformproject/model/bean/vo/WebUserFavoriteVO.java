/*
 * Extends a user favorite record with the demand it refers to, a total cost, an acreage range and
 * a fastjson JSONObject. The added fields are plain state with accessors and no checks between
 * them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.alibaba.fastjson.JSONObject;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUserFavorite;

public class WebUserFavoriteVO extends WebUserFavorite {
	private static final long serialVersionUID = 3540433723465133102L;
	private Demand demand;
	private Float totalCostFee;
	/**
	 * Nothing checks that minAcreage does not exceed maxAcreage, and either bound may be null.
	 */
	private Float minAcreage;
	private Float maxAcreage;
	/**
	 * A JSONObject is a mutable map, and the getter returns the stored instance, so changes made
	 * through it show up here.
	 */
	private JSONObject goodJson;
	 
	public Float getTotalCostFee() {
		return totalCostFee;
	}

	public void setTotalCostFee(Float totalCostFee) {
		this.totalCostFee = totalCostFee;
	}

	public Demand getDemand() {
		return demand;
	}

	public void setDemand(Demand demand) {
		this.demand = demand;
	}

	public Float getMinAcreage() {
		return minAcreage;
	}

	public void setMinAcreage(Float minAcreage) {
		this.minAcreage = minAcreage;
	}

	public Float getMaxAcreage() {
		return maxAcreage;
	}

	public void setMaxAcreage(Float maxAcreage) {
		this.maxAcreage = maxAcreage;
	}

	public JSONObject getGoodJson() {
		return goodJson;
	}

	public void setGoodJson(JSONObject goodJson) {
		this.goodJson = goodJson;
	}
	
	
	
}
