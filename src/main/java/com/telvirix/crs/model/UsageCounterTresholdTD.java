/*
 * Collects a transaction's usage counters and usage thresholds into two lists. The lists are
 * filled in document order from the usageCounter and usageThreshold children of a dom4j element.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.dom4j.Element;

public class UsageCounterTresholdTD implements Serializable {

	private static final long serialVersionUID = 68432773314172187L;

	private ArrayList<UsageCounter> usageCounters;

	private ArrayList<UsageTreshold> usageTreshold;

	/**
	 * Both constructors start with empty lists, so the getters return an empty list rather than
	 * null unless a setter was given null.
	 */
	public UsageCounterTresholdTD() {
		usageCounters = new ArrayList<UsageCounter>();
		usageTreshold = new ArrayList<UsageTreshold>();
	}

	public UsageCounterTresholdTD(Element element) {

		usageCounters = new ArrayList<UsageCounter>();
		usageTreshold = new ArrayList<UsageTreshold>();

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e1 = it.next();

			// Each matching child adds a new entry, so repeated tags add up instead of
			// overwriting. The XML tag spells usageThreshold with an h, while the class is
			// UsageTreshold.
			if (e1.getName().equals("usageCounter")) {
				UsageCounter uc = new UsageCounter(e1);
				usageCounters.add(uc);
			} else if (e1.getName().equals("usageThreshold")) {
				UsageTreshold ut = new UsageTreshold(e1);
				usageTreshold.add(ut);
			}

		}
	}

	public ArrayList<UsageCounter> getUsageCounters() {
		return usageCounters;
	}

	public void setUsageCounters(ArrayList<UsageCounter> usageCounters) {
		this.usageCounters = usageCounters;
	}

	public ArrayList<UsageTreshold> getUsageTreshold() {
		return usageTreshold;
	}

	public void setUsageTreshold(ArrayList<UsageTreshold> usageTreshold) {
		this.usageTreshold = usageTreshold;
	}

}
