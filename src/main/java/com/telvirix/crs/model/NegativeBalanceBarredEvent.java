/*
 * Models a negative-balance-barred account event. After the base constructor reads the element,
 * the only child kept is mainAccountBalance, parsed as a float. That value is reported as the
 * balance after. Balance before, transaction amount, category and country are null, and every
 * support flag is false.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class NegativeBalanceBarredEvent extends AbstractAccountEvent {
	
	private static final long serialVersionUID = 8270242622073513968L;
	private Float mainAccountBalance;
	
	public NegativeBalanceBarredEvent() {
		super();
	}
	
	/**
	 * A repeated mainAccountBalance child overwrites the earlier one; all other children are
	 * ignored.
	 */
	public NegativeBalanceBarredEvent(Element eventElement) {
		super(eventElement);
		
		for(Iterator<?> i = eventElement.elementIterator(); i.hasNext();) {
			Element field = (Element)i.next();
			
			if (field.getName().equals("mainAccountBalance")) {
				mainAccountBalance = XmlTypeUtils.convertFloat(field.getText());
			}
		}
	}

	public Float getMainAccountBalance() {
		return mainAccountBalance;
	}

	public void setMainAccountBalance(Float mainAccountBalance) {
		this.mainAccountBalance = mainAccountBalance;
	}

	@Override
	public Float getBalanceBefore() {
		return null;
	}

	/**
	 * The stored balance is the post-event value. No pre-event value is kept, which is why
	 * getBalanceBefore is null.
	 */
	@Override
	public Float getBalanceAfter() {
		return mainAccountBalance;
	}

	@Override
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Negative Balance Barred";
	}

	/**
	 * All six support flags return false for this event.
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
