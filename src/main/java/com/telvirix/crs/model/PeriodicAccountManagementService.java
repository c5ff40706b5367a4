/*
 * Represents one periodic account management service entry parsed from a dom4j element: evaluation
 * date, indicator, balances before and after with their delta, old and new account group ids, a
 * flag for all subscribers on the account, life-cycle information, and lists of adjusted dedicated
 * accounts and usage counters. The element constructor walks the direct children once. It converts
 * scalar values with XmlTypeUtils and hands nested elements to the AdjustmentDedicatedAccount,
 * LifeCycleInformation and UsageCounter constructors. The list getters return the stored lists
 * themselves, so changes made through them alter this object.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class PeriodicAccountManagementService implements Serializable{

	private static final long				serialVersionUID	= 6856883853695250087L;
	
	private Integer 						pamServiceId;
	private Date 							lastEvaluationDate;
	private Integer 						pamIndicator;
	/**
	 * deltaAmount is read from its own child and not computed from balanceBefore and balanceAfter,
	 * so the three values are parsed independently of each other.
	 */
	private Float 							balanceBefore;
	private Float 							balanceAfter;
	private Float 							deltaAmount;
	private Integer 						oldAccountGroupId;
	private Integer 						newAccountGroupId;
	private Boolean 						forAllSubscribersOnAccount;
	private LifeCycleInformation 			lifeCycleInformation;
	/**
	 * Both lists start empty, so after parsing a getter returns an empty list rather than null
	 * when no matching child exists; a setter can still replace a list with null.
	 */
	private List<AdjustmentDedicatedAccount>	adjustmentDedicatedAccounts = new ArrayList<AdjustmentDedicatedAccount>() ;
	private List<UsageCounter> 				usageCounters = new ArrayList<UsageCounter>();

	public PeriodicAccountManagementService(){}
	
	/**
	 * Children are handled in document order. Unknown names and the skipped pAMEventData and
	 * bitmap children leave no trace. Scalar children overwrite on repeat, so the last one wins,
	 * while list children accumulate.
	 */
	public PeriodicAccountManagementService(Element e){
		Iterator<Element> elements = e.elementIterator();
		while(elements.hasNext()){
			Element elem = elements.next();
			if(elem.getName().equals("pAMServiceId"))
				this.pamServiceId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("pAMEventData"))
				continue;
			else if(elem.getName().equals("lastEvaluationDate"))
				this.lastEvaluationDate = XmlTypeUtils.convertDate(elem.getText());
			else if(elem.getName().equals("pAMIndicator"))
				this.pamIndicator = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("balanceBefore"))
				this.balanceBefore = XmlTypeUtils.convertFloat(elem.getText());
			else if(elem.getName().equals("balanceAfter"))
				this.balanceAfter = XmlTypeUtils.convertFloat(elem.getText());
			else if(elem.getName().equals("deltaAmount"))
				this.deltaAmount = XmlTypeUtils.convertFloat(elem.getText());
			else if(elem.getName().equals("oldAccountGroupId"))
				this.oldAccountGroupId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("newAccountGroupId"))
				this.newAccountGroupId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("oldServiceOfferingBitMap"))
				continue;
			else if(elem.getName().equals("serviceOfferingBitMap"))
				continue;
			else if(elem.getName().equals("adjustmentDedicatedAccounts")){
				// Each child named adjustmentDedicatedAccounts becomes one list entry, so three
				// such siblings give three entries in document order.
				AdjustmentDedicatedAccount da = new AdjustmentDedicatedAccount(elem);
				this.adjustmentDedicatedAccounts.add(da);
			}
			else if(elem.getName().equals("lifeCycleInformation"))
				this.lifeCycleInformation = new LifeCycleInformation(elem);
			else if(elem.getName().equals("forAllSubscribersOnAccount"))
				this.forAllSubscribersOnAccount = XmlTypeUtils.convertBool(elem.getText());
			else if(elem.getName().equals("usageCounter")){
				// Usage counters collect the same way, one entry per usageCounter child.
				UsageCounter c = new UsageCounter(elem);
				this.usageCounters.add(c);
			}
		}
	}
	
	public Integer getPamServiceId() {
		return pamServiceId;
	}

	public void setPamServiceId(Integer pamServiceId) {
		this.pamServiceId = pamServiceId;
	}

	public Date getLastEvaluationDate() {
		return lastEvaluationDate;
	}

	public void setLastEvaluationDate(Date lastEvaluationDate) {
		this.lastEvaluationDate = lastEvaluationDate;
	}

	public Integer getPamIndicator() {
		return pamIndicator;
	}

	public void setPamIndicator(Integer pamIndicator) {
		this.pamIndicator = pamIndicator;
	}

	public Float getBalanceBefore() {
		return balanceBefore;
	}

	public void setBalanceBefore(Float balanceBefore) {
		this.balanceBefore = balanceBefore;
	}

	public Float getBalanceAfter() {
		return balanceAfter;
	}

	public void setBalanceAfter(Float balanceAfter) {
		this.balanceAfter = balanceAfter;
	}

	public Float getDeltaAmount() {
		return deltaAmount;
	}

	public void setDeltaAmount(Float deltaAmount) {
		this.deltaAmount = deltaAmount;
	}

	public Integer getOldAccountGroupId() {
		return oldAccountGroupId;
	}

	public void setOldAccountGroupId(Integer oldAccountGroupId) {
		this.oldAccountGroupId = oldAccountGroupId;
	}

	public Integer getNewAccountGroupId() {
		return newAccountGroupId;
	}

	public void setNewAccountGroupId(Integer newAccountGroupId) {
		this.newAccountGroupId = newAccountGroupId;
	}

	public Boolean getForAllSubscribersOnAccount() {
		return forAllSubscribersOnAccount;
	}

	public void setForAllSubscribersOnAccount(Boolean forAllSubscribersOnAccount) {
		this.forAllSubscribersOnAccount = forAllSubscribersOnAccount;
	}

	public LifeCycleInformation getLifeCycleInformation() {
		return lifeCycleInformation;
	}

	public void setLifeCycleInformation(LifeCycleInformation lifeCycleInformation) {
		this.lifeCycleInformation = lifeCycleInformation;
	}

	/**
	 * Returns the stored list and not a copy, so adding to it changes this object.
	 */
	public List<UsageCounter> getUsageCounters() {
		return usageCounters;
	}

	/**
	 * Keeps the passed list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setUsageCounters(List<UsageCounter> usageCounters) {
		this.usageCounters = usageCounters;
	}

	public List<AdjustmentDedicatedAccount> getAdjustmentDedicatedAccounts() {
		return adjustmentDedicatedAccounts;
	}

	public void setAdjustmentDedicatedAccounts(List<AdjustmentDedicatedAccount> adjustmentDedicatedAccounts) {
		this.adjustmentDedicatedAccounts = adjustmentDedicatedAccounts;
	}	

}
