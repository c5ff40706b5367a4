/*
 * Represents one sub-account of a dedicated account as read from XML. It carries a monetary view
 * (balance, total, cleared and promotion amounts), a matching unit view held as Longs, start and
 * expiry dates both before and after, and a moved flag. The element constructor maps each
 * recognised child name onto its field through XmlTypeUtils; some names carry a subDA prefix and
 * others are bare. The rest of the class is plain accessors.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class SubDedicatedAccount implements Serializable {

	private static final long serialVersionUID = -5668762388240851871L;
	
	/**
	 * Filled from subDABalance; the other monetary fields come from totalAmount, clearedAmount and
	 * promotionAmount.
	 */
	private Float balance;
	/**
	 * Each date has a paired -Before field, so a record can carry the value both before and after;
	 * either one stays null if its element is absent.
	 */
	private Date startDateBefore;
	private Date startDate;
	private Date expiryDateBefore;
	private Date expiryDate;
	private Float totalAmount;
	private Float clearedAmount;
	private Float promotionAmount;
	/**
	 * Unlike the other fields this one is primitive, so it reads false rather than null when
	 * movedToOtherSubDA is missing.
	 */
	private boolean movedToOther;
	/**
	 * Unit counterparts to the monetary fields, read from subDAUnitBalance, totalUnit, clearedUnit
	 * and promotionUnit.
	 */
	private Long unitBalance;
	private Long totalUnit;
	private Long clearedUnit;
	private Long promotionUnit;

	/**
	 * Leaves every field at its default: null for the object fields and false for movedToOther.
	 */
	public SubDedicatedAccount() {

	}

	/**
	 * Visits only direct children by exact name. Each name matches at most one branch, so the
	 * branch order does not matter; unmatched names are skipped and a repeated name keeps its last
	 * value.
	 */
	public SubDedicatedAccount(Element element) {
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e = it.next();
			if (e.getName().equals("subDABalance")) {
				this.balance = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("subDAStartDateBefore")) {
				this.startDateBefore = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("subDAStartDate")) {
				this.startDate = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("subDAExpiryDateBefore")) {
				this.expiryDateBefore = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("subDAExpiryDate")) {
				this.expiryDate = XmlTypeUtils.convertDate(e.getText());
			} else if (e.getName().equals("totalAmount")) {
				this.totalAmount = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("promotionAmount")) {
				this.promotionAmount = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("clearedAmount")) {
				this.clearedAmount = XmlTypeUtils.convertFloat(e.getText());
			} else if (e.getName().equals("movedToOtherSubDA")) {
				this.movedToOther = XmlTypeUtils.convertBool(e.getText());
			} else if (e.getName().equals("subDAUnitBalance")) {
				this.unitBalance = XmlTypeUtils.convertLong(e.getText());
			} else if (e.getName().equals("totalUnit")) {
				this.totalUnit = XmlTypeUtils.convertLong(e.getText());
			} else if (e.getName().equals("promotionUnit")) {
				this.promotionUnit = XmlTypeUtils.convertLong(e.getText());
			} else if (e.getName().equals("clearedUnit")) {
				this.clearedUnit = XmlTypeUtils.convertLong(e.getText());
			}
		}
	}

	public Float getBalance() {
		return balance;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}

	public Date getStartDateBefore() {
		return startDateBefore;
	}

	public void setStartDateBefore(Date startDateBefore) {
		this.startDateBefore = startDateBefore;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getExpiryDateBefore() {
		return expiryDateBefore;
	}

	public void setExpiryDateBefore(Date expiryDateBefore) {
		this.expiryDateBefore = expiryDateBefore;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Float getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Float totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Float getClearedAmount() {
		return clearedAmount;
	}

	public void setClearedAmount(Float clearedAmount) {
		this.clearedAmount = clearedAmount;
	}

	public Float getPromotionAmount() {
		return promotionAmount;
	}

	public void setPromotionAmount(Float promotionAmount) {
		this.promotionAmount = promotionAmount;
	}

	/**
	 * Uses an is-style getter because the field is primitive, so it never returns null.
	 */
	public boolean isMovedToOther() {
		return movedToOther;
	}

	public void setMovedToOther(boolean movedToOther) {
		this.movedToOther = movedToOther;
	}

	public Long getUnitBalance() {
		return unitBalance;
	}

	public void setUnitBalance(Long unitBalance) {
		this.unitBalance = unitBalance;
	}

	public Long getTotalUnit() {
		return totalUnit;
	}

	public void setTotalUnit(Long totalUnit) {
		this.totalUnit = totalUnit;
	}

	public Long getClearedUnit() {
		return clearedUnit;
	}

	public void setClearedUnit(Long clearedUnit) {
		this.clearedUnit = clearedUnit;
	}

	public Long getPromotionUnit() {
		return promotionUnit;
	}

	public void setPromotionUnit(Long promotionUnit) {
		this.promotionUnit = promotionUnit;
	}

}
