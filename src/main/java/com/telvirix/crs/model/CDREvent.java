/*
 * Represents one usage charge record parsed from a dom4j element on top of AbstractAccountEvent.
 * It keeps the charge amount, the main balance, the other party number, duration, data volume, a
 * FAF indicator, a teleservice code and a service provider id. The constructor reads these from
 * direct children via XmlTypeUtils and passes over a long list of other named children without
 * storing them. Unlike the bonus and batch adjustment events, the reported balance is treated as
 * the value before the charge, and the after value subtracts the amount. The description comes
 * from the teleservice code, and for content traffic from the provider id; the category comes from
 * the FAF indicator and the country from the other party number.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class CDREvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -1573868404172606482L;

	private Float transactionAmount;
	private Float mainAccountBalance;
	private String otherPartyNumber;
	private Integer duration;
	private Integer fafIndicator;
	private Integer dataVolume;
	private Integer teleServiceCode;
	private String serviceProviderId;

	public CDREvent() {
	}

	@SuppressWarnings("unchecked")
	public CDREvent(Element statelessEvent) {
		super(statelessEvent);

		// Only direct children are read. Because names are matched exactly, a repeated child keeps
		// its last value, and the empty branches behave the same as a name that matches nothing.
		for (Iterator<Element> i = statelessEvent.elementIterator(); i.hasNext();) {
			Element field = i.next();
			if (field.getName().equals("transactionAmount"))
				setTransactionAmount(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("mainAccountBalance"))
				setMainAccountBalance(XmlTypeUtils.convertFloat(field.getText()));
			else if (field.getName().equals("otherPartyNumber"))
				setOtherPartyNumber(field.getText());
			else if (field.getName().equals("duration"))
				setDuration(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("fAFIndicator"))
				setFafIndicator(XmlTypeUtils.convertInt(field.getText()));
            else if (field.getName().equals("trafficCase"))
				; // do nothing
			else if (field.getName().equals("tSC"))
				setTeleServiceCode(XmlTypeUtils.convertInt(field.getText()));
            else if (field.getName().equals("locationNumber"))
				; // do nothing
            else if (field.getName().equals("dataVolume"))
				setDataVolume(XmlTypeUtils.convertInt(field.getText()));
            else if (field.getName().equals("numberOfEvents"))
				; // do nothing
            else if (field.getName().equals("serviceProviderId"))
				setServiceProviderId(field.getText());
            else if (field.getName().equals("serviceClassId"))
				; // do nothing
			else if (field.getName().equals("accountGroupId"))
				; // do nothing
			else if (field.getName().equals("serviceOfferingBitMap"))
				; // do nothing
			else if (field.getName().equals("selCommunityInd"))
				; // do nothing
			else if (field.getName().equals("zoneId1"))
				; // do nothing
            else if (field.getName().equals("zoneId2"))
				; // do nothing
            else if (field.getName().equals("zoneId3"))
				; // do nothing
            else if (field.getName().equals("zoneType1"))
				; // do nothing
            else if (field.getName().equals("zoneType2"))
				; // do nothing
            else if (field.getName().equals("zoneType3"))
				; // do nothing
            else if (field.getName().equals("cellId"))
				; // do nothing
            else if (field.getName().equals("pAMServiceId"))
				; // do nothing
			else if (field.getName().equals("pAMClassId"))
				; // do nothing
			else if (field.getName().equals("scheduleId"))
				; // do nothing
			else if (field.getName().equals("currentPAMPeriod"))
				; // do nothing
			else if (field.getName().equals("networkID"))
				; // do nothing
			else if (field.getName().equals("providersFAFIndicator"))
				; // do nothing
			else if (field.getName().equals("providerID"))
				; // do nothing
			else if (field.getName().equals("consumerID"))
				; // do nothing
		}
	}

    /**
     * A missing amount reads as 0, so getBalanceAfter never fails on it and just returns the
     * balance.
     */
    @Override
	public Float getTransactionAmount() {
		if(transactionAmount == null) return 0F;
		return transactionAmount;
	}

	public void setTransactionAmount(Float transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public Float getMainAccountBalance() {
		return mainAccountBalance;
	}

	public void setMainAccountBalance(Float mainAccountBalance) {
		this.mainAccountBalance = mainAccountBalance;
	}

	public String getOtherPartyNumber() {
		return otherPartyNumber;
	}

	public void setOtherPartyNumber(String otherPartyNumber) {
		this.otherPartyNumber = otherPartyNumber;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	/**
	 * Only 1 maps to a label; null, 0 and every other value give an empty string, which then also
	 * becomes the category.
	 */
	public String getFafIndicator() {
        if (fafIndicator == null || fafIndicator == 0) return "";
        if (fafIndicator == 1) return "10 Amigos";
        return "";
	}

	public void setFafIndicator(Integer fafIndicator) {
		this.fafIndicator = fafIndicator;
	}

	public Integer getDataVolume() {
		return dataVolume;
	}

	public void setDataVolume(Integer dataVolume) {
		this.dataVolume = dataVolume;
	}

	public Integer getTeleServiceCode() {
		return teleServiceCode;
	}

	public void setTeleServiceCode(Integer teleServiceCode) {
		this.teleServiceCode = teleServiceCode;
	}

	public String getServiceProviderId() {
		return serviceProviderId;
	}

	public void setServiceProviderId(String serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
	}

	@Override
	public Float getBalanceBefore() {
		// Balance before is the reported balance itself, with no adjustment.
		return getMainAccountBalance();
	}

	@Override
	public Float getBalanceAfter() {
		// A null balance gives null; otherwise the amount is subtracted, so a balance of 10.0 with
		// an amount of 2.5 gives 7.5.
		if (getMainAccountBalance() == null) return null;
		return getMainAccountBalance() - getTransactionAmount();
	}

	@Override
	public String getEventType() {
		return "UsageEvent";
	}

	@Override
	public String getEventDescription() {
        // A null code gives Unknown, and the content code defers to the provider id. Any other
        // code goes through TeleserviceCodes.factory, and any exception thrown along the way also
        // gives Unknown.
        try {
            if (teleServiceCode == null) return "Unknown";
            if (teleServiceCode.equals(TeleserviceCodes.Content.getValue())) return getServiceProviderDescription();
            return TeleserviceCodes.factory(teleServiceCode).toString();
        } catch(Exception e) { return "Unknown"; }
	}

    /**
     * A missing provider id gives GPRS, a few fixed ids get their own labels, and any other id
     * falls back to Content.
     */
    private String getServiceProviderDescription() {
        if (serviceProviderId == null) return "GPRS";
        if (serviceProviderId.equals("5555")) return "RingBackTone";
        if (serviceProviderId.equals("1000")) return "SMS GW - Content";
        if (serviceProviderId.equals("3333")) return "MMS";
        if (serviceProviderId.equals("510")) return "Diameter SMS";
        return "Content";
    }
	
    /**
     * Every TD kind except periodic account management is supported for usage events.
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
        return true;
	}

	@Override
	public boolean supportsBandwithControlTD() {
        return true;
	}

	@Override
	public boolean supportsSpecifiedConsumptionTD() {
        return true;
	}
    
    /**
     * Renders only an empty cDRMA wrapper; no field values appear in the output.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<cDRMA>\n");
        sb.append("</cDRMA>");
        return sb.toString();
    }
    
    /**
     * The category is the FAF label, which is empty for anything but indicator 1.
     */
    @Override
    public String getCategory() { return getFafIndicator(); }

    /**
     * The country is looked up from the dial prefix of the other party number.
     */
    @Override
	public String getCountry() {
		return Country.matchDialPrefix(getOtherPartyNumber());		
	}
}
