/*
 * Holds one periodic account management data record parsed from a dom4j element: service and class
 * ids, schedule id, current period text, deferral and last evaluation dates, and a service
 * priority. The element constructor reads only direct children, converting numbers through
 * XmlTypeUtils.convertInt and dates through convertDate, while the period is kept as raw text. The
 * no-argument constructor and the setters let a record be filled by hand instead.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class PeriodicAccountManagementDataLCY implements Serializable{

	private static final long	serialVersionUID	= 4735543072558088347L;
	
	/**
	 * Each field stays null when its child element is missing, and the getters return that null as
	 * is.
	 */
	private Integer 			pamServiceId;
	private Integer 			pamClassId;
	private Integer 			scheduleId;
	private String 				currentPAMPeriod;
	private Date 				deferredToDate;
	private Date 				lastEvaluationDate;
	private Integer 			pamServicePriority;
	
	public PeriodicAccountManagementDataLCY(){}
	
	/**
	 * Names are matched exactly with equals, including the leading "pAM" spelling, so a child
	 * named "pamServiceId" would match no branch and be ignored. A child that appears twice
	 * overwrites the first value, so the last one wins.
	 */
	public PeriodicAccountManagementDataLCY(Element e){
		Iterator<Element> elements = e.elementIterator();
		while(elements.hasNext()){
			Element elem = elements.next();
			if(elem.getName().equals("pAMServiceId"))
				this.pamServiceId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("pAMClassId"))
				this.pamClassId = XmlTypeUtils.convertInt(elem.getText());			
			else if(elem.getName().equals("scheduleId")) 
				this.scheduleId = XmlTypeUtils.convertInt(elem.getText());
			else if(elem.getName().equals("currentPAMPeriod"))
				this.currentPAMPeriod = elem.getText();
			else if(elem.getName().equals("deferredToDate"))
				this.deferredToDate = XmlTypeUtils.convertDate(elem.getText());
			else if(elem.getName().equals("lastEvaluationDate"))
				this.lastEvaluationDate = XmlTypeUtils.convertDate(elem.getText());
			else if(elem.getName().equals("pAMServicePriority"))
				this.pamServicePriority = XmlTypeUtils.convertInt(elem.getText());
		}
	}
	
	public Integer getPamServiceId() {
		return pamServiceId;
	}
	public void setPamServiceId(Integer pamServiceId) {
		this.pamServiceId = pamServiceId;
	}
	public Integer getPamClassId() {
		return pamClassId;
	}
	public void setPamClassId(Integer pamClassId) {
		this.pamClassId = pamClassId;
	}
	public Integer getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(Integer scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getCurrentPAMPeriod() {
		return currentPAMPeriod;
	}
	public void setCurrentPAMPeriod(String currentPAMPeriod) {
		this.currentPAMPeriod = currentPAMPeriod;
	}
	public Date getDeferredToDate() {
		return deferredToDate;
	}
	public void setDeferredToDate(Date deferredToDate) {
		this.deferredToDate = deferredToDate;
	}
	public Date getLastEvaluationDate() {
		return lastEvaluationDate;
	}
	public void setLastEvaluationDate(Date lastEvaluationDate) {
		this.lastEvaluationDate = lastEvaluationDate;
	}
	public Integer getPamServicePriority() {
		return pamServicePriority;
	}
	public void setPamServicePriority(Integer pamServicePriority) {
		this.pamServicePriority = pamServicePriority;
	}
}
