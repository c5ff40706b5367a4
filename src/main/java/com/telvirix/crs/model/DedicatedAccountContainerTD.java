/*
 * Collects the dedicated accounts listed in a dom4j element into a list of DedicatedAccountTD, one
 * for each "dA" child, which callers then read or replace through the accessors.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class DedicatedAccountContainerTD implements Serializable {

	private static final long serialVersionUID = 4197163404159757046L;

	private List<DedicatedAccountTD> dedicatedAccounts = new ArrayList<DedicatedAccountTD>();

	public DedicatedAccountContainerTD() {

	}

	/**
	 * Scans only the direct children of xmlContent, in document order; children with any other
	 * name are skipped, and "dA" elements nested deeper are not reached. Each match is parsed by
	 * DedicatedAccountTD's own constructor.
	 */
	public DedicatedAccountContainerTD(Element xmlContent) {

		Iterator e = xmlContent.elementIterator();
		while (e.hasNext()) {
			Element element = (Element) e.next();
			if (element.getName().equals("dA")) {
				DedicatedAccountTD dedicatedAccount = new DedicatedAccountTD(element);
				dedicatedAccounts.add(dedicatedAccount);
			}
		}
	}

	/**
	 * Returns the internal list itself, so changes a caller makes to it alter this container.
	 */
	public List<DedicatedAccountTD> getDedicatedAccounts() {
		return dedicatedAccounts;
	}

	/**
	 * Stores the given reference as is; passing null makes the getter return null.
	 */
	public void setDedicatedAccounts(List<DedicatedAccountTD> dedicatedAccounts) {
		this.dedicatedAccounts = dedicatedAccounts;
	}

}
