/*
 * Holds a usage amount as a whole data quantity, a monetary value, or both. Either may be null.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;

import org.dom4j.Element;

public class UsageValue implements Serializable {

	private static final long serialVersionUID = -7335666536855242801L;

	private Long dataUsageValue;

	private Float moneyUsageValue;

	public UsageValue() {
	}

	/**
	 * Reads usageValue into the data quantity as a Long and usageMonetaryValue into the money
	 * amount as a Float. Both are set if both tags appear, and the later tag wins on repeats.
	 */
	public UsageValue(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			if (e1.getName().equals("usageValue")) {
				dataUsageValue = XmlTypeUtils.convertLong(e1.getText());

			} else if (e1.getName().equals("usageMonetaryValue")) {
				moneyUsageValue = XmlTypeUtils.convertFloat(e1.getText());
			}

		}

	}

	/**
	 * Narrows the BigDecimal to float, so precision beyond a float's is lost. A null argument
	 * throws NullPointerException.
	 */
	public UsageValue(BigDecimal value) {
		moneyUsageValue = value.floatValue();
	}

	public UsageValue(Long value) {
		dataUsageValue = value;
	}

	public Long getDataUsageValue() {
		return dataUsageValue;
	}

	public void setDataUsageValue(Long dataUsageValue) {
		this.dataUsageValue = dataUsageValue;
	}

	public Float getMoneyUsageValue() {
		return moneyUsageValue;
	}

	public void setMoneyUsageValue(Float moneyUsageValue) {
		this.moneyUsageValue = moneyUsageValue;
	}

}
