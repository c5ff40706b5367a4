/*
 * Models a lifecycle change account event built from an XML element. The base constructor reads
 * the element first, then this class matches each direct child by name and converts its text into
 * a nullable field. Current values sit beside prior values, which are read from children whose
 * names end in Bfr. The event also keeps a transaction amount, an activation date and an initial
 * amount. The overrides report no balances, category or country, a fixed type and description, and
 * fixed support flags.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class LifeCycleChangeEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -8173809307747197088L;
	/**
	 * Only the element constructor writes this field, and there is no setter, so an event built
	 * with the default constructor always reports a null transaction amount.
	 */
	private Float transactionAmount;
	private Float clearedCreditAmount;
	private String accountStatus;
	/**
	 * Like activationDate and initialAmount below, this field has a getter but no setter, so it
	 * can only come from the element constructor.
	 */
	private Integer adjustmentRecordType;

	private Boolean creditCleared;
	private Boolean disconnected;
	private Date supervisionPeriodExpiryDate;
	private Integer creditClearanceGracePeriod;
	private Date serviceFeePeriodExpiryDate;
	private Integer serviceRemovalGracePeriod;

	/**
	 * Each of these prior values pairs with the current field of the same name without the Before
	 * suffix, and is filled from the child whose name ends in Bfr.
	 */
	private Date supervisionPeriodExpiryDateBefore;
	private Integer creditClearanceGracePeriodBefore;
	private Date serviceFeePeriodExpiryDateBefore;
	private Integer serviceRemovalGracePeriodBefore;
	private String accountStatusBefore;
	private Date activationDate;
	private Float initialAmount;
	
	/**
	 * Leaves every field null; callers fill the settable ones through setters.
	 */
	public LifeCycleChangeEvent() {
		super();
	}

	/**
	 * The base constructor runs on the same element before this loop, so its fields are set first.
	 * Only direct children are visited. An unmatched name is ignored, a repeated child overwrites
	 * the earlier value, and a missing child leaves its field null.
	 */
	public LifeCycleChangeEvent(Element eventElement) {
		super(eventElement);

		for (Iterator<?> i = eventElement.elementIterator(); i.hasNext();) {
			Element field = (Element) i.next();

			// Names are compared exactly and case-sensitively, so supervisionPeriodExpiryDateBfr
			// does not match the supervisionPeriodExpiryDate branch. It falls through to its own
			// branch further down.
			if (field.getName().equals("clearedCreditAmount")) {
				clearedCreditAmount = XmlTypeUtils.convertFloat(field.getText());
			} else if (field.getName().equals("accountStatus")) {
				// Status text is stored as given by getText, with no conversion or trimming.
				accountStatus = field.getText();
			} else if (field.getName().equals("creditCleared")) {
				creditCleared = XmlTypeUtils.convertBool(field.getText());
			} else if (field.getName().equals("disconnected")) {
				disconnected = XmlTypeUtils.convertBool(field.getText());
			} else if (field.getName().equals("supervisionPeriodExpiryDate")) {
				supervisionPeriodExpiryDate = XmlTypeUtils.convertDate(field.getText());
			} else if (field.getName().equals("creditClearanceGracePeriod")) {
				creditClearanceGracePeriod = XmlTypeUtils.convertInt(field.getText());
			} else if (field.getName().equals("serviceFeePeriodExpiryDate")) {
				serviceFeePeriodExpiryDate = XmlTypeUtils.convertDate(field.getText());
			} else if (field.getName().equals("serviceRemovalGracePeriod")) {
				serviceRemovalGracePeriod = XmlTypeUtils.convertInt(field.getText());
			} else if (field.getName().equals("accountGroupId")) {
				// known fields that are not stored
			} else if (field.getName().equals("communityId1")) {
			} else if (field.getName().equals("communityId2")) {
			} else if (field.getName().equals("communityId3")) {
			} else if (field.getName().equals("serviceOfferingBitMap")) {
			} else if (field.getName().equals("accountHomeRegion")) {
			} else if (field.getName().equals("disconnectionCode")) {
			} else if (field.getName().equals("supervisionPeriodExpiryDateBfr")) {
				// The Bfr children fill the Before fields, keeping each prior value apart from the
				// current one read above.
				supervisionPeriodExpiryDateBefore = XmlTypeUtils.convertDate(field.getText());
			} else if (field.getName().equals("creditClearanceGracePeriodBfr")) {
				creditClearanceGracePeriodBefore = XmlTypeUtils.convertInt(field.getText());
			} else if (field.getName().equals("serviceFeePeriodExpiryDateBfr")) {
				serviceFeePeriodExpiryDateBefore = XmlTypeUtils.convertDate(field.getText());
			} else if (field.getName().equals("serviceRemovalGracePeriodBfr")) {
				serviceRemovalGracePeriodBefore = XmlTypeUtils.convertInt(field.getText());
			} else if (field.getName().equals("accountStatusBfr")) {
				accountStatusBefore = field.getText();
			} else if (field.getName().equals("oldServiceOfferingBitMap")) {
			} else if (field.getName().equals("transactionAmount")) {
				transactionAmount = XmlTypeUtils.convertFloat(field.getText());
			} else if (field.getName().equals("adjustmentRecordType")) {
				adjustmentRecordType = XmlTypeUtils.convertInt(field.getText());
			} else if (field.getName().equals("activationDate")) {
				activationDate = XmlTypeUtils.convertDate(field.getText());
			} else if (field.getName().equals("initialAmount")) {
				initialAmount = XmlTypeUtils.convertFloat(field.getText());
			}
		}
	}

	public Date getActivationDate() {
		return activationDate;
	}
	
	public Float getInitialAmount() {
		return initialAmount;
	}
	
	public Integer getAdjustmentRecordType() {
		return adjustmentRecordType;
	}

	public Float getClearedCreditAmount() {
		return clearedCreditAmount;
	}

	public void setClearedCreditAmount(Float clearedCreditAmount) {
		this.clearedCreditAmount = clearedCreditAmount;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public Boolean getCreditCleared() {
		return creditCleared;
	}

	public void setCreditCleared(Boolean creditCleared) {
		this.creditCleared = creditCleared;
	}

	public Boolean getDisconnected() {
		return disconnected;
	}

	public void setDisconnected(Boolean disconnected) {
		this.disconnected = disconnected;
	}

	public Date getSupervisionPeriodExpiryDate() {
		return supervisionPeriodExpiryDate;
	}

	public void setSupervisionPeriodExpiryDate(Date supervisionPeriodExpiryDate) {
		this.supervisionPeriodExpiryDate = supervisionPeriodExpiryDate;
	}

	public Integer getCreditClearanceGracePeriod() {
		return creditClearanceGracePeriod;
	}

	public void setCreditClearanceGracePeriod(Integer creditClearanceGracePeriod) {
		this.creditClearanceGracePeriod = creditClearanceGracePeriod;
	}

	public Date getServiceFeePeriodExpiryDate() {
		return serviceFeePeriodExpiryDate;
	}

	public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate) {
		this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
	}

	public Integer getServiceRemovalGracePeriod() {
		return serviceRemovalGracePeriod;
	}

	public void setServiceRemovalGracePeriod(Integer serviceRemovalGracePeriod) {
		this.serviceRemovalGracePeriod = serviceRemovalGracePeriod;
	}

	public Date getSupervisionPeriodExpiryDateBefore() {
		return supervisionPeriodExpiryDateBefore;
	}

	public void setSupervisionPeriodExpiryDateBefore(Date supervisionPeriodExpiryDateBefore) {
		this.supervisionPeriodExpiryDateBefore = supervisionPeriodExpiryDateBefore;
	}

	public Integer getCreditClearanceGracePeriodBefore() {
		return creditClearanceGracePeriodBefore;
	}

	public void setCreditClearanceGracePeriodBefore(Integer creditClearanceGracePeriodBefore) {
		this.creditClearanceGracePeriodBefore = creditClearanceGracePeriodBefore;
	}

	public Date getServiceFeePeriodExpiryDateBefore() {
		return serviceFeePeriodExpiryDateBefore;
	}

	public void setServiceFeePeriodExpiryDateBefore(Date serviceFeePeriodExpiryDateBefore) {
		this.serviceFeePeriodExpiryDateBefore = serviceFeePeriodExpiryDateBefore;
	}

	public Integer getServiceRemovalGracePeriodBefore() {
		return serviceRemovalGracePeriodBefore;
	}

	public void setServiceRemovalGracePeriodBefore(Integer serviceRemovalGracePeriodBefore) {
		this.serviceRemovalGracePeriodBefore = serviceRemovalGracePeriodBefore;
	}

	public String getAccountStatusBefore() {
		return accountStatusBefore;
	}

	public void setAccountStatusBefore(String accountStatusBefore) {
		this.accountStatusBefore = accountStatusBefore;
	}

	/**
	 * This event carries no balance, so both balance overrides return null and callers must allow
	 * for that.
	 */
	@Override
	public Float getBalanceBefore() {
		return null;
	}

	@Override
	public Float getBalanceAfter() {
		return null;
	}

	/**
	 * The type and the description are the same fixed text.
	 */
	@Override
	public String getEventType() {
		return "Lifecycle Change";
	}

	@Override
	public String getEventDescription() {
		return "Lifecycle Change";
	}

	/**
	 * The dedicated account, periodic account management, offers and usage counter flags are true;
	 * supportsBandwithControlTD and supportsSpecifiedConsumptionTD below return false.
	 */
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

	/**
	 * Returns the value parsed from the transactionAmount child, or null when that child was
	 * absent.
	 */
	@Override
	public Float getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * Neither a category nor a country is read from the element, so both return null.
	 */
	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getCountry() {
		return null;
	}
}
