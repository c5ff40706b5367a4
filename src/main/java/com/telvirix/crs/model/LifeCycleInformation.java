/*
 * Holds an account's lifecycle values before and after a change, parsed from one XML element. The
 * constructor visits each direct child, matches its name exactly and stores a converted date, an
 * integer or raw status text in a nullable field; unmatched children are skipped. Each current
 * value pairs with a Before field, filled from the child of the same name plus the Bfr suffix. It
 * has no base class reading of the element and no balance or event-type methods.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class LifeCycleInformation implements Serializable {

	private static final long serialVersionUID = -4110729516064330095L;

	private Date supervisionPeriodExpiryDateBefore;
	private Date supervisionPeriodExpiryDate;
	/**
	 * The Java names here differ from the XML names. creditClearenceGracePeriod fields are filled
	 * from creditClearanceGracePeriod children, and serviceRemovelGracePeriod from
	 * serviceRemovalGracePeriod, so a search by one spelling misses the other.
	 */
	private Integer creditClearenceGracePeriodBefore;
	private Integer creditClearenceGracePeriod;
	private Date serviceFeePeriodExpiryDateBefore;
	private Date serviceFeePeriodExpiryDate;
	private Integer serviceRemovalGracePeriodBefore;
	private Integer serviceRemovelGracePeriod;
	private String accountStatusBefore;
	private String accountStatus;
	
	/**
	 * Leaves every field null so that setters can fill them.
	 */
	public LifeCycleInformation () {}
	
	/**
	 * Only direct children are read. A repeated child overwrites the earlier value, and a missing
	 * child leaves its field null.
	 */
	public LifeCycleInformation(Element lifeCycleInfoElement) {
	
		for(Iterator<?> i = lifeCycleInfoElement.elementIterator(); i.hasNext();) {
			Element e = (Element)i.next();
			
			// The comparison is exact, so supervisionPeriodExpiryDateBfr fills the Before field
			// while supervisionPeriodExpiryDate falls to the next branch.
			if (e.getName().equals("supervisionPeriodExpiryDateBfr")) {
				supervisionPeriodExpiryDateBefore = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("supervisionPeriodExpiryDate")) {
				supervisionPeriodExpiryDate = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("creditClearanceGracePeriodBfr")) {
				// The grace periods are whole day counts, parsed with convertInt; the expiry
				// fields are dates.
				creditClearenceGracePeriodBefore = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("creditClearanceGracePeriod")) {
				creditClearenceGracePeriod = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("serviceFeePeriodExpiryDateBfr")) {
				serviceFeePeriodExpiryDateBefore = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("serviceFeePeriodExpiryDate")) {
				serviceFeePeriodExpiryDate = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("serviceRemovalGracePeriodBfr")) {
				serviceRemovalGracePeriodBefore = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("serviceRemovalGracePeriod")) {
				serviceRemovelGracePeriod = XmlTypeUtils.convertInt(e.getText());
			}  else if (e.getName().equals("accountStatusBfr")) {
				// Both status strings are stored as given by getText, without conversion.
				accountStatusBefore = e.getText();
			} else if (e.getName().equals("accountStatus")) {
				accountStatus = e.getText();
			}
		}
	}

	public Date getSupervisionPeriodExpiryDateBefore() {
		return supervisionPeriodExpiryDateBefore;
	}

	public void setSupervisionPeriodExpiryDateBefore(
			Date supervisionPeriodExpiryDateBefore) {
		this.supervisionPeriodExpiryDateBefore = supervisionPeriodExpiryDateBefore;
	}

	public Date getSupervisionPeriodExpiryDate() {
		return supervisionPeriodExpiryDate;
	}

	public void setSupervisionPeriodExpiryDate(Date supervisionPeriodExpiryDate) {
		this.supervisionPeriodExpiryDate = supervisionPeriodExpiryDate;
	}

	public Integer getCreditClearenceGracePeriodBefore() {
		return creditClearenceGracePeriodBefore;
	}

	public void setCreditClearenceGracePeriodBefore(
			Integer creditClearenceGracePeriodBefore) {
		this.creditClearenceGracePeriodBefore = creditClearenceGracePeriodBefore;
	}

	public Integer getCreditClearenceGracePeriod() {
		return creditClearenceGracePeriod;
	}

	public void setCreditClearenceGracePeriod(Integer creditClearenceGracePeriod) {
		this.creditClearenceGracePeriod = creditClearenceGracePeriod;
	}

	public Date getServiceFeePeriodExpiryDateBefore() {
		return serviceFeePeriodExpiryDateBefore;
	}

	public void setServiceFeePeriodExpiryDateBefore(
			Date serviceFeePeriodExpiryDateBefore) {
		this.serviceFeePeriodExpiryDateBefore = serviceFeePeriodExpiryDateBefore;
	}

	public Date getServiceFeePeriodExpiryDate() {
		return serviceFeePeriodExpiryDate;
	}

	public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate) {
		this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
	}

	public Integer getServiceRemovalGracePeriodBefore() {
		return serviceRemovalGracePeriodBefore;
	}

	public void setServiceRemovalGracePeriodBefore(
			Integer serviceRemovalGracePeriodBefore) {
		this.serviceRemovalGracePeriodBefore = serviceRemovalGracePeriodBefore;
	}

	/**
	 * The accessor keeps the field's spelling, so the property name is serviceRemovelGracePeriod,
	 * not the XML element name.
	 */
	public Integer getServiceRemovelGracePeriod() {
		return serviceRemovelGracePeriod;
	}

	public void setServiceRemovelGracePeriod(Integer serviceRemovelGracePeriod) {
		this.serviceRemovelGracePeriod = serviceRemovelGracePeriod;
	}

	public String getAccountStatusBefore() {
		return accountStatusBefore;
	}

	public void setAccountStatusBefore(String accountStatusBefore) {
		this.accountStatusBefore = accountStatusBefore;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}
}
