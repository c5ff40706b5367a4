/*
 * Builds a serializable holder of transaction detail sections from a dom4j element. The element
 * constructor walks the element's children once and matches each one by tag name. It stores the
 * text of transactionId directly and hands any other known tag to the constructor of the matching
 * section type. Tags it does not know are ignored. The has... methods report which sections were
 * filled, so callers can check them before reading a section through its getter.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class TransactionDetails implements Serializable {

	private static final long serialVersionUID = 3476397713708329611L;

	private String transactionId;

	private DedicatedAccountContainerTD dedicatedAccountContainerTD;

	private PeriodicAccountManagementTD periodicAccountManagementTD;

	private OffersTD offersTD;

	private UsageCounterTresholdTD usageCounterTresholdTD;

	private BandwithControlTD bandwithControlTD;

	private SpecifiedConsumptionTD specifiedConsumptionTD;

	public TransactionDetails() {
	}

	/**
	 * Only direct children are visited. A repeated tag overwrites the earlier value, so the last
	 * occurrence wins, and any section whose tag never appears stays null.
	 */
	public TransactionDetails(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			if (e1.getName().equals("transactionId")) {
				transactionId = e1.getText();

			} else if (e1.getName().equals("dedicatedAccountTD")) {
				// The XML tag is dedicatedAccountTD, while the field and type carry Container in
				// their names.
				dedicatedAccountContainerTD = new DedicatedAccountContainerTD(e1);

			} else if (e1.getName().equals("periodicAccountMgmtTD")) {
				periodicAccountManagementTD = new PeriodicAccountManagementTD(e1);

			} else if (e1.getName().equals("offersTD")) {
				offersTD = new OffersTD(e1);

			} else if (e1.getName().equals("usageCounterThresholdTD")) {
				usageCounterTresholdTD = new UsageCounterTresholdTD(e1);

			} else if (e1.getName().equals("bandwidthControlTD")) {
				bandwithControlTD = new BandwithControlTD(e1);

			} else if (e1.getName().equals("specifiedConsumptionTD")) {
				specifiedConsumptionTD = new SpecifiedConsumptionTD(e1);
			}

		}
	}

	public String getTransactionId() {
		return transactionId;
	}

	public DedicatedAccountContainerTD getDedicatedAccountContainerTD() {
		return dedicatedAccountContainerTD;
	}

	public PeriodicAccountManagementTD getPeriodicAccountManagementTD() {
		return periodicAccountManagementTD;
	}

	public OffersTD getOffersTD() {
		return offersTD;
	}

	public UsageCounterTresholdTD getUsageCounterTresholdTD() {
		return usageCounterTresholdTD;
	}

	public BandwithControlTD getBandwithControlTD() {
		return bandwithControlTD;
	}

	public SpecifiedConsumptionTD getSpecifiedConsumptionTD() {
		return specifiedConsumptionTD;
	}

	/**
	 * Unlike the other has... checks, this one also needs the container to hold at least one
	 * dedicated account, so a section that is present but empty reports false.
	 */
	public boolean hasDedicatedAccountTD() {
		if (getDedicatedAccountContainerTD() == null) {
			return false;
		}

		if (getDedicatedAccountContainerTD().getDedicatedAccounts().size() > 0) {
			return true;
		}

		return false;
	}

	public boolean hasPeriodicAccountManagementTD() {
		if (periodicAccountManagementTD != null) {
			return true;
		}

		return false;
	}

	public boolean hasOffersTD() {
		if (offersTD != null) {
			return true;
		}

		return false;
	}

	public boolean hasUsageCounterTresholdTD() {
		if (usageCounterTresholdTD != null) {
			return true;
		}

		return false;
	}

	public boolean hasBandiwthControlTD() {
		if (bandwithControlTD != null) {
			return true;
		}

		return false;
	}

	public boolean hasSpecifiedConsumptionTD() {
		if (specifiedConsumptionTD != null) {
			return true;
		}

		return false;
	}

}
