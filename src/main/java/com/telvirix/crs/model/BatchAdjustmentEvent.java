/*
 * Account event for a batch adjustment, built on AbstractAccountEvent from a stateless-event
 * element. It keeps the applied amount, the main balance as reported after the adjustment, and the
 * account status. The superclass constructor takes the element first; this class then picks its
 * three fields from the direct children and passes over the rest, some of them by name in empty
 * branches. The balance and amount overrides derive the before, after and transaction values from
 * the two floats, and the supports flags declare which TD kinds this event takes.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class BatchAdjustmentEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = 8818602328219715658L;
	
	/**
	 * Parsed with XmlTypeUtils.convertFloat; stays null when the child is absent.
	 */
	private Float appliedAmount;
	private Float mainAccountBalance;
	private String accountStatus;

	public BatchAdjustmentEvent() {
	}

	@SuppressWarnings("unchecked")
	public BatchAdjustmentEvent(Element statelessEvent) {
		super(statelessEvent);
		for (Iterator<Element> i = statelessEvent.elementIterator(); i.hasNext();) {
			Element field = i.next();
			// The empty branches for transactionType, transactionCode, accountGroupId and the two
			// external data children change nothing, and any unlisted child is skipped the same
			// way.
			if (field.getName().equals("transactionType")) {
				// do nothing
            } else if (field.getName().equals("transactionCode")) {
				// do nothing
            } else if (field.getName().equals("appliedAmount"))
				setAppliedAmount(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("mainAccountBalance"))
				setMainAccountBalance(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("accountStatus"))
				setAccountStatus(field.getText());
			else if (field.getName().equals("accountGroupId"))
				; // do nothing
			else if (field.getName().equals("externalData1"))
				; // do nothing
            else if (field.getName().equals("externalData2"))
				; // do nothing
        }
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
	 * The reported balance already includes the adjustment, so it is subtracted back out: balance
	 * 50.0 with applied 20.0 gives 30.0. A missing balance gives null, and a missing applied amount
	 * the balance itself.
	 */
	@Override
	public Float getBalanceBefore() {
		if (getMainAccountBalance() == null || getAppliedAmount() == null)
			return getMainAccountBalance();
		return getMainAccountBalance() - getAppliedAmount();
	}

	@Override
	public Float getBalanceAfter() {
		// The reported balance is taken as the post-adjustment value without change.
		return getMainAccountBalance();
	}
	
	@Override
	public String getEventType() {
		return "AccountEvent";
	}
	
	@Override
	public String getEventDescription() {
		return "Batch Adjustment";
	}

    /**
     * Of the six TD flags, only dedicated account and offers are true for this event.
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
     * Negated so that balanceBefore - transactionAmount equals balanceAfter: 30.0 - (-20.0) =
     * 50.0. A missing appliedAmount gives null.
     */
    @Override
    public Float getTransactionAmount() {
        if (appliedAmount == null)
            return null;
        return -appliedAmount;
    }
    
    /**
     * No category or country is derived for batch adjustments; both are always null.
     */
    @Override
    public String getCategory() { return null; }

    @Override
	public String getCountry() { return null; }
}
