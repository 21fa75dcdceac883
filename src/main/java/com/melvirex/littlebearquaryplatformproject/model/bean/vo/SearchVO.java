/*
 * Carries the input and results of one quote search: the demand, its service and survey, a skill
 * view, several fee figures, and worker budgets both as a flat list and grouped under String keys.
 * It holds no logic, and every field is read and written through plain accessors, so nothing ties
 * the fees together or checks them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.BidSurvey;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Demand;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchVO implements Serializable {


	/**
	 * Changing this value makes instances serialized under the old one fail to deserialize.
	 */
	private static final long serialVersionUID = -3551736970210398547L;
	/**
	 * Exposed through getMySkillVO and setMySkillVO, so bean tools that read accessors see a
	 * property named mySkillVO, not designerSkillVO.
	 */
	private MySkillVO designerSkillVO;
	private Demand demand;
	private DemandService demandService;
	private BidSurvey bidSurvey;
	/**
	 * Primitive, so it reads false until set, and its getter follows the isX form.
	 */
	private boolean designFeeFlag;
	/**
	 * The fee fields are boxed and start as null, so unboxing one in arithmetic before it is set
	 * throws NullPointerException.
	 */
	private Float designFee;//量房费
	private Float decFee;//图纸费
	/**
	 * Stored as given, because the class never sums the other fees into it, so callers must keep
	 * it consistent.
	 */
	private Float totalFee;//量房图纸总费用
	private String saveTitle;
	private Float basicFee;//基础费用
	private Float extraFee;//附加费用
	private Float carryFee;//搬运费用
	private Float cleanFee;//保洁费用

	private List<DemandAreaSearchVO> demandAreaSearchVOs;
	private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;
	/**
	 * Holds the same element type as the list above, grouped by a String key, and the class does
	 * not keep the two in step.
	 */
	private Map<String,List<BudgetDemandServiceWorkerVO>> BudgetDemandServiceWorkerVOMap;
	
	
	public Float getTotalFee() {
		return totalFee;
	}
	public void setTotalFee(Float totalFee) {
		this.totalFee = totalFee;
	}
	public Float getDesignFee() {
		return designFee;
	}
	public void setDesignFee(Float designFee) {
		this.designFee = designFee;
	}
	public Float getBasicFee() {
		return basicFee;
	}
	public void setBasicFee(Float basicFee) {
		this.basicFee = basicFee;
	}
	public Float getExtraFee() {
		return extraFee;
	}
	public void setExtraFee(Float extraFee) {
		this.extraFee = extraFee;
	}
	public Float getCarryFee() {
		return carryFee;
	}
	public void setCarryFee(Float carryFee) {
		this.carryFee = carryFee;
	}
	public Float getCleanFee() {
		return cleanFee;
	}
	public void setCleanFee(Float cleanFee) {
		this.cleanFee = cleanFee;
	}
	public List<DemandAreaSearchVO> getDemandAreaSearchVOs() {
		return demandAreaSearchVOs;
	}
	public void setDemandAreaSearchVOs(List<DemandAreaSearchVO> demandAreaSearchVOs) {
		this.demandAreaSearchVOs = demandAreaSearchVOs;
	}
	
	public Float getDecFee() {
		return decFee;
	}
	public void setDecFee(Float decFee) {
		this.decFee = decFee;
	}
	public List<BudgetDemandServiceWorkerVO> getBudgetDemandServiceWorkerVOs() {
		return budgetDemandServiceWorkerVOs;
	}
	public void setBudgetDemandServiceWorkerVOs(List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs) {
		this.budgetDemandServiceWorkerVOs = budgetDemandServiceWorkerVOs;
	}
	public Map<String, List<BudgetDemandServiceWorkerVO>> getBudgetDemandServiceWorkerVOMap() {
		return BudgetDemandServiceWorkerVOMap;
	}
	public void setBudgetDemandServiceWorkerVOMap(
			Map<String, List<BudgetDemandServiceWorkerVO>> budgetDemandServiceWorkerVOMap) {
		// No this prefix is needed because the capitalized field name differs from the parameter
		// name.
		BudgetDemandServiceWorkerVOMap = budgetDemandServiceWorkerVOMap;
	}
	public MySkillVO getMySkillVO() {
		return designerSkillVO;
	}
	public void setMySkillVO(MySkillVO mySkillVO) {
		this.designerSkillVO = mySkillVO;
	}
	public Demand getDemand() {
		return demand;
	}
	public void setDemand(Demand demand) {
		this.demand = demand;
	}
	public DemandService getDemandService() {
		return demandService;
	}
	public void setDemandService(DemandService demandService) {
		this.demandService = demandService;
	}
	public BidSurvey getBidSurvey() {
		return bidSurvey;
	}
	public void setBidSurvey(BidSurvey bidSurvey) {
		this.bidSurvey = bidSurvey;
	}
	public boolean isDesignFeeFlag() {
		return designFeeFlag;
	}
	public void setDesignFeeFlag(boolean designFeeFlag) {
		this.designFeeFlag = designFeeFlag;
	}
	public String getSaveTitle() {
		return saveTitle;
	}
	public void setSaveTitle(String saveTitle) {
		this.saveTitle = saveTitle;
	}
	
	
	
}
