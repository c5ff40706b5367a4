/*
 * Holds one service-fee deduction record read from an XML element, after the parent constructor
 * has filled the shared fields. The constructor copies the child elements it recognises into typed
 * fields, and the accessors and overridden hooks expose them. The main-account balance is reported
 * as the balance after the fee and the main-account deduction as the transaction amount, and the
 * two are summed to rebuild the balance before. The service-class getters turn the stored numeric
 * ids into display labels through ServiceClass.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class ServiceFeeDeductionEvent extends AbstractAccountEvent {

    private static final long serialVersionUID = -942836410352877046L;

    private Float serviceFeeAmount;
    /**
     * Main-account balance as read from the record; getBalanceAfter returns it unchanged, and
     * getBalanceBefore adds mainAmountDeducted to it.
     */
    private Float mainAccountBalance;
    private String accountStatus;
    private Date serviceFeePeriodExpiryDate;
    /**
     * Both service-class ids are kept as raw numbers, but their public getters return labels, so
     * only the setters accept the numeric form.
     */
    private Integer newServiceClassId;
    private Integer oldServiceClassId;
    private Float debt;
    private Float subscriberFeeAmount;
    private Float totalAmountDeducted;
    /**
     * Serves both as the transaction amount and as the amount added back in getBalanceBefore.
     */
    private Float mainAmountDeducted;
    

    public ServiceFeeDeductionEvent() {
		super();
	}

	/**
	 * Expects the event's XML element, and super(element) runs first so the parent reads its own
	 * fields from the same element before the loop. Only direct children are visited, matched by
	 * exact, case-sensitive name. Unmatched names are skipped, a field whose element is absent
	 * stays null, and a repeated element overwrites the earlier value.
	 */
	public ServiceFeeDeductionEvent(Element element) {
		super(element);

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e = it.next();
			if (e.getName().equals("serviceFeeAmount")) {
				this.serviceFeeAmount = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("mainAccountBalance")) {
				this.mainAccountBalance = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("accountStatus")) {
				this.accountStatus = e.getText();
			} else if (e.getName().equals("serviceFeePeriodExpiryDate")) {
				this.serviceFeePeriodExpiryDate = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("accountGroupId")) {
				// TODO unmarshal 
			} else if (e.getName().equals("newServiceClassId")) {
				this.newServiceClassId = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("oldServiceClassId")) {
				this.oldServiceClassId = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("debt")) {
				this.debt = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("serviceFeeDeductionSuccessCode")) {
				// TODO unmarshal 
			} else if (e.getName().equals("serviceFeeDeductionTypeCode")) {
				// TODO unmarshal 
			} else if (e.getName().equals("subscriberFeeAmount")) { 
				this.subscriberFeeAmount = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("offerID")) {
				// TODO unmarshal 
			} else if (e.getName().equals("offerExpiryDateBefore")) {
				// TODO unmarshal 
			} else if (e.getName().equals("offerExpiryDateAfter")) {
				// TODO unmarshal 
			} else if (e.getName().equals("totalAmountDeducted")) { 
				this.totalAmountDeducted = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("mainAmountDeducted")) {
				this.mainAmountDeducted = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("daDeductionStatus")) {
				// TODO unmarshal 
			}
		}
	}
	
	public Float getServiceFeeAmount() {
		return serviceFeeAmount;
	}

	public void setServiceFeeAmount(Float serviceFeeAmount) {
		this.serviceFeeAmount = serviceFeeAmount;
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

	public Date getServiceFeePeriodExpiryDate() {
		return serviceFeePeriodExpiryDate;
	}

	public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate) {
		this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
	}

	/**
	 * Maps the stored id through ServiceClass.factory and returns its label, or "Unknown" when the
	 * factory yields null, so callers get display text rather than the number.
	 */
	public String getNewServiceClassId() {
		ServiceClass sc = ServiceClass.factory(newServiceClassId);
		if (sc == null)
			return "Unknown";
		return sc.getLabel();
	}

	public void setNewServiceClassId(Integer newServiceClassId) {
		this.newServiceClassId = newServiceClassId;
	}

	/**
	 * Same lookup as getNewServiceClassId, applied to oldServiceClassId.
	 */
	public String getOldServiceClassId() {
		ServiceClass sc = ServiceClass.factory(oldServiceClassId);
		if (sc == null)
			return "Unknown";
		return sc.getLabel();
	}

	public void setOldServiceClassId(Integer oldServiceClassId) {
		this.oldServiceClassId = oldServiceClassId;
	}

	public Float getDebt() {
		return debt;
	}

	public void setDebt(Float debt) {
		this.debt = debt;
	}

	public Float getSubscriberFeeAmount() {
		return subscriberFeeAmount;
	}

	public void setSubscriberFeeAmount(Float subscriberFeeAmount) {
		this.subscriberFeeAmount = subscriberFeeAmount;
	}

	public Float getTotalAmountDeducted() {
		return totalAmountDeducted;
	}

	public void setTotalAmountDeducted(Float totalAmountDeducted) {
		this.totalAmountDeducted = totalAmountDeducted;
	}
    
    public Float getMainAmountDeducted() {
		return mainAmountDeducted;
	}

	public void setMainAmountDeducted(Float mainAmountDeducted) {
		this.mainAmountDeducted = mainAmountDeducted;
	}

	/* Abstract methods ------------------------------------------------------*/
    
    @Override
    public Float getBalanceBefore() {
    	// Rebuilds the balance before the fee from the balance after it plus the main-account
    	// deduction, e.g. 40.0 + 10.0 = 50.0. A missing balance gives null, and a missing deduction
    	// the balance itself.
    	if (getMainAccountBalance() == null || getMainAmountDeducted() == null)
    		return getMainAccountBalance();
    	return getMainAccountBalance() + getMainAmountDeducted();
    }

    @Override
    public Float getBalanceAfter() {
    	// Returns the stored balance as it is, which is null if mainAccountBalance was never read
    	// or set.
    	return getMainAccountBalance();
    }

    @Override
    public String getEventType() {
        return "AccountEvent";
    }

    @Override
    public String getEventDescription() {
        return "Service Fee Deduction";
    }

    /**
     * Of the six support flags overridden here, this event reports dedicated-account and offer
     * details as supported and the other four as not.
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

    @Override
    public Float getTransactionAmount() {
        // Same value that getBalanceBefore adds back. With a balance of 40.0 and a deduction of
        // 10.0, the getters give 50.0 before, 10.0 as the amount and 40.0 after.
        return mainAmountDeducted;
    }
    
    @Override
    public String getCountry() {
    	// No country or category is set for this event; both getters return null, so callers must
    	// allow for it.
    	return null;
    }
    
    @Override
    public String getCategory() {
    	return null;
    }
}
