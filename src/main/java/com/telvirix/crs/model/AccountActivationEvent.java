/*
 * Account activation event read from a dom4j element. The base constructor fills the shared
 * fields, then this one walks the same children for the initial amount, the two expiry dates, the
 * status and the activation date. The balances treat activation as starting from nothing: the
 * balance before is 0, the balance after is the initial amount, and the transaction amount is its
 * negation. It reports itself as an account event that carries dedicated-account and offer details
 * only, with no category or country.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class AccountActivationEvent extends AbstractAccountEvent {
    private static final long serialVersionUID = -4357505478322807900L;
    private Float initialAmount;
    private Date initServiceFeePeriodExpDate;
    private Date initSupervisionPeriodExpDate;
    private String accountStatus;
    private Date activationDate;

    public AccountActivationEvent() {
    }

    public AccountActivationEvent(Element element) {
	super(element);

	// Children the base constructor already read match no branch here and are passed over, as are
	// names not listed. The operatorId child is matched but not kept.
	for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
	    Element ec = it.next();

	    if (ec.getName().equals("initialAmount"))
		this.initialAmount = XmlTypeUtils.convertFloat(ec.getText());
	    else if (ec.getName().equals("initServiceFeePeriodExpDate"))
		this.initServiceFeePeriodExpDate = XmlTypeUtils
			.convertDate(ec.getText());
	    else if (ec.getName().equals("initSupervisionPeriodExpDate"))
		this.initSupervisionPeriodExpDate = XmlTypeUtils
			.convertDate(ec.getText());
	    else if (ec.getName().equals("accountStatus"))
		this.accountStatus = ec.getText();
	    else if (ec.getName().equals("activationDate"))
		this.activationDate = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("operatorId"));
	}
    }

    public Float getInitialAmount() {
	return this.initialAmount;
    }

    public void setInitialAmount(Float initialAmount) {
	this.initialAmount = initialAmount;
    }

    public Date getInitServiceFeePeriodExpDate() {
	return this.initServiceFeePeriodExpDate;
    }

    public void setInitServiceFeePeriodExpDate(Date initServiceFeePeriodExpDate) {
	this.initServiceFeePeriodExpDate = initServiceFeePeriodExpDate;
    }

    public Date getInitSupervisionPeriodExpDate() {
	return this.initSupervisionPeriodExpDate;
    }

    public void setInitSupervisionPeriodExpDate(
	    Date initSupervisionPeriodExpDate) {
	this.initSupervisionPeriodExpDate = initSupervisionPeriodExpDate;
    }

    public String getAccountStatus() {
	return this.accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
	this.accountStatus = accountStatus;
    }

    public Date getActivationDate() {
	return this.activationDate;
    }

    public void setActivationDate(Date activationDate) {
	this.activationDate = activationDate;
    }

    public Float getBalanceBefore() {
	// Activation starts from an empty balance, so the balance before is always 0, whatever the
	// element held.
	return Float.valueOf(0.0F);
    }

    public Float getBalanceAfter() {
	// Null when the element had no initialAmount child or it was not set.
	return getInitialAmount();
    }

    public String getEventType() {
	return "AccountEvent";
    }

    public String getEventDescription() {
	return "Account Activation";
    }

    /**
     * Only dedicated-account and offer details apply to activations; every other section is
     * reported as unsupported.
     */
    public boolean supportsDedicatedAccountTD() {
	return true;
    }

    public boolean supportsPeriodicAccountManagementTD() {
	return false;
    }

    public boolean supportsOffersTD() {
	return true;
    }

    public boolean supportsUageCounterTresholdTD() {
	return false;
    }

    public boolean supportsBandwithControlTD() {
	return false;
    }

    public boolean supportsSpecifiedConsumptionTD() {
	return false;
    }

    /**
     * Negated so that balance after = balance before minus amount holds: an initial amount of 50.0
     * gives -50.0, and 0 - (-50.0) = 50.0. Gives null when initialAmount was absent.
     */
    public Float getTransactionAmount() {
	if (this.initialAmount == null)
	    return null;
	return Float.valueOf(-this.initialAmount.floatValue());
    }

	@Override
	public String getCategory() {
		// No category or country is recorded for activations, so callers get null for both.
		return null;
	}

	@Override
	public String getCountry() {
		return null;
	}

}
