/*
 * Models an account error event parsed from an XML element, keeping the nominal amount, error
 * code, operation and voucher serial number. The superclass constructor receives the element
 * first, and this loop then reads the same children again for its own fields. The nominal amount
 * also serves as the transaction amount. Balances, category and country are reported as null, and
 * every supports flag returns false.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Iterator;

import org.dom4j.Element;

public class ErrorEvent extends AbstractAccountEvent {

	private static final long serialVersionUID = -1579928041849546556L;

	private Float nominalAmount;
	private Integer errorCode;
	private Operation operation;
	private String voucherSerialNumber;

	public ErrorEvent() {
	}

	public ErrorEvent(Element element) {
		super(element);

		// Children not named here are skipped. transactionType, transactionCode, locationNumber
		// and activationCode are matched but have empty branches. A repeated name keeps the last
		// value.
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element node = it.next();
			if (node.getName().equals("transactionType")) {
				
			} else if (node.getName().equals("transactionCode")) {
				
			} else if (node.getName().equals("nominalAmount")) {
				this.nominalAmount = XmlTypeUtils.convertFloat(node.getText());

			} else if (node.getName().equals("errorCode")) {
				this.errorCode = XmlTypeUtils.convertInt(node.getText());

			} else if (node.getName().equals("operation")) {
				// operation is set only when the text converts to a non-null code; otherwise the
				// Operation.factory lookup is skipped and the field keeps its earlier value.
				Integer code = XmlTypeUtils.convertInt(node.getText());
				if (code != null) {
					this.operation = Operation.factory(code);
				}

			} else if (node.getName().equals("voucherSerialNumber")) {
				// Kept as raw element text, so any leading zeros or spaces in the serial are
				// preserved.
				this.voucherSerialNumber = node.getText();

			} else if (node.getName().equals("locationNumber")) {
				
			} else if (node.getName().equals("activationCode")) {
				
			}
		}
	}

	public Float getNominalAmount() {
		return nominalAmount;
	}

	public void setNominalAmount(Float nominalAmount) {
		this.nominalAmount = nominalAmount;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public String getVoucherSerialNumber() {
		return voucherSerialNumber;
	}

	public void setVoucherSerialNumber(String voucherSerialNumber) {
		this.voucherSerialNumber = voucherSerialNumber;
	}

	@Override
	public Float getBalanceBefore() {
		return null;
	}

	@Override
	public Float getBalanceAfter() {
		return null;
	}

	@Override
	public String getEventType() {
		return "AccountEvent";
	}

	@Override
	public String getEventDescription() {
		return "Error";
	}

	@Override
	public boolean supportsDedicatedAccountTD() {
		return false;
	}

	@Override
	public boolean supportsPeriodicAccountManagementTD() {
		return false;
	}

	@Override
	public boolean supportsOffersTD() {
		return false;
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
	 * Reports nominalAmount, so it is null unless a nominalAmount child was parsed or the setter
	 * was called.
	 */
	@Override
	public Float getTransactionAmount() {
		return this.nominalAmount;
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getCountry() {
		return null;
	}
}
