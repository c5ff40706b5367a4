/*
 * Turns one refill record, given as a dom4j XML element, into an account event with typed fields.
 * The parent constructor reads the shared part of the element first. This constructor then walks
 * the child elements and converts each recognised one through XmlTypeUtils. The getters expose
 * those values and translate stored service class ids into labels through ServiceClass.factory.
 * The overridden hooks derive the balance before the refill and the signed transaction amount,
 * give the type and description, and say which kinds of TD the event supports.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class RefillEvent extends AbstractAccountEvent
{
	private static final long serialVersionUID = 6349189860578187607L;
	
	private Float nominalAmount;
	private Float appliedAmount;
	private Integer promotionPlanId;
	private Float mainAccountBalance;
	private String accountStatus;

	private String voucherSerialNumber;
	private String voucherGroup;
	private Boolean voucherBased;
	
	private Date supervisionPeriodExpiryDate;
	private Integer supervisionPeriodDaysExtension;
	private Date serviceFeePeriodExpiryDate;
	private Integer serviceFeePeriodDaysExtension;
	
	private Integer newServiceClassId;
	private Integer serviceClassId;
	
	/**
	 * Filled from the child element named "accountGroupId", not "accountGroup".
	 */
	private Integer accountGroup;
	private String segmentationId;
	private Integer communityId1;
	private Integer communityId2;
	private Integer communityId3;
	
	private Integer temporaryServiceClassId;
	private Date tempServiceClassExpDate;
	
	/**
	 * Filled from the child element spelled "creditClearanceGracePeriod"; only the field and
	 * getter use this spelling.
	 */
	private Integer creditClearenceGracePeriod;
	private Integer serviceRemovalGracePeriod;
	
	private Integer refillType;
	
	/**
	 * Leaves every field null; the setters are the only way to fill it afterwards.
	 */
	public RefillEvent(){}
	
	/**
	 * super(element) runs first, so the inherited fields, originNodeId among them, are set before
	 * the loop below reads any refill-specific child.
	 */
	@SuppressWarnings("unchecked")
	public RefillEvent(Element element) 
	{
		super(element);
		// elementIterator walks only the direct child elements, so values nested deeper are never
		// seen by this loop.
		Iterator<Element> iterator = element.elementIterator();
		while(iterator.hasNext()){
			Element subElement = iterator.next();
			// Names are matched exactly and case-sensitively. A name that matches no branch, or
			// matches a "not used" branch, changes nothing. If a name appears twice, the later
			// element overwrites the earlier value.
			if(subElement.getName().equals("refillType")){
				refillType = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("selectedOption") 
					|| subElement.getName().equals("transactionType")
					|| subElement.getName().equals("transactionCode")
					|| subElement.getName().equals("operatorId")){
				//not used
			}else if(subElement.getName().equals("nominalAmount")){
				nominalAmount = XmlTypeUtils.convertFloat(subElement.getText());
			}else if(subElement.getName().equals("appliedAmount")){
				appliedAmount = XmlTypeUtils.convertFloat(subElement.getText());
			}else if(subElement.getName().equals("promotionPlanId")){
				promotionPlanId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("promotionPlanAmount")){
				//not used
			}else if(subElement.getName().equals("mainAccountBalance")){
				mainAccountBalance = XmlTypeUtils.convertFloat(subElement.getText());
			}else if(subElement.getName().equals("accountStatus")){
				// Kept as raw text with no conversion, as are voucherSerialNumber, voucherGroup
				// and segmentationId.
				accountStatus = subElement.getText();
			}else if(subElement.getName().equals("voucherSerialNumber")){
				voucherSerialNumber = subElement.getText();
			}else if(subElement.getName().equals("activationCode")){
				//not used
			}else if(subElement.getName().equals("voucherGroup")){
				voucherGroup = subElement.getText();
			}else if(subElement.getName().equals("creditClearanceGracePeriod")){
				creditClearenceGracePeriod = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("serviceRemovalGracePeriod")){
				serviceRemovalGracePeriod = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("supervisionPeriodExpiryDate")){
				supervisionPeriodExpiryDate = XmlTypeUtils.convertDate(subElement.getText());
			}else if(subElement.getName().equals("supervisionPeriodDaysExtension")){
				supervisionPeriodDaysExtension = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("serviceFeePeriodExpiryDate")){
				serviceFeePeriodExpiryDate = XmlTypeUtils.convertDate(subElement.getText());
			}else if(subElement.getName().equals("serviceFeePeriodDaysExtension")){
				serviceFeePeriodDaysExtension = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("newServiceClassId")){
				newServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("serviceClassId")){
				serviceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("temporaryServiceClassId")){
				temporaryServiceClassId = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("tempServiceClassExpDate")){
				tempServiceClassExpDate = XmlTypeUtils.convertDate(subElement.getText());
			}else if(subElement.getName().equals("temporaryServiceClassExtension")
					|| subElement.getName().equals("oldTempServiceClassId")){
				//not used
			}else if(subElement.getName().equals("accountGroupId")){
				accountGroup = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("externalData1") || subElement.getName().equals("externalData2")){
				//not used
			}else if(subElement.getName().equals("segmentationId")){
				segmentationId = subElement.getText();
			}else if(subElement.getName().equals("serviceOfferingBitMap") 
					|| subElement.getName().equals("externalData3") 
					|| subElement.getName().equals("externalData4")){
				//not used
			}else if(subElement.getName().equals("communityId1")){
				communityId1 = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("communityId2")){
				communityId2 = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("communityId3")){
				communityId3 = XmlTypeUtils.convertInt(subElement.getText());
			}else if(subElement.getName().equals("voucherBased")){
				// Unlike the other flags, this one is parsed with convertBool, so the stored value
				// can be null when no voucherBased child exists.
				voucherBased = XmlTypeUtils.convertBool(subElement.getText());
			}else if(subElement.getName().equals("locationNumber") 
					|| subElement.getName().equals("accountHomeRegion") 
					|| subElement.getName().equals("voucherRegion")
					|| subElement.getName().equals("subscriberRegion")
					|| subElement.getName().equals("oldServiceOfferingBitMap")){
				//not used
			}else if(subElement.getName().equals("cellIdentifier")){
				//not used
			}
		}
	}
	
	public Integer getPromotionPlanId(){
		return promotionPlanId;
	}
	
	public String getAccountStatus(){
		return accountStatus;
	}
	
	public String getVoucherGroup(){
		return voucherGroup;
	}
	
	public Boolean getVoucherBased(){
		return voucherBased;
	}
	
	public Integer getAccountGroup(){
		return accountGroup;
	}
	
	public String getSegmentationId(){
		return segmentationId;
	}
	
	public Integer getCommunityId1(){
		return communityId1;
	}
	
	public Integer getCommunityId2(){
		return communityId2;
	}
	
	public Integer getCommunityId3(){
		return communityId3;
	}
	
	public Integer getCreditClearenceGracePeriod(){
		return creditClearenceGracePeriod;
	}
	
	public Integer getServiceRemovalGracePeriod(){
		return serviceRemovalGracePeriod;
	}
	
	public Integer getRefillType(){
		return refillType;
	}

	public Float getNominalAmount(){
		return nominalAmount;
	}

	public void setNominalAmount(Float nominalAmount){
		this.nominalAmount = nominalAmount;
	}

	public Float getAppliedAmount(){
		return appliedAmount;
	}

	public void setAppliedAmount(Float appliedAmount){
		this.appliedAmount = appliedAmount;
	}

	public Float getMainAccountBalance(){
		return this.mainAccountBalance;
	}
	
	public void setMainAccountBalance(Float mainAccountBalance){
		this.mainAccountBalance = mainAccountBalance;
	}
	
	public String getVoucherSerialNumber(){
		return voucherSerialNumber;
	}

	public void setVoucherSerialNumber(String voucherSerialNumber){
		this.voucherSerialNumber = voucherSerialNumber;
	}

	public Date getSupervisionPeriodExpiryDate(){
		return supervisionPeriodExpiryDate;
	}

	public void setSupervisionPeriodExpiryDate(Date supervisionPeriodExpiryDate){
		this.supervisionPeriodExpiryDate = supervisionPeriodExpiryDate;
	}

	public Integer getSupervisionPeriodDaysExtension(){
		return supervisionPeriodDaysExtension;
	}

	public void setSupervisionPeriodDaysExtension(Integer supervisionPeriodDaysExtension){
		this.supervisionPeriodDaysExtension = supervisionPeriodDaysExtension;
	}

	public Date getServiceFeePeriodExpiryDate(){
		return serviceFeePeriodExpiryDate;
	}

	public void setServiceFeePeriodExpiryDate(Date serviceFeePeriodExpiryDate){
		this.serviceFeePeriodExpiryDate = serviceFeePeriodExpiryDate;
	}

	public Integer getServiceFeePeriodDaysExtension(){
		return serviceFeePeriodDaysExtension;
	}

	public void setServiceFeePeriodDaysExtension(Integer serviceFeePeriodDaysExtension){
		this.serviceFeePeriodDaysExtension = serviceFeePeriodDaysExtension;
	}

	/**
	 * Returns a display label, not the stored Integer, so the getter and setter types differ:
	 * setting 5 and reading back gives the label ServiceClass.factory finds for 5, or "Unknown"
	 * when it returns null.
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

	/**
	 * Same lookup as getNewServiceClassId, applied to serviceClassId.
	 */
	public String getServiceClassId(){
		ServiceClass sc = ServiceClass.factory(serviceClassId);
		if(sc == null){
			return "Unknown";
		} else {
			return sc.getLabel();
		}
	}

	public void setServiceClassId(Integer serviceClassId){
		this.serviceClassId = serviceClassId;
	}

	/**
	 * Same lookup, applied to temporaryServiceClassId.
	 */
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

	public Date getTempServiceClassExpDate(){
		return tempServiceClassExpDate;
	}

	public void setTempServiceClassExpDate(Date tempServiceClassExpDate){
		this.tempServiceClassExpDate = tempServiceClassExpDate;
	}
	
	/**
	 * Works the balance back from the balance after the refill. With mainAccountBalance 50.0 and
	 * appliedAmount 20.0 it returns 30.0. With no applied amount it returns the main balance
	 * unchanged. With no main balance it returns null whatever the amount.
	 */
	@Override
	public Float getBalanceBefore(){
		if(mainAccountBalance == null)
			return null;
		else{
			// Checked before the subtraction because unboxing a null Float would throw.
			if(getAppliedAmount() == null)
				return mainAccountBalance;
			else
				return getMainAccountBalance() - getAppliedAmount();
		}
	}

	/**
	 * The balance in the record is already the balance after the refill, so it is returned as is.
	 */
	@Override
	public Float getBalanceAfter(){
		return getMainAccountBalance();
	}

	@Override
	public String getEventType(){
		return "Refill";
	}
	
	/**
	 * Two exact origin node ids map to the CSV voucher description, and any id starting with the
	 * given prefix maps to the recharge description. Every other id falls back to the plain
	 * "Refill" text.
	 */
	@Override
	public String getEventDescription(){
		if(originNodeId.equals("EXT_CSV_VOUCHER_REFILL") || originNodeId.equals("EXT_CSVVOUCHERREFILL"))
			return EventDescription.VoucherRefillFromCSV.toString();
		else if(originNodeId.startsWith("EXT_MCELTUMAPP01"))
			return EventDescription.TUMRecharge.toString();
		else
			return "Refill";
	}

	/**
	 * Fixed answers for this event type: dedicated-account and offer TDs are reported as
	 * supported, and the other four kinds are not.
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
		return true;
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
	
	/**
	 * Negates the applied amount, so a refill that applied 20.0 reports -20.0. A null amount gives
	 * null rather than an unboxing error.
	 */
	@Override
	public Float getTransactionAmount(){
		if(appliedAmount == null)
			return null;
		return -appliedAmount;
	}
	
	/**
	 * Refill records carry no category or country, so both are reported as null.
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
