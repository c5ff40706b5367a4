/*
 * Represents a value voucher expiry account event. It passes the element to the superclass
 * constructor first, then reads its own fields from the same element: the account status, the
 * temporary service class expiry date, and the current and old temporary service class ids. Its
 * overrides fix the event type and description and state which transaction detail sections apply.
 * They return null for the balances, amount, category and country.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class ValueVoucherExpiryEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -5925570132443467114L;

	private String accountStatus;

	private Date tempServiceClassExpiryDate;

	private Integer serviceClassId;

	private Integer oldTempServiceClassId;

	public ValueVoucherExpiryEvent() {
	}

	public ValueVoucherExpiryEvent(Element element) {
		super(element);

		// This loop walks the same children again and picks out only its own four tags. All other
		// tags are ignored here.
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();
			if (e1.getName().equals("accountStatus")) {
				accountStatus = e1.getText();
			} else if (e1.getName().equals("tempServiceClassExpiryDate")) {
				tempServiceClassExpiryDate = XmlTypeUtils.convertDate(e1.getText());
			} else if (e1.getName().equals("serviceClassId")) {
				serviceClassId = XmlTypeUtils.convertInt(e1.getText());
			} else if (e1.getName().equals("oldTempServiceClassId")) {
				oldTempServiceClassId = XmlTypeUtils.convertInt(e1.getText());
			}

		}

	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public Date getTempServiceClassExpiryDate() {
		return tempServiceClassExpiryDate;
	}

	public void setTempServiceClassExpiryDate(Date tempServiceClassExpiryDate) {
		this.tempServiceClassExpiryDate = tempServiceClassExpiryDate;
	}

	/**
	 * Returns a label, not the stored number. ServiceClass.factory maps the id to a service class,
	 * and when it gives null the result is Unknown. The setter takes an Integer while this getter
	 * returns a String.
	 */
	public String getServiceClassId() {
		ServiceClass sc = ServiceClass.factory(serviceClassId);
		if (sc == null) {
			return "Unknown";
		}
		return sc.getLabel();
	}

	public void setServiceClassId(Integer serviceClassId) {
		this.serviceClassId = serviceClassId;
	}

	public Integer getOldTempServiceClassId() {
		return oldTempServiceClassId;
	}

	public void setOldTempServiceClassId(Integer oldTempServiceClassId) {
		this.oldTempServiceClassId = oldTempServiceClassId;
	}

	/**
	 * This event carries no balance, so both balance hooks return null.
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
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Value Voucher Expiry";
	}

	/**
	 * Of the six section hooks, only dedicated account and offers details report support for this
	 * event.
	 */
	@Override
	public boolean supportsDedicatedAccountTD() {
		return true;
	}

	@Override
	public boolean supportsPeriodicAccountManagementTD() {
		return false;
	}

	@Override
	public boolean supportsOffersTD() {
		return true;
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
	 * Amount, category and country are not given for this event, so each returns null.
	 */
	@Override
	public Float getTransactionAmount() {
		return null;
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getCountry() {
		return null;
	}

}
