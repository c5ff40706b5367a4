/*
 * Models a change of an account's language parsed from an XML element, keeping the account status
 * and the old and new languages. The superclass reads the same element first, and this loop then
 * picks out its own children. Numeric language codes become Language constants. Balances,
 * transaction amount, category and country are null, and every supports flag is false.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class LanguageChangeEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = 8671566468091340471L;

	private Language newLanguage;
	private Language oldLanguage;
	private String accountStatus;

	public LanguageChangeEvent() {
	}

	public LanguageChangeEvent(Element element) {
		super(element);
		
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element node = it.next();

			// accountStatus is stored as raw text, operatorId is matched but ignored, and any
			// other child is skipped.
			if (node.getName().equals("accountStatus")) {
				this.accountStatus = node.getText();

			} else if (node.getName().equals("newLanguageCode")) {
				// The text goes through convertInt and then Language.factory, which yields null
				// for a null code or any code other than 1 or 2; a code of 1 gives Portuguese.
				this.newLanguage = Language.factory(XmlTypeUtils.convertInt(node.getText()));

			} else if (node.getName().equals("oldLanguageCode")) {
				// Same conversion as the new language, so an unknown old code leaves oldLanguage
				// null rather than failing.
				this.oldLanguage = Language.factory(XmlTypeUtils.convertInt(node.getText()));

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

	public Language getNewLanguage() {
		return newLanguage;
	}

	public void setNewLanguage(Language newLanguage) {
		this.newLanguage = newLanguage;
	}

	public Language getOldLanguage() {
		return oldLanguage;
	}

	public void setOldLanguage(Language oldLanguage) {
		this.oldLanguage = oldLanguage;
	}

	@Override
	public String getEventDescription() {
		return "Language Change";
	}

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
