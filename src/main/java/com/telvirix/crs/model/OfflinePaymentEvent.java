/*
 * Models an offline payment account event. After the base constructor reads the element, the loop
 * keeps the nominal amount, applied amount, main account balance and status, and passes over other
 * children. The stored balance is treated as the post-payment balance. The balance before and the
 * transaction amount are derived from it and the applied amount. The dedicated account and offers
 * support flags are true; the rest are false.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class OfflinePaymentEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -6047392986460667570L;
	/**
	 * This field is parsed and exposed, but no derived value in this class uses it.
	 */
	private Float nominalAmount;
	private Float appliedAmount;
	private Float mainAccountBalance;
	private String accountStatus;
	
	public OfflinePaymentEvent() {
		super();
	}
	
	/**
	 * A repeated child overwrites the earlier value, unmatched names are ignored, and an absent
	 * child leaves its field null.
	 */
	public OfflinePaymentEvent(Element eventElement) {
		super(eventElement);
		
		for (Iterator<?> i = eventElement.elementIterator(); i.hasNext();) {
			Element field = (Element)i.next();

			if (field.getName().equals("transactionType")) {
				// known fields that are not stored
			} else if (field.getName().equals("transactionCode")) {
				
			} else if (field.getName().equals("nominalAmount")) {
				nominalAmount = XmlTypeUtils.convertFloat(field.getText());
			} else if (field.getName().equals("appliedAmount")) {
				appliedAmount = XmlTypeUtils.convertFloat(field.getText());
			} else if (field.getName().equals("mainAccountBalance")) {
				mainAccountBalance = XmlTypeUtils.convertFloat(field.getText());
			} else if (field.getName().equals("accountStatus")) {
				accountStatus = field.getText();
			} else if (field.getName().equals("accountGroupId")) {
			} else if (field.getName().equals("externalData1")) {
			} else if (field.getName().equals("externalData2")) {
			}
		}
	}

	public Float getNominalAmount() {
		return nominalAmount;
	}

	public void setNominalAmount(Float nominalAmount) {
		this.nominalAmount = nominalAmount;
	}

	public Float getAppliedAmount() {
		return appliedAmount;
	}

	public void setAppliedAmount(Float appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public Float getMainAccountBalance() {
		return mainAccountBalance;
	}

	public void setMainAccountBalance(Float mainAccountBalance) {
		this.mainAccountBalance = mainAccountBalance;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	/**
	 * Balance before is the balance after minus the applied amount: a balance of 25.0 after
	 * applying 10.0 gives 15.0. A missing balance gives null, and a missing applied amount the
	 * balance itself.
	 */
	@Override
	public Float getBalanceBefore() {
		// Both null checks guard the unboxing in the subtraction below, which would throw
		// NullPointerException on a null operand.
		if (getMainAccountBalance() == null || getAppliedAmount() == null)
			return getMainAccountBalance();
		return getMainAccountBalance() - getAppliedAmount();
	}

	@Override
	public Float getBalanceAfter() {
		return getMainAccountBalance();
	}

	@Override
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Offline Payment";
	}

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
	 * Returns the applied amount negated, so 10.0 applied gives -10.0. nominalAmount plays no
	 * part. If appliedAmount is unset, this gives null.
	 */
	@Override
	public Float getTransactionAmount() {
		if (appliedAmount == null)
			return null;
		return -appliedAmount;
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
