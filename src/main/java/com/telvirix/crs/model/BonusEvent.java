/*
 * Models a bonus credit read from a dom4j element, on top of whatever AbstractAccountEvent takes
 * from the same element. The constructor scans the direct children and stores each known one
 * through its setter: floats for the bonus and balance, dates for the expiry fields and integers
 * for the grace periods, all via XmlTypeUtils. Children with the Bfr suffix fill the before fields
 * and the plain names fill the after fields, while accountStatusBfr is read past and never stored.
 * The main balance counts as the post-bonus value, and the balance-before and a negative
 * transaction amount are derived from it. The supports flags mark dedicated account and offers as
 * the only TD kinds taken.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

/**
 * Account event for a credited bonus, carrying the main balance and, for each expiry date and
 * grace period (in days), both the value after the event and the value before it.
 */
public class BonusEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -7937425944811791016L;
	
	/**
	 * Credited amount, kept positive as sent; getTransactionAmount negates it.
	 */
	private Float bonusAmount;
	/**
	 * Returned as is by getBalanceAfter, and the starting point for getBalanceBefore.
	 */
	private Float mainAccountBalance;
	/**
	 * Expiry dates after the event; the Bfr-suffixed children fill the matching Before fields.
	 */
	private Date supervisionPeriodExpiryDate;
	private Date supervisionPeriodExpiryDateBefore;
	private Date serviceFeePeriodExpiryDate;
	private Date serviceFeePeriodExpiryDateBefore;
	/**
	 * Grace periods are whole-number counts converted with convertInt, and stay null when absent.
	 */
	private Integer creditClearanceGracePeriod;
	private Integer creditClearanceGracePeriodBefore;
	private Integer serviceRemovalGracePeriod;
	private Integer serviceRemovalGracePeriodBefore;
	/**
	 * Holds the status after the event only; there is no before-status field, because
	 * accountStatusBfr is skipped.
	 */
	private String accountStatus;
	
	/**
	 * Leaves every field null, so the balance and amount overrides all return null.
	 */
	public BonusEvent() {
	}

	@SuppressWarnings("unchecked")
	public BonusEvent(Element bonus) {
		// The superclass receives the same element first, before the child loop below runs.
		super(bonus);
		for (Iterator<Element> i = bonus.elementIterator(); i.hasNext(); ) {
			Element field = i.next();
			// Names are compared with exact equals, so a Bfr child never matches its plain
			// counterpart, whichever branch comes first. A repeated child keeps its last value.
			if (field.getName().equals("bonusAmount"))
				setBonusAmount(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("mainAccountBalance"))
				setMainAccountBalance(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("supervisionPeriodExpiryDateBfr"))
				setSupervisionPeriodExpiryDateBefore(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("supervisionPeriodExpiryDate"))
				setSupervisionPeriodExpiryDate(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("creditClearanceGracePeriodBfr"))
				setCreditClearanceGracePeriodBefore(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("creditClearanceGracePeriod"))
				setCreditClearanceGracePeriod(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("serviceFeePeriodExpiryDateBfr"))
				setServiceFeePeriodExpiryDateBefore(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("serviceFeePeriodExpiryDate"))
				setServiceFeePeriodExpiryDate(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("serviceRemovalGracePeriodBfr"))
				setServiceRemovalGracePeriodBefore(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("serviceRemovalGracePeriod"))
				setServiceRemovalGracePeriod(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("accountStatusBfr"))
				; // do nothing
			else if (field.getName().equals("accountStatus"))
				setAccountStatus(field.getText());
		}
	}

	public Float getBonusAmount() {
		return bonusAmount;
	}

	public void setBonusAmount(Float bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public Float getMainAccountBalance() {
		return mainAccountBalance;
	}

	public void setMainAccountBalance(Float mainAccountBalance) {
		this.mainAccountBalance = mainAccountBalance;
	}

	public Date getSupervisionPeriodExpiryDate() {
		return supervisionPeriodExpiryDate;
	}

	public void setSupervisionPeriodExpiryDate(Date supervisionPeriodExpiryDate) {
		this.supervisionPeriodExpiryDate = supervisionPeriodExpiryDate;
	}

	public Date getSupervisionPeriodExpiryDateBefore() {
		return supervisionPeriodExpiryDateBefore;
	}

	public void setSupervisionPeriodExpiryDateBefore(Date supervisionPeriodExpiryDateBefore) {
		this.supervisionPeriodExpiryDateBefore = supervisionPeriodExpiryDateBefore;
	}

	public Date getServiceFeePeriodExpiryDate() {
		return serviceFeePeriodExpiryDate;
	}

	public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate) {
		this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
	}

	public Date getServiceFeePeriodExpiryDateBefore() {
		return serviceFeePeriodExpiryDateBefore;
	}

	public void setServiceFeePeriodExpiryDateBefore(Date serviceFeePeriodExpiryDateBefore) {
		this.serviceFeePeriodExpiryDateBefore = serviceFeePeriodExpiryDateBefore;
	}

	public Integer getCreditClearanceGracePeriod() {
		return creditClearanceGracePeriod;
	}

	public void setCreditClearanceGracePeriod(Integer creditClearanceGracePeriod) {
		this.creditClearanceGracePeriod = creditClearanceGracePeriod;
	}

	public Integer getCreditClearanceGracePeriodBefore() {
		return creditClearanceGracePeriodBefore;
	}

	public void setCreditClearanceGracePeriodBefore(Integer creditClearanceGracePeriodBefore) {
		this.creditClearanceGracePeriodBefore = creditClearanceGracePeriodBefore;
	}

	public Integer getServiceRemovalGracePeriod() {
		return serviceRemovalGracePeriod;
	}

	public void setServiceRemovalGracePeriod(Integer serviceRemovalGracePeriod) {
		this.serviceRemovalGracePeriod = serviceRemovalGracePeriod;
	}

	public Integer getServiceRemovalGracePeriodBefore() {
		return serviceRemovalGracePeriodBefore;
	}

	public void setServiceRemovalGracePeriodBefore(Integer serviceRemovalGracePeriodBefore) {
		this.serviceRemovalGracePeriodBefore = serviceRemovalGracePeriodBefore;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	/**
	 * The reported main balance already includes the bonus, so it is subtracted back out: balance
	 * 80.0 with bonus 25.0 gives 55.0. A null balance gives null, and a null bonus the balance
	 * itself.
	 */
	@Override
	public Float getBalanceBefore() {
		if (getMainAccountBalance() == null || getBonusAmount() == null)
			return getMainAccountBalance();
		return getMainAccountBalance() - getBonusAmount();
	}

	@Override
	public Float getBalanceAfter() {
		// The after value equals the reported balance with no adjustment: 80.0 stays 80.0.
		return getMainAccountBalance();
	}
	
	@Override
	public String getEventType() {
		// Shares the AccountEvent type string with BatchAdjustmentEvent.
		return "AccountEvent";
	}
	
	@Override
	public String getEventDescription() {
		// Fixed description; nothing read from the element affects it.
		return "Bonus";
	}

    /**
     * Dedicated account and offers TD are true; periodic account management, usage counter
     * threshold, bandwidth control and specified consumption are false.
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
     * Negative because the bonus credits the account, which keeps balanceBefore -
     * transactionAmount equal to balanceAfter: 55.0 - (-25.0) = 80.0. A null bonus gives null.
     */
    @Override
    public Float getTransactionAmount() {
        if (bonusAmount == null)
            return null;
        return -bonusAmount;
    }
    
    /**
     * No category or country is derived for bonuses; both getters always return null.
     */
    @Override
    public String getCategory() { return null; }

    @Override
	public String getCountry() { return null; }
}
