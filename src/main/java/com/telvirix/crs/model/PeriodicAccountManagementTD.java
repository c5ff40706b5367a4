/*
 * Groups an event's periodic account management detail into three lists: data records, adjustments
 * and services. The element constructor sorts each direct child by name into the matching list,
 * builds each entry from that child, and ignores any other name.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class PeriodicAccountManagementTD implements Serializable{

	private static final long	serialVersionUID	= -5050141993898434088L;
	
	/**
	 * The lists start empty, and each matching child adds one entry in document order. For
	 * example, two periodicAccountMgmtService children give a service list of size two, while the
	 * other two lists stay empty.
	 */
	private List<PeriodicAccountManagementDataLCY> dataLCY = new ArrayList<PeriodicAccountManagementDataLCY>();
	private List<AdjustmentPeriodicAccountManagement> adjustment = new ArrayList<AdjustmentPeriodicAccountManagement>();
	private List<PeriodicAccountManagementService> service = new ArrayList<PeriodicAccountManagementService>();
	
	public PeriodicAccountManagementTD(){}
	
	public PeriodicAccountManagementTD(Element e){
		Iterator<Element> elements = e.elementIterator();
		while(elements.hasNext()){
			Element elem = elements.next();
			if(elem.getName().equals("periodicAccountMgmtDataLCY")){
				PeriodicAccountManagementDataLCY data = new PeriodicAccountManagementDataLCY(elem);
				this.dataLCY.add(data);
			}
			else if(elem.getName().equals("adjustmentPeriodicAccountMgmt")){
				AdjustmentPeriodicAccountManagement adj = new AdjustmentPeriodicAccountManagement(elem);
				this.adjustment.add(adj);
			}
			else if(elem.getName().equals("periodicAccountMgmtService")){
				PeriodicAccountManagementService srv = new PeriodicAccountManagementService(elem);
				this.service.add(srv);
			}
		}
	}
	
	/**
	 * The getters hand out the stored lists themselves rather than copies.
	 */
	public List<PeriodicAccountManagementDataLCY> getDataLCY() {
		return dataLCY;
	}
	public void setDataLCY(List<PeriodicAccountManagementDataLCY> dataLCY) {
		this.dataLCY = dataLCY;
	}
	
	
	public List<AdjustmentPeriodicAccountManagement> getAdjustment() {
		return adjustment;
	}
	public void setAdjustment(List<AdjustmentPeriodicAccountManagement> adjustment) {
		this.adjustment = adjustment;
	}
	
	
	public List<PeriodicAccountManagementService> getService() {
		return service;
	}
	public void setService(List<PeriodicAccountManagementService> service) {
		this.service = service;
	}
}
