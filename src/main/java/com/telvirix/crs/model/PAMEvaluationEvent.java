/*
 * Builds an account event for a periodic account management evaluation from a dom4j element. The
 * constructor lets the AbstractAccountEvent superclass take the element first, then walks the same
 * element's direct children to fill the account number, service class number, negative-balance bar
 * date and the account status before and after. The overridden methods give fixed answers: no
 * balances, amount, country or category, the type label "AccountEvent", and a supports flag that
 * is true only for periodic account management detail.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class PAMEvaluationEvent extends AbstractAccountEvent{

	private static final long serialVersionUID = -6904719277425408699L;
	
	private String					accountNumber;
	/**
	 * Holds the raw service class number as parsed; getServiceClassId does not return it but a
	 * label derived from it.
	 */
	private Integer					serviceClassId;
	private Date					negativeBalanceBarDate;
	private String					accountStatus;
	private String					accountStatusBefore;
	
	public PAMEvaluationEvent(){}
	
	/**
	 * Child names not matched below are ignored, and a repeated child overwrites the earlier
	 * value, so the last occurrence wins. A field stays null when its child is absent.
	 */
	public PAMEvaluationEvent(Element e) {
		super(e);
		Iterator<Element> elements = e.elementIterator();
		while(elements.hasNext()){
			Element elem = elements.next();
			// These three children are skipped before the name matching below.
			if(elem.getName().equals("transactionType") || elem.getName().equals("transactionCode") || elem.getName().equals("operatorId")) continue;
			
			if(elem.getName().equals("accountNumber"))
				this.accountNumber = elem.getText();
			else if(elem.getName().equals("serviceClassId"))
				this.serviceClassId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("pAMEventType"))
				continue;
			else if(elem.getName().equals("negativeBalanceBarDate"))
				this.negativeBalanceBarDate = XmlTypeUtils.convertDate(elem.getText());
			else if(elem.getName().equals("accountStatusBfr"))
				this.accountStatusBefore = elem.getText();
			else if(elem.getName().equals("accountStatus"))
				this.accountStatus = elem.getText();	
		}
	}
	
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Returns a display label rather than the stored number: the number is passed to
	 * ServiceClass.factory, and that object's label is returned, or "Unknown" when the factory
	 * gives null.
	 */
	public String getServiceClassId() {
		ServiceClass sc = ServiceClass.factory(serviceClassId);
		if(sc == null) return "Unknown";
		return sc.getLabel();
	}

	public void setServiceClassId(Integer serviceClassId) {
		this.serviceClassId = serviceClassId;
	}

	public Date getNegativeBalanceBarDate() {
		return negativeBalanceBarDate;
	}

	public void setNegativeBalanceBarDate(Date negativeBalanceBarDate) {
		this.negativeBalanceBarDate = negativeBalanceBarDate;
	}

	
	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	
	public String getAccountStatusBefore() {
		return accountStatusBefore;
	}

	public void setAccountStatusBefore(String accountStatusBefore) {
		this.accountStatusBefore = accountStatusBefore;
	}

	/**
	 * This event carries no balance data, so the before, after and amount getters all return null.
	 */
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
		return "PAM Evaluation";
	}

	@Override
	public boolean supportsDedicatedAccountTD() {
		return false;
	}

	/**
	 * Of the six supports flags in this class, only this one returns true.
	 */
	@Override
	public boolean supportsPeriodicAccountManagementTD() {
		return true;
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

	/**
	 * Country and category are not derived for this event and come back null.
	 */
	@Override
	public String getCountry() {
		return null;
	}

	@Override
	public String getCategory() {
		return null;
	}
	
}
