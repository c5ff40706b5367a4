/*
 * Holds one bandwidth-control record: a timestamp, uplink and downlink maximum requested
 * bandwidth, a QoS class identifier and an ARP priority level. It is built either from the setters
 * or from the direct children of a dom4j element. Integers and the date are converted with
 * XmlTypeUtils; unknown children are skipped, and missing ones leave their field null.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class BandwithControlTD implements Serializable {

	private static final long serialVersionUID = 7621633407840958204L;
	
	private Date qosTimestamp;
	private Integer maxRequestedBandwithUL;
	private Integer maxRequestedBandwithDL;
	private Integer qosClassIdentifier;
	private Integer arpPriorityLevel;
	
	/**
	 * Leaves all five fields null until the setters are called.
	 */
	public BandwithControlTD() {
	}

	@SuppressWarnings("unchecked")
	public BandwithControlTD(Element bandwithControlTD) {
		// Only direct children are read, in document order, so a repeated child name ends with its
		// last value.
		for (Iterator<Element> i = bandwithControlTD.elementIterator(); i.hasNext(); ) {
			Element field = i.next();
			// Child names are matched exactly and case-sensitively. The XML names
			// maxRequestedBandwidthUL and maxRequestedBandwidthDL are spelled differently from the
			// field and accessor names they fill.
			if (field.getName().equals("qoSTimestamp"))
				setQosTimestamp(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("maxRequestedBandwidthUL"))
				setMaxRequestedBandwithUL(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("maxRequestedBandwidthDL"))
				setMaxRequestedBandwithDL(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("qoSClassIdentifier"))
				setQosClassIdentifier(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("aRPPriorityLevel"))
				setArpPriorityLevel(XmlTypeUtils.convertInt(field.getText()));
		}
	}

	public Date getQosTimestamp() {
		return qosTimestamp;
	}

	public void setQosTimestamp(Date qosTimestamp) {
		this.qosTimestamp = qosTimestamp;
	}

	public Integer getMaxRequestedBandwithUL() {
		return maxRequestedBandwithUL;
	}

	public void setMaxRequestedBandwithUL(Integer maxRequestedBandwithUL) {
		this.maxRequestedBandwithUL = maxRequestedBandwithUL;
	}

	public Integer getMaxRequestedBandwithDL() {
		return maxRequestedBandwithDL;
	}

	public void setMaxRequestedBandwithDL(Integer maxRequestedBandwithDL) {
		this.maxRequestedBandwithDL = maxRequestedBandwithDL;
	}

	public Integer getQosClassIdentifier() {
		return qosClassIdentifier;
	}

	public void setQosClassIdentifier(Integer qosClassIdentifier) {
		this.qosClassIdentifier = qosClassIdentifier;
	}

	public Integer getArpPriorityLevel() {
		return arpPriorityLevel;
	}

	public void setArpPriorityLevel(Integer arpPriorityLevel) {
		this.arpPriorityLevel = arpPriorityLevel;
	}

}
