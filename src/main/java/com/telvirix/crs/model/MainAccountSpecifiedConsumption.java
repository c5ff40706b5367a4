package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class MainAccountSpecifiedConsumption implements Serializable {

	private static final long serialVersionUID = -4270388157315498734L;

	private Float totalAmount;

	public MainAccountSpecifiedConsumption() {

	}

	/**
	 * Reads only the direct child named totalAmount, the money taken from the main account; any
	 * other child is ignored.
	 */
	public MainAccountSpecifiedConsumption(Element xmlContent) {

		Iterator e = xmlContent.elementIterator();
		while (e.hasNext()) {
			Element element = (Element) e.next();

			if (element.getName().equals("totalAmount"))
				this.totalAmount = XmlTypeUtils.convertFloat(element.getText());
		}

	}

	public Float getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Float totalAmount) {
		this.totalAmount = totalAmount;
	}

}
