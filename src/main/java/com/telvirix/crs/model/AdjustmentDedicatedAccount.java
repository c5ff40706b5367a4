/*
 * One dedicated-account change inside an adjustment, read from a dom4j element. The constructor
 * maps child names to amounts, dates, ids, the action and the unit fields, converting text through
 * XmlTypeUtils. Monetary amounts are held as Float and unit counts as Long. Start and expiry dates
 * also have counterparts read from the children whose names end in Before. Every field may be null
 * when its child is absent; the getters and setters only read and write the fields.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class AdjustmentDedicatedAccount implements Serializable {
    private static final long serialVersionUID = -8560305863119196948L;
    /**
     * Read from the dAId child, not from a child named id.
     */
    private Integer id;
    private Float totalAmount;
    private Float balance;
    private Date expiryDate;
    private Integer campaignId;
    /**
     * Built from the numeric dAAction code; stays null when that child is missing or its text
     * converts to null.
     */
    private DedicatedAccountAction action;
    private Date startDate;
    private Integer offerId;

    /**
     * Counterparts of expiryDate and startDate, read from the expiryDateBefore and startDateBefore
     * children.
     */
    private Date expiryDateBefore;
    private Date startDateBefore;

    /**
     * The unit fields come from dAUnitType, dAUnitBalance and totalUnit and are counted in Long,
     * separate from the Float amounts.
     */
    private DedicatedAccountUnitType unitType;
    private Long unitBalance;
    private Long totalUnit;

    public AdjustmentDedicatedAccount() {
    }

    public AdjustmentDedicatedAccount(Element element) {
	// Only direct children are read, and the last child with a given name wins. Unlisted names are
	// ignored, and subDedicatedAccounts is matched but its nested content is not read.
	for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
	    Element ec = it.next();

	    if (ec.getName().equals("dAId"))
		this.id = XmlTypeUtils.convertInt(ec.getText());
	    else if (ec.getName().equals("totalAmount"))
		this.totalAmount = XmlTypeUtils.convertFloat(ec.getText());
	    else if (ec.getName().equals("balance"))
		this.balance = XmlTypeUtils.convertFloat(ec.getText());
	    else if (ec.getName().equals("expiryDate"))
		this.expiryDate = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("campaignId"))
		this.campaignId = XmlTypeUtils.convertInt(ec.getText());
	    else if (ec.getName().equals("dAAction")) {
		// The code is converted first, and the factory is called only on a non-null result,
		// because intValue on null would throw. A child whose text converts to null leaves action
		// unset.
		Integer ac = XmlTypeUtils.convertInt(ec.getText());
		if (ac != null)
		    this.action = DedicatedAccountAction.factory(ac.intValue());
	    } else if (ec.getName().equals("startDate"))
		this.startDate = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("offerId"))
		this.offerId = XmlTypeUtils.convertInt(ec.getText());
	    else if (ec.getName().equals("expiryDateBefore"))
		this.expiryDateBefore = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("startDateBefore"))
		this.startDateBefore = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("dAUnitType")) {
		// Same guard as the action code: unitType stays null when the text converts to null.
		Integer un = XmlTypeUtils.convertInt(ec.getText());
		if (un != null)
		    this.unitType = DedicatedAccountUnitType.factory(un
			    .intValue());
	    } else if (ec.getName().equals("dAUnitBalance"))
		this.unitBalance = XmlTypeUtils.convertLong(ec.getText());
	    else if (ec.getName().equals("totalUnit"))
		this.totalUnit = XmlTypeUtils.convertLong(ec.getText());
	    else if (ec.getName().equals("subDedicatedAccounts"));
	}
    }

    public Integer getId() {
	return this.id;
    }

    public void setId(Integer id) {
	this.id = id;
    }

    public Float getTotalAmount() {
	return this.totalAmount;
    }

    public void setTotalAmount(Float totalAmount) {
	this.totalAmount = totalAmount;
    }

    public Float getBalance() {
	return this.balance;
    }

    public void setBalance(Float balance) {
	this.balance = balance;
    }

    public Date getExpiryDate() {
	return this.expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
	this.expiryDate = expiryDate;
    }

    public Integer getCampaignId() {
	return this.campaignId;
    }

    public void setCampaignId(Integer campaignId) {
	this.campaignId = campaignId;
    }

    public DedicatedAccountAction getAction() {
	return this.action;
    }

    public void setAction(DedicatedAccountAction action) {
	this.action = action;
    }

    public Date getStartDate() {
	return this.startDate;
    }

    public void setStartDate(Date startDate) {
	this.startDate = startDate;
    }

    public Integer getOfferId() {
	return this.offerId;
    }

    public void setOfferId(Integer offerId) {
	this.offerId = offerId;
    }

    public Date getExpiryDateBefore() {
	return this.expiryDateBefore;
    }

    public void setExpiryDateBefore(Date expiryDateBefore) {
	this.expiryDateBefore = expiryDateBefore;
    }

    public Date getStartDateBefore() {
	return this.startDateBefore;
    }

    public void setStartDateBefore(Date startDateBefore) {
	this.startDateBefore = startDateBefore;
    }

    public DedicatedAccountUnitType getUnitType() {
	return this.unitType;
    }

    public void setUnitType(DedicatedAccountUnitType unitType) {
	this.unitType = unitType;
    }

    public Long getUnitBalance() {
	return this.unitBalance;
    }

    public void setUnitBalance(Long unitBalance) {
	this.unitBalance = unitBalance;
    }

    public Long getTotalUnit() {
	return this.totalUnit;
    }

    public void setTotalUnit(Long totalUnit) {
	this.totalUnit = totalUnit;
    }
}
