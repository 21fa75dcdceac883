/*
 * Wraps a list of carry cost configurations in one serializable object whose list starts empty.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.SysCarryCostConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SysCarryCostConfigs implements Serializable {
	private static final long serialVersionUID = 8580585978075187362L;
	private List<SysCarryCostConfig> configs;

	 

	/**
	 * Starting with an empty list means getConfigs returns null only after setConfigs(null).
	 */
	public SysCarryCostConfigs() {
		configs = new ArrayList<SysCarryCostConfig>();
	}

	/**
	 * Returns the live list, so adding to it changes this object.
	 */
	public List<SysCarryCostConfig> getConfigs() {
		return configs;
	}

	public void setConfigs(List<SysCarryCostConfig> configs) {
		this.configs = configs;
	}
	
}
