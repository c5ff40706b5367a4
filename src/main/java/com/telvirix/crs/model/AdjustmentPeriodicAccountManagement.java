/*
 * Carries the before and after values of a single periodic account management adjustment: class,
 * schedule, period, deferred-to date and priority, plus one service id that has no pair. An
 * instance is filled either field by field through the setters or in one pass from a dom4j
 * element. That pass looks at each direct child and matches its name exactly against the child
 * names below. Integers and dates are converted with XmlTypeUtils, while the period text is kept
 * as it is. Children with other names are skipped, and a field whose child never appears stays
 * null.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class AdjustmentPeriodicAccountManagement implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -5338176780569173416L;
	
	/**
	 * The only field with no before/after pair, filled from the pAMServiceId child.
	 */
	private Integer pamServiceId;
	private Integer pamClassIdBefore;
	private Integer pamClassIdAfter;
	private Integer scheduleIdBefore;
	private Integer scheduleIdAfter;
	/**
	 * Periods are kept as raw element text without conversion, so whatever format the source sends
	 * passes through unchanged.
	 */
	private String pamPeriodBefore;
	private String pamPeriodAfter;
	private Date deferredToDateBefore;
	private Date deferredToDateAfter;
	private Integer pamServicePriorityBefore;
	private Integer pamServicePriorityAfter;
	
	/**
	 * Leaves every field null, for callers that fill the object through the setters.
	 */
	public AdjustmentPeriodicAccountManagement() {
	}

	/**
	 * The suppression covers treating the element iterator as an Iterator<Element>.
	 */
	@SuppressWarnings("unchecked")
	public AdjustmentPeriodicAccountManagement(Element element) {
		// Walks direct children only, so nested grandchildren are never read.
		for (Iterator<Element> i = element.elementIterator(); i.hasNext(); ) {
			Element field = i.next();
			// Names are matched case-sensitively with equals, and the pAM prefix must match
			// exactly. A child name repeated in the element overwrites the earlier value, so the
			// last occurrence wins.
			if (field.getName().equals("pAMServiceId"))
				setPamServiceId(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("pAMClassIdBefore"))
				setPamClassIdBefore(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("pAMClassIdAfter"))
				setPamClassIdAfter(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("scheduleIdBefore"))
				setScheduleIdBefore(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("scheduleIdAfter"))
				setScheduleIdAfter(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("pAMPeriodBefore"))
				setPamPeriodBefore(field.getText());
			else if (field.getName().equals("pAMPeriodAfter"))
				setPamPeriodAfter(field.getText());
			else if (field.getName().equals("deferredToDateBefore"))
				setDeferredToDateBefore(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("deferredToDateAfter"))
				setDeferredToDateAfter(XmlTypeUtils.convertDate(field.getText()));
			else if (field.getName().equals("pAMServicePriorityBefore"))
				setPamServicePriorityBefore(XmlTypeUtils.convertInt(field.getText()));
			else if (field.getName().equals("pAMServicePriorityAfter"))
				setPamServicePriorityAfter(XmlTypeUtils.convertInt(field.getText()));
		}
	}

	public Integer getPamServiceId() {
		return pamServiceId;
	}

	public void setPamServiceId(Integer pamServiceId) {
		this.pamServiceId = pamServiceId;
	}

	public Integer getPamClassIdBefore() {
		return pamClassIdBefore;
	}

	public void setPamClassIdBefore(Integer pamClassIdBefore) {
		this.pamClassIdBefore = pamClassIdBefore;
	}

	public Integer getPamClassIdAfter() {
		return pamClassIdAfter;
	}

	public void setPamClassIdAfter(Integer pamClassIdAfter) {
		this.pamClassIdAfter = pamClassIdAfter;
	}

	public Integer getScheduleIdBefore() {
		return scheduleIdBefore;
	}

	public void setScheduleIdBefore(Integer scheduleIdBefore) {
		this.scheduleIdBefore = scheduleIdBefore;
	}

	public Integer getScheduleIdAfter() {
		return scheduleIdAfter;
	}

	public void setScheduleIdAfter(Integer scheduleIdAfter) {
		this.scheduleIdAfter = scheduleIdAfter;
	}

	public String getPamPeriodBefore() {
		return pamPeriodBefore;
	}

	public void setPamPeriodBefore(String pamPeriodBefore) {
		this.pamPeriodBefore = pamPeriodBefore;
	}

	public String getPamPeriodAfter() {
		return pamPeriodAfter;
	}

	public void setPamPeriodAfter(String pamPeriodAfter) {
		this.pamPeriodAfter = pamPeriodAfter;
	}

	public Date getDeferredToDateBefore() {
		return deferredToDateBefore;
	}

	public void setDeferredToDateBefore(Date deferredToDateBefore) {
		this.deferredToDateBefore = deferredToDateBefore;
	}

	public Date getDeferredToDateAfter() {
		return deferredToDateAfter;
	}

	public void setDeferredToDateAfter(Date deferredToDateAfter) {
		this.deferredToDateAfter = deferredToDateAfter;
	}

	public Integer getPamServicePriorityBefore() {
		return pamServicePriorityBefore;
	}

	public void setPamServicePriorityBefore(Integer pamServicePriorityBefore) {
		this.pamServicePriorityBefore = pamServicePriorityBefore;
	}

	public Integer getPamServicePriorityAfter() {
		return pamServicePriorityAfter;
	}

	public void setPamServicePriorityAfter(Integer pamServicePriorityAfter) {
		this.pamServicePriorityAfter = pamServicePriorityAfter;
	}

}
