/*
 * Holds one dedicated account's amounts, unit counters, before-and-after dates and sub-accounts,
 * filled either through setters or from an XML element. The element constructor walks the
 * element's direct children once and matches each by exact name. It converts each child's text
 * through XmlTypeUtils into the matching field, and the action and unit type codes go through the
 * enum factories. Each subDedicatedAccounts child becomes a SubDedicatedAccount appended to the
 * list in document order, and any field with no matching child stays null.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class DedicatedAccountTD implements Serializable {

	private static final long serialVersionUID = -4109145602344552422L;

	private Integer id;
	private Float totalAmount;
	private Float promotionAmount;
	private Float clearedAmount;
	private Float balance;
	private Date expiryDate;

	private DedicatedAccountAction action;
	private Date startDate;
	private Date expiryDateBefore;
	private Date startDateBefore;
	private DedicatedAccountUnitType unitType;

	/**
	 * Unit-based counterparts of the float amounts, held as Long and read from dAUnitBalance,
	 * totalUnit, promotionUnit and clearedUnit.
	 */
	private Long unitBalance;
	private Long totalUnit;
	private Long promotionUnit;
	private Long clearedUnit;

	private Float balanceBefore;

	/**
	 * Not null after either constructor, since both go through the no-arg constructor;
	 * setSubAccounts can later replace it with any list passed in.
	 */
	private List<SubDedicatedAccount> subAccounts;

	public DedicatedAccountTD() {
		subAccounts = new ArrayList<SubDedicatedAccount>();
	}

	public DedicatedAccountTD(Element element) {
		// Must run first: it creates the subAccounts list that the subDedicatedAccounts branch
		// appends to, and without it that add would hit a null field.
		this();

		// Only direct children are visited and names match case-sensitively. Unknown names are
		// skipped. When a scalar name repeats, the later element overwrites the earlier value.
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element node = it.next();
			// campaignId and offerId are recognised further down, but their branches are empty, so
			// those values are dropped.
			if (node.getName().equals("dAId")) {
				this.id = XmlTypeUtils.convertInt(node.getText());
			} else if (node.getName().equals("totalAmount")) {
				this.totalAmount = XmlTypeUtils.convertFloat(node.getText());
			} else if (node.getName().equals("promotionAmount")) {
				this.promotionAmount = XmlTypeUtils.convertFloat(node.getText());
			} else if (node.getName().equals("clearedAmount")) {
				this.clearedAmount = XmlTypeUtils.convertFloat(node.getText());
			} else if (node.getName().equals("balance")) {
				this.balance = XmlTypeUtils.convertFloat(node.getText());
			} else if (node.getName().equals("expiryDate")) {
				this.expiryDate = XmlTypeUtils.convertDate(node.getText());
			} else if (node.getName().equals("campaignId")) {

			} else if (node.getName().equals("dAAction")) {
				this.action = DedicatedAccountAction.factory(XmlTypeUtils.convertInt(node.getText()));
			} else if (node.getName().equals("startDate")) {
				this.startDate = XmlTypeUtils.convertDate(node.getText());
			} else if (node.getName().equals("offerId")) {

			} else if (node.getName().equals("expiryDateBefore")) {
				this.expiryDateBefore = XmlTypeUtils.convertDate(node.getText());
			} else if (node.getName().equals("startDateBefore")) {
				this.startDateBefore = XmlTypeUtils.convertDate(node.getText());
			} else if (node.getName().equals("dAUnitType")) {
				// The unit type is looked up only when the text converts to a non-null code;
				// otherwise unitType keeps its earlier value. A code of 4 gives OutputOctets, and
				// a code outside 0 to 6 makes the factory return null.
				Integer type = XmlTypeUtils.convertInt(node.getText());
				if (type != null) {
					this.unitType = DedicatedAccountUnitType.factory(type);
				}
			} else if (node.getName().equals("dAUnitBalance")) {
				this.unitBalance = XmlTypeUtils.convertLong(node.getText());
			} else if (node.getName().equals("totalUnit")) {
				this.totalUnit = XmlTypeUtils.convertLong(node.getText());
			} else if (node.getName().equals("promotionUnit")) {
				this.promotionUnit = XmlTypeUtils.convertLong(node.getText());
			} else if (node.getName().equals("clearedUnit")) {
				this.clearedUnit = XmlTypeUtils.convertLong(node.getText());
			} else if (node.getName().equals("balanceBefore")) {
				this.balanceBefore = XmlTypeUtils.convertFloat(node.getText());
			} else if (node.getName().equals("subDedicatedAccounts")) {
				// Each subDedicatedAccounts element is parsed by its own constructor and appended,
				// so three such children yield three list entries, in the order they appear.
				SubDedicatedAccount s = new SubDedicatedAccount(node);
				this.subAccounts.add(s);
			}
		}
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Float getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Float totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Float getPromotionAmount() {
		return promotionAmount;
	}

	public void setPromotionAmount(Float promotionAmount) {
		this.promotionAmount = promotionAmount;
	}

	public Float getClearedAmount() {
		return clearedAmount;
	}

	public void setClearedAmount(Float clearedAmount) {
		this.clearedAmount = clearedAmount;
	}

	public Float getBalance() {
		return balance;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public DedicatedAccountAction getAction() {
		return action;
	}

	public void setAction(DedicatedAccountAction action) {
		this.action = action;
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

	public Date getStartDateBefore() {
		return startDateBefore;
	}

	public void setStartDateBefore(Date startDateBefore) {
		this.startDateBefore = startDateBefore;
	}

	public DedicatedAccountUnitType getUnitType() {
		return unitType;
	}

	public void setUnitType(DedicatedAccountUnitType unitType) {
		this.unitType = unitType;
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

	public Long getPromotionUnit() {
		return promotionUnit;
	}

	public void setPromotionUnit(Long promotionUnit) {
		this.promotionUnit = promotionUnit;
	}

	public Long getClearedUnit() {
		return clearedUnit;
	}

	public void setClearedUnit(Long clearedUnit) {
		this.clearedUnit = clearedUnit;
	}

	public Float getBalanceBefore() {
		return balanceBefore;
	}

	public void setBalanceBefore(Float balanceBefore) {
		this.balanceBefore = balanceBefore;
	}

	/**
	 * Returns the list held by this object, not a copy, so additions made through it show up here.
	 */
	public List<SubDedicatedAccount> getSubAccounts() {
		return subAccounts;
	}

	/**
	 * Replaces the list outright; earlier entries stay only in the old list.
	 */
	public void setSubAccounts(List<SubDedicatedAccount> subAccounts) {
		this.subAccounts = subAccounts;
	}

}
