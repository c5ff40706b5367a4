/*
 * Builds an account event for a promotion plan change from a dom4j element, keeping the account
 * status and the new and old plan ids as raw text. After the superclass constructor takes the
 * element, the constructor scans its direct children and fills these three fields, ignoring
 * transaction type, transaction code, operator id and any other name. The overrides report no
 * balances, amount, country or category, the label "AccountEvent" with description "Promotion Plan
 * Change", and false for every supports flag.
 */
package com.telvirix.crs.model;

import java.util.Iterator;

import org.dom4j.Element;

public class PromotionPlanChangeEvent extends AbstractAccountEvent{

	private static final long serialVersionUID = 465798375462365267L;
	
	private String	accountStatus;
	private String	newPromotionPlanId;
	private String	oldPromotionPlanId;
	
	public PromotionPlanChangeEvent(){}
	
	/**
	 * Plan ids stay strings with no numeric conversion, and each stays null if its child is
	 * absent. A repeated child overwrites the earlier one, so the last wins.
	 */
	public PromotionPlanChangeEvent(Element e) {
		super(e);
		Iterator<Element> elements = e.elementIterator();
		while(elements.hasNext()){
			Element elem = elements.next();
			// transactionType and transactionCode are skipped before matching; operatorId is
			// skipped by its own branch below, with the same effect.
			if(elem.getName().equals("transactionType") || elem.getName().equals("transactionCode")) continue;
			
			if(elem.getName().equals("accountStatus"))
				this.accountStatus = elem.getText();
			else if(elem.getName().equals("newPromotionPlanId"))
				this.newPromotionPlanId = elem.getText();
			else if(elem.getName().equals("oldPromotionPlanId"))
				this.oldPromotionPlanId = elem.getText();
			else if(elem.getName().equals("operatorId"))
				continue;
		}
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getNewPromotionPlanId() {
		return newPromotionPlanId;
	}

	public void setNewPromotionPlanId(String newPromotionPlanId) {
		this.newPromotionPlanId = newPromotionPlanId;
	}

	public String getOldPromotionPlanId() {
		return oldPromotionPlanId;
	}

	public void setOldPromotionPlanId(String oldPromotionPlanId) {
		this.oldPromotionPlanId = oldPromotionPlanId;
	}

	@Override
	public Float getBalanceBefore() {
		return null;
	}

	@Override
	public Float getBalanceAfter() {
		return null;
	}

	@Override
	public Float getTransactionAmount() {
		return null;
	}

	@Override
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Promotion Plan Change";
	}

	/**
	 * All six supports flags return false here, unlike the evaluation event, which returns true
	 * for periodic account management detail.
	 */
	@Override
	public boolean supportsDedicatedAccountTD() {
		return false;
	}

	@Override
	public boolean supportsPeriodicAccountManagementTD() {
		return false;
	}


	@Override
	public boolean supportsOffersTD() {
		return false;
	}

	@Override
	public boolean supportsUageCounterTresholdTD() {
		return false;
	}

	@Override
	public boolean supportsBandwithControlTD() {
		return false;
	}

	@Override
	public boolean supportsSpecifiedConsumptionTD() {
		return false;
	}

	@Override
	public String getCountry() {
		return null;
	}

	@Override
	public String getCategory() {
		return null;
	}
	
}
