/*
 * Models an account disconnection event built from an XML element, keeping only the account status
 * beyond what the superclass reads from the same element. Balances, transaction amount, category
 * and country are reported as null. The flags mark dedicated account, periodic account management,
 * offers and usage counter threshold details as supported, while bandwidth control and specified
 * consumption are not.
 */
package com.telvirix.crs.model;

import java.util.Iterator;

import org.dom4j.Element;

public class DisconnectionEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = 8067556352967237893L;

	private String accountStatus;

	public DisconnectionEvent() {
	}

	public DisconnectionEvent(Element element) {
		super(element);

		// transactionType, transactionCode and operatorId are matched but ignored, and other names
		// are skipped; only accountStatus is stored, as raw text with no conversion.
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element node = it.next();
			if (node.getName().equals("transactionType")) {

			} else if (node.getName().equals("transactionCode")) {

			} else if (node.getName().equals("accountStatus")) {
				this.accountStatus = node.getText();

			} else if (node.getName().equals("operatorId")) {
			}
		}
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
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
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Disconnection";
	}

	@Override
	public boolean supportsDedicatedAccountTD() {
		return true;
	}

	@Override
	public boolean supportsPeriodicAccountManagementTD() {
		return true;
	}

	@Override
	public boolean supportsOffersTD() {
		return true;
	}

	@Override
	public boolean supportsUageCounterTresholdTD() {
		return true;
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
