/*
 * Holds one dedicated-account consumption record: an account id, a total unit count and a unit
 * type. The record is either filled through setters or read from the child elements of a dom4j
 * element.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class DedicatedAccountSpecifiedConsumption implements Serializable {

	private static final long serialVersionUID = 8108435733188118818L;

	private Integer dedicatedAccountId;
	private Long totalUnit;
	private DedicatedAccountUnitType unitType;

	public DedicatedAccountSpecifiedConsumption() {

	}

	/**
	 * Walks the direct children once and fills a field for each dAId, totalUnit and dAUnitType
	 * element it finds. Other names are ignored, a field whose element is absent stays null, and
	 * when a name repeats, the last occurrence wins. Text conversion is left to XmlTypeUtils.
	 */
	public DedicatedAccountSpecifiedConsumption(Element xmlContent) {

		Iterator e = xmlContent.elementIterator();
		while (e.hasNext()) {
			Element element = (Element) e.next();

			if (element.getName().equals("dAId"))
				this.dedicatedAccountId = XmlTypeUtils.convertInt(element.getText());
			else if (element.getName().equals("totalUnit"))
				this.totalUnit = XmlTypeUtils.convertLong(element.getText());
			else if (element.getName().equals("dAUnitType")) {
				// The code is converted first, so that when the conversion gives null the factory
				// is not called and unitType keeps its previous value, which is null unless an
				// earlier dAUnitType element set it.
				Integer unitType = XmlTypeUtils.convertInt(element.getText());
				if (unitType != null)
					this.unitType = DedicatedAccountUnitType.factory(unitType);
			}

		}

	}

	public Integer getDedicatedAccountId() {
		return dedicatedAccountId;
	}

	public void setDedicatedAccountId(Integer dedicatedAccountId) {
		this.dedicatedAccountId = dedicatedAccountId;
	}

	public Long getTotalUnit() {
		return totalUnit;
	}

	public void setTotalUnit(Long totalUnit) {
		this.totalUnit = totalUnit;
	}

	public DedicatedAccountUnitType getUnitType() {
		return unitType;
	}

	public void setUnitType(DedicatedAccountUnitType unitType) {
		this.unitType = unitType;
	}

}
