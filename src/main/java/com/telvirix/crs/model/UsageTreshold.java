/*
 * Holds one usage threshold entry: its id, its action, its values before and after, and its
 * associated party id. These are parsed from a dom4j element or set through setters. Parsing
 * matches the element's children against tag names spelled usageThreshold..., with an h. Numbers
 * are converted via XmlTypeUtils and nested values via UsageValue.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class UsageTreshold implements Serializable {

	private static final long serialVersionUID = 5972448817386243425L;

	private Integer usageTresholdId;

	private AccountAction usageTresholdAction;

	private UsageValue usageTresholdValueBefore;

	private UsageValue usageTresholdValueAfter;

	private String associatedPartyId;

	public UsageTreshold() {

	}

	/**
	 * Unmatched tags are ignored, a missing tag leaves its field null, and a repeated tag keeps
	 * the last value.
	 */
	public UsageTreshold(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			if (e1.getName().equals("usageThresholdId")) {
				usageTresholdId = XmlTypeUtils.convertInt(e1.getText());
			} else if (e1.getName().equals("usageThresholdAction")) {
				// The factory is only called when the conversion yields a non-null number. When it
				// yields null, the action stays null.
				Integer ac = XmlTypeUtils.convertInt(e1.getText());
				if (ac != null) {
					usageTresholdAction = AccountAction.factory(ac);
				}
			} else if (e1.getName().equals("usageThresholdValueBefore")) {
				usageTresholdValueBefore = new UsageValue(e1);
			} else if (e1.getName().equals("usageThresholdValueAfter")) {
				usageTresholdValueAfter = new UsageValue(e1);
			} else if (e1.getName().equals("associatedPartyID")) {
				// The party id is kept as raw text with no conversion.
				associatedPartyId = e1.getText();
			}

		}

	}

	public Integer getUsageTresholdId() {
		return usageTresholdId;
	}

	public void setUsageTresholdId(Integer usageTresholdId) {
		this.usageTresholdId = usageTresholdId;
	}

	public AccountAction getUsageTresholdAction() {
		return usageTresholdAction;
	}

	public void setUsageTresholdAction(AccountAction usageTresholdAction) {
		this.usageTresholdAction = usageTresholdAction;
	}

	public UsageValue getUsageTresholdValueBefore() {
		return usageTresholdValueBefore;
	}

	public void setUsageTresholdValueBefore(UsageValue usageTresholdValueBefore) {
		this.usageTresholdValueBefore = usageTresholdValueBefore;
	}

	public UsageValue getUsageTresholdValueAfter() {
		return usageTresholdValueAfter;
	}

	public void setUsageTresholdValueAfter(UsageValue usageTresholdValueAfter) {
		this.usageTresholdValueAfter = usageTresholdValueAfter;
	}

	public String getAssociatedPartyId() {
		return associatedPartyId;
	}

	public void setAssociatedPartyId(String associatedPartyId) {
		this.associatedPartyId = associatedPartyId;
	}

}
