/*
 * Pairs a usage counter id with the amount it changed by. Both are read from the usageCounterId
 * and usageCounterChange children of a dom4j element. Other tags are ignored, and a missing tag
 * leaves its field null.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class UsageCounterSpecifiedConsumption implements Serializable{

	private static final long serialVersionUID = 992816319274982148L;

	private Integer usageCounterId;

	private UsageValue usageCounterChange;

	public UsageCounterSpecifiedConsumption() {
	}

	public UsageCounterSpecifiedConsumption(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			if (e1.getName().equals("usageCounterId")) {
				usageCounterId = XmlTypeUtils.convertInt(e1.getText());

			} else if (e1.getName().equals("usageCounterChange")) {
				// The change element is parsed by UsageValue, which reads its own usageValue and
				// usageMonetaryValue children.
				usageCounterChange = new UsageValue(e1);

			}
		}
	}

	public Integer getUsageCounterId() {
		return usageCounterId;
	}

	public void setUsageCounterId(Integer usageCounterId) {
		this.usageCounterId = usageCounterId;
	}

	public UsageValue getUsageCounterChange() {
		return usageCounterChange;
	}

	public void setUsageCounterChange(UsageValue usageCounterChange) {
		this.usageCounterChange = usageCounterChange;
	}

}
