/*
 * Balance adjustment event read from a dom4j element. After the base constructor fills the shared
 * fields, this one reads the transaction amount, main account balance, status and two expiry
 * dates, and matches the other listed children without storing them. The main balance is used as
 * the balance before, and the balance after adds the amount to it. The description is picked from
 * the origin node id. The event carries dedicated-account, periodic account management, offer and
 * usage counter details.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class AdjustmentEvent extends AbstractAccountEvent {
    private static final long serialVersionUID = -859580702548860238L;
    private Float transactionAmount;
    private Float mainAccountBalance;
    private String accountStatus;
    private Date supervisionPeriodExpiryDate;
    private Date serviceFeePeriodExpiryDate;

    public AdjustmentEvent() {
    }

    public AdjustmentEvent(Element element) {
	super(element);

	for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
	    Element ec = it.next();

	    // The empty branches match children that are recognised but not kept. Removing one changes
	    // nothing, since any unmatched name is ignored as well.
	    if (ec.getName().equals("adjustmentRecordType"));
	    else if (ec.getName().equals("transactionType"));
	    else if (ec.getName().equals("transactionCode"));
	    else if (ec.getName().equals("transactionAmount"))
		this.transactionAmount = XmlTypeUtils.convertFloat(ec.getText());
	    else if (ec.getName().equals("mainAccountBalance"))
		this.mainAccountBalance = XmlTypeUtils.convertFloat(ec
			.getText());
	    else if (ec.getName().equals("accountStatus"))
		this.accountStatus = ec.getText();
	    else if (ec.getName().equals("operatorId"));
	    else if (ec.getName().equals("supervisionPeriodExpiryDate"))
		this.supervisionPeriodExpiryDate = XmlTypeUtils.convertDate(ec
			.getText());
	    else if (ec.getName().equals("serviceFeePeriodExpiryDate"))
		this.serviceFeePeriodExpiryDate = XmlTypeUtils.convertDate(ec
			.getText());
	    else if (ec.getName().equals("refillUnbarDateTime"));
	    else if (ec.getName().equals("creditClearanceGracePeriod"));
	    else if (ec.getName().equals("serviceRemovalGracePeriod"));
	    else if (ec.getName().equals("accountAction"));
	    else if (ec.getName().equals("accountGroupId"));
	    else if (ec.getName().equals("communityId1"));
	    else if (ec.getName().equals("communityId2"));
	    else if (ec.getName().equals("communityId3"));
	    else if (ec.getName().equals("serviceOfferingBitMap"));
	    else if (ec.getName().equals("accountUnbarSuppressed"));
	    else if (ec.getName().equals("counterType"));
	    else if (ec.getName().equals("totalCounterValue"));
	    else if (ec.getName().equals("periodCounterValue"));
	    else if (ec.getName().equals("accountHomeRegion"));
	    else if (ec.getName().equals("oldServiceClassId"));
	    else if (ec.getName().equals("newServiceClassId"));
	    else if (ec.getName().equals("oldServiceOfferingBitMap"));
	    else if (ec.getName().equals("forAllSubscribersOnAccount"));
	}
    }

    /**
     * An absent amount counts as 0, so this getter never returns null even after the setter is
     * given null, and getBalanceAfter can add it without a check.
     */
    public Float getTransactionAmount() {
	if (this.transactionAmount == null)
	    return Float.valueOf(0.0F);
	return this.transactionAmount;
    }

    public void setTransactionAmount(Float transactionAmount) {
	this.transactionAmount = transactionAmount;
    }

    public Float getMainAccountBalance() {
	return this.mainAccountBalance;
    }

    public void setMainAccountBalance(Float mainAccountBalance) {
	this.mainAccountBalance = mainAccountBalance;
    }

    public String getAccountStatus() {
	return this.accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
	this.accountStatus = accountStatus;
    }

    public Date getSupervisionPeriodExpiryDate() {
	return this.supervisionPeriodExpiryDate;
    }

    public void setSupervisionPeriodExpiryDate(Date supervisionPeriodExpiryDate) {
	this.supervisionPeriodExpiryDate = supervisionPeriodExpiryDate;
    }

    public Date getServiceFeePeriodExpiryDate() {
	return this.serviceFeePeriodExpiryDate;
    }

    public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate) {
	this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
    }

    /**
     * The main account balance as sent in the element; null when it was absent.
     */
    public Float getBalanceBefore() {
	return getMainAccountBalance();
    }

    public Float getBalanceAfter() {
	// Without a balance there is nothing to add the amount to, so the result is null rather than
	// the amount alone.
	if (getMainAccountBalance() == null) {
	    return null;
	}
	// Balance after is before plus amount, so a credit raises it. A balance of 100.0 with an
	// amount of 30.0 gives 130.0. Float arithmetic can lose fractional cents.
	return Float.valueOf(getMainAccountBalance().floatValue()
		+ getTransactionAmount().floatValue());
    }

    /**
     * The same type label as activations; the description tells the two apart.
     */
    public String getEventType() {
	return "AccountEvent";
    }


    public String getEventDescription() {
    	try {
			// Tests run in order and the first match wins. Some ids must match exactly and others
			// only by prefix: EXT_SAETOM2 gives Tomala and EXT_MCELTUMAPP7 gives TUMRecharge by
			// prefix, while EXT_MCELAPP_DUO must match in full. Any other id, such as ADM_other,
			// is returned unchanged instead of as an EventDescription value.
			if (originNodeId.equals("EXT_MCELAPP1") || originNodeId.startsWith("EXT_TOMALA") || originNodeId.startsWith("EXT_SAE_TOM") || originNodeId.startsWith("EXT_SAETOM")) {
			    return EventDescription.Tomala.toString();
			}
			else if (originNodeId.equals("EXT_MCELAPP_DUO") || originNodeId.equals("EXT_MCELAPPDUO")) {
			    return EventDescription.DUOAdjustment.toString();
			}
			else if (originNodeId.equals("ADM_minsat")) {
			    return EventDescription.MINSATAdjustment.toString();
			}
			else if (originNodeId.equals("EXT_MCEL_CSV_ADJUSTMENT") || originNodeId.equals("EXT_MCELCSVADJUSTMENT")) {
			    return EventDescription.AdjustmentfromCSV.toString();
			}
			else if (originNodeId.equals("EXT_GPRSRecharge")) {
			    return EventDescription.Netmovel.toString();
			}
			else if (originNodeId.equals("EXT_BB4P")) {
			    return EventDescription.BB4PReservation.toString();
			}
			else if (originNodeId.equals("EXT_VoiceAddOnData")) {
			    return EventDescription.NetGiro.toString();
			}
			else if (originNodeId.startsWith("EXT_MCELTUMAPP")) {
			    return EventDescription.TUMRecharge.toString();
			}
			else {
			    return originNodeId;
			}
			
		} catch (Exception e) {
			// a missing origin node falls back to the generic description
			return EventDescription.Adjustment.toString();
		}
    }

    /**
     * Adjustments carry every detail section except bandwidth control and specified consumption.
     */
    public boolean supportsDedicatedAccountTD() {
	return true;
    }

    public boolean supportsPeriodicAccountManagementTD() {
	return true;
    }

    public boolean supportsOffersTD() {
	return true;
    }

    public boolean supportsUageCounterTresholdTD() {
	return true;
    }

    public boolean supportsBandwithControlTD() {
	return false;
    }

    public boolean supportsSpecifiedConsumptionTD() {
	return false;
    }

	@Override
	public String getCategory() {
		// No category or country is set for adjustments, so callers get null for both.
		return null;
	}

	@Override
	public String getCountry() {
		return null;
	}

}
