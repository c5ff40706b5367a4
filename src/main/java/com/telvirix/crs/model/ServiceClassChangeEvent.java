/*
 * Turns a service class change record, given as a dom4j XML element, into an account event. After
 * the parent constructor reads the shared fields, the constructor picks out the status, the old,
 * new and temporary service class ids and the temporary expiry date. Getters return service class
 * labels looked up through ServiceClass.factory. The overridden hooks report no balances or
 * amount, a fixed type and description, and dedicated-account TDs as the only supported kind.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class ServiceClassChangeEvent extends AbstractAccountEvent
{
	private static final long serialVersionUID = -5212571816006461240L;
	
	private String accountStatus;
	private Integer newServiceClassId;
	private Integer oldServiceClassId;
	private Integer oldTempServiceClassId;
	private Integer temporaryServiceClassId;
	private Date tempServiceClassExpiryDate;
	
	public ServiceClassChangeEvent(){}
	
	/**
	 * The parent constructor reads the shared element content first. Only direct children with
	 * exactly these names are stored; any other child is skipped, and a repeated name keeps the
	 * last value.
	 */
	@SuppressWarnings("unchecked")
	public ServiceClassChangeEvent(Element element) 
	{
		super(element);
		Iterator<Element> iterator = element.elementIterator();
		while(iterator.hasNext()){
			Element subElement = iterator.next();
			if(subElement.getName().equals("accountStatus")){
				accountStatus = subElement.getText();
			}else if(subElement.getName().equals("operatorId")){
				//not used
			}else if(subElement.getName().equals("newServiceClassId")){
				newServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("oldServiceClassId")){
				oldServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("oldTempServiceClassId")){
				oldTempServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("temporaryServiceClassId")){
				temporaryServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("tempServiceClassExpiryDate")){
				tempServiceClassExpiryDate = XmlTypeUtils.convertDate(subElement.getText());
			}
		}
	}

	public String getAccountStatus(){
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus){
		this.accountStatus = accountStatus;
	}

	/**
	 * Returns the label from ServiceClass.factory, or "Unknown" when it returns null, rather than
	 * the stored Integer. The three getters below follow the same pattern for their own ids.
	 */
	public String getNewServiceClassId(){
		ServiceClass sc = ServiceClass.factory(newServiceClassId);
		if(sc == null){
			return "Unknown";
		} else {
			return sc.getLabel();
		}
	}

	public void setNewServiceClassId(Integer newServiceClassId){
		this.newServiceClassId = newServiceClassId;
	}

	public String getOldServiceClassId(){
		ServiceClass sc = ServiceClass.factory(oldServiceClassId);
		if(sc == null){
			return "Unknown";
		} else {
			return sc.getLabel();
		}
	}

	public void setOldServiceClassId(Integer oldServiceClassId){
		this.oldServiceClassId = oldServiceClassId;
	}

	public String getOldTempServiceClassId(){
		ServiceClass sc = ServiceClass.factory(oldTempServiceClassId);
		if(sc == null){
			return "Unknown";
		} else {
			return sc.getLabel();
		}
	}

	public void setOldTempServiceClassId(Integer oldTempServiceClassId){
		this.oldTempServiceClassId = oldTempServiceClassId;
	}

	public String getTemporaryServiceClassId(){
		ServiceClass sc = ServiceClass.factory(temporaryServiceClassId);
		if(sc == null){
			return "Unknown";
		} else {
			return sc.getLabel();
		}
	}

	public void setTemporaryServiceClassId(Integer temporaryServiceClassId){
		this.temporaryServiceClassId = temporaryServiceClassId;
	}

	public Date getTempServiceClassExpiryDate(){
		return tempServiceClassExpiryDate;
	}

	public void setTempServiceClassExpiryDate(Date tempServiceClassExpiryDate){
		this.tempServiceClassExpiryDate = tempServiceClassExpiryDate;
	}

	/**
	 * A class change moves no money, so both balances and the transaction amount are null.
	 */
	@Override
	public Float getBalanceBefore(){
		return null;
	}

	@Override
	public Float getBalanceAfter(){
		return null;
	}

	/**
	 * Returns the generic "AccountEvent" type, with the specific meaning carried only by the fixed
	 * description.
	 */
	@Override
	public String getEventType(){
		return "AccountEvent";
	}
	
	@Override
	public String getEventDescription(){
		return "Service Class Change";
	}

	/**
	 * Dedicated-account TDs are the only kind reported as supported for this event.
	 */
	@Override
	public boolean supportsDedicatedAccountTD(){
		return true;
	}

	@Override
	public boolean supportsPeriodicAccountManagementTD(){
		return false;
	}
	
	@Override
	public boolean supportsOffersTD(){
		return false;
	}

	@Override
	public boolean supportsUageCounterTresholdTD(){
		return false;
	}

	@Override
	public boolean supportsBandwithControlTD(){
		return false;
	}

	@Override
	public boolean supportsSpecifiedConsumptionTD(){
		return false;
	}
	
	@Override
	public Float getTransactionAmount(){
		return null;
	}

	/**
	 * Neither category nor country is taken from the record, so both are null.
	 */
	@Override
	public String getCategory(){
		return null;
	}

	@Override
	public String getCountry(){
		return null;
	}
}
