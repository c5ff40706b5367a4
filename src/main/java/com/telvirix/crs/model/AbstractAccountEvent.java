/*
 * Base for account events read from a dom4j element. The constructor walks the element's direct
 * children and fills the shared fields by matching child names. Subclasses call it through super,
 * then walk the same children again for their own fields. Subclasses supply the balances, amount,
 * type, description and flags that say which transaction-details sections they carry; the details
 * object itself is attached later through its setter. Events sort with the latest transaction date
 * first.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public abstract class AbstractAccountEvent implements Serializable, Comparable<AbstractAccountEvent> {
    private static final long serialVersionUID = 356786786821444448L;
    protected String transactionId;
    protected String subscriberNumber;
    protected Date transactionDate;
    protected String originNodeId;
    protected String originNodeType;
    protected String originTransactionId;
    private TransactionDetails transactionDetails;
    
    public AbstractAccountEvent() {
    }

    public AbstractAccountEvent(Element element) {
	// Only direct children are visited. A name that matches nothing is ignored, a repeated name
	// overwrites the earlier value so the last one wins, and a missing child leaves its field
	// null.
	for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
	    Element ec = it.next();

	    // Names are compared with exact, case-sensitive equality, and dates are converted from
	    // text through XmlTypeUtils.
	    if (ec.getName().equals("transactionId"))
		this.transactionId = ec.getText();
	    else if (ec.getName().equals("subscriberNumber"))
		this.subscriberNumber = ec.getText();
	    else if (ec.getName().equals("transactionDateTime"))
		this.transactionDate = XmlTypeUtils.convertDate(ec.getText());
	    else if (ec.getName().equals("originNodeId"))
		this.originNodeId = ec.getText();
	    else if (ec.getName().equals("originNodeType"))
		this.originNodeType = ec.getText();
	    else if (ec.getName().equals("originTransactionId"))
		this.originTransactionId = ec.getText();
	}
    }

    public String getTransactionId() {
	return this.transactionId;
    }

    public void setTransactionId(String transactionId) {
	this.transactionId = transactionId;
    }

    public String getSubscriberNumber() {
	return this.subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
	this.subscriberNumber = subscriberNumber;
    }

    public Date getTransactionDate() {
	return this.transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
	this.transactionDate = transactionDate;
    }

    public String getOriginNodeId() {
	return this.originNodeId;
    }

    public void setOriginNodeId(String originNodeId) {
	this.originNodeId = originNodeId;
    }

    public String getOriginNodeType() {
	return this.originNodeType;
    }

    public void setOriginNodeType(String originNodeType) {
	this.originNodeType = originNodeType;
    }

    public String getOriginTransactionId() {
	return this.originTransactionId;
    }

    public void setOriginTransactionId(String originTransactionId) {
	this.originTransactionId = originTransactionId;
    }

    public abstract Float getBalanceBefore();

    public abstract Float getBalanceAfter();

    public abstract Float getTransactionAmount();

    public abstract String getEventType();

    public abstract String getEventDescription();

    public abstract String getCategory();

    /**
     * Each flag says whether this kind of event carries the matching transaction-details section;
     * the subclasses shown answer with fixed values.
     */
    public abstract boolean supportsDedicatedAccountTD();

    public abstract boolean supportsPeriodicAccountManagementTD();

    public abstract boolean supportsOffersTD();

    public abstract boolean supportsUageCounterTresholdTD();

    public abstract boolean supportsBandwithControlTD();

    public abstract boolean supportsSpecifiedConsumptionTD();

    public abstract String getCountry();

public TransactionDetails getTransactionDetails() {
		return transactionDetails;
	}

	public void setTransactionDetails(TransactionDetails transactionDetails) {
		this.transactionDetails = transactionDetails;
	}

	@Override
    public int compareTo(AbstractAccountEvent evt) {
    	// The date comparison is negated so that later dates sort first: a later date against an
    	// earlier one gives 1, which becomes -1 and puts the later event ahead. Equal dates give
    	// 0, and a null date on either side throws NullPointerException.
    	int val = getTransactionDate().compareTo(evt.getTransactionDate());
    	if(val!=0){
    		return -val;
    	} else {
    		return val;
    	}
    }
    
}
