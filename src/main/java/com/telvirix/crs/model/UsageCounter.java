/*
 * Holds one usage counter entry: its id, the action applied, and its before, after and change
 * values. The element constructor reads the element's children by tag name. It converts numbers
 * through XmlTypeUtils and passes nested values to UsageValue. Setters let the same fields be
 * filled without XML.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class UsageCounter implements Serializable {

	private static final long serialVersionUID = -4492982833205732118L;

	private Integer usageCounterId;

	private AccountAction usageCounterAction;

	private UsageValue usageCounterValueBefore;

	private UsageValue usageCounterValueAfter;

	private UsageValue usageCounterChange;

	public UsageCounter() {

	}

	/**
	 * Tags that are not listed are skipped, fields whose tag is missing stay null, and a repeated
	 * tag keeps the last value.
	 */
	public UsageCounter(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			if (e1.getName().equals("usageCounterId")) {
				usageCounterId = XmlTypeUtils.convertInt(e1.getText());

			} else if (e1.getName().equals("usageCounterAction")) {
				// The factory is only called when the conversion yields a non-null number. When it
				// yields null, the action stays null. For example, a tag holding 2 becomes
				// AccountAction.factory(2).
				Integer ac = XmlTypeUtils.convertInt(e1.getText());
				if (ac != null) {
					usageCounterAction = AccountAction.factory(ac);
				}

			} else if (e1.getName().equals("usageCounterValueBefore")) {
				usageCounterValueBefore = new UsageValue(e1);

			} else if (e1.getName().equals("usageCounterValueAfter")) {
				usageCounterValueAfter = new UsageValue(e1);

			} else if (e1.getName().equals("usageCounterChange")) {
				usageCounterChange = new UsageValue(e1);

			} else if (e1.getName().equals("associatedPartyID")) {

			}
		}

	}

	public Integer getUsageCounterId() {
		return usageCounterId;
	}

	public void setUsageCounterId(Integer usageCounterId) {
		this.usageCounterId = usageCounterId;
	}

	public AccountAction getUsageCounterAction() {
		return usageCounterAction;
	}

	public void setUsageCounterAction(AccountAction usageCounterAction) {
		this.usageCounterAction = usageCounterAction;
	}

	public UsageValue getUsageCounterValueBefore() {
		return usageCounterValueBefore;
	}

	public void setUsageCounterValueBefore(UsageValue usageCounterValueBefore) {
		this.usageCounterValueBefore = usageCounterValueBefore;
	}

	public UsageValue getUsageCounterValueAfter() {
		return usageCounterValueAfter;
	}

	public void setUsageCounterValueAfter(UsageValue usageCounterValueAfter) {
		this.usageCounterValueAfter = usageCounterValueAfter;
	}

	public UsageValue getUsageCounterChange() {
		return usageCounterChange;
	}

	public void setUsageCounterChange(UsageValue usageCounterChange) {
		this.usageCounterChange = usageCounterChange;
	}

}
