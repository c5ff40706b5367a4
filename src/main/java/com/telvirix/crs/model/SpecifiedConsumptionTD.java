/*
 * Collects the specifiedConsumption children of an XML element into a list, building each entry
 * through SpecifiedConsumption's element constructor in document order; other children are
 * ignored, and an element with no matching children leaves the list empty.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class SpecifiedConsumptionTD implements Serializable {

	private static final long serialVersionUID = -1853592887078002262L;
	
	private List<SpecifiedConsumption> specifiedConsumptions = new ArrayList<SpecifiedConsumption>();

	public SpecifiedConsumptionTD() {
		super();
	}

	public SpecifiedConsumptionTD(Element element) {
		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e = it.next();
			if (e.getName().equals("specifiedConsumption")) {
				SpecifiedConsumption sc = new SpecifiedConsumption(e);
				specifiedConsumptions.add(sc);
			} 
		}
	}

	/**
	 * Returns the held list itself, not a copy, so edits by the caller change this object.
	 */
	public List<SpecifiedConsumption> getSpecifiedConsumptions() {
		return specifiedConsumptions;
	}

	public void setSpecifiedConsumptions(List<SpecifiedConsumption> specifiedConsumptions) {
		this.specifiedConsumptions = specifiedConsumptions;
	}
}
