/*
 * Pairs one project technology with its list of steps, so both travel as a single serializable
 * form object.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProjectTechnology;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.TechnologyStep;

import java.io.Serializable;
import java.util.List;

public class TechnologyFormVO implements Serializable {
	private static final long serialVersionUID = -4895108295127853320L;
	private ProjectTechnology technology;
	/**
	 * Null until setStepList is called, and nothing here sets a default or orders the steps.
	 */
	private List<TechnologyStep> stepList;

	public ProjectTechnology getTechnology() {
		return technology;
	}

	public void setTechnology(ProjectTechnology technology) {
		this.technology = technology;
	}

	public List<TechnologyStep> getStepList() {
		return stepList;
	}

	public void setStepList(List<TechnologyStep> stepList) {
		this.stepList = stepList;
	}
}
