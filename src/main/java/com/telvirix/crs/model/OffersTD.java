/*
 * Holds one offer's detail parsed from an XML element: an id, an action decoded from a numeric
 * code, start and expiry dates before and after, and a reason text. The constructor walks the
 * direct children, converts each matched one and ignores the rest. Every field starts null and
 * stays null when its child is absent.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Element;

public class OffersTD implements Serializable {

	private static final long serialVersionUID = -6790177011222576445L;
	private Integer offerId;
	/**
	 * Decoded through AccountAction.factory. It stays null when the offerAction child is missing
	 * or convertInt yields null for its text.
	 */
	private AccountAction offerAction;
	private Date offerExpiryDateBefore;
	private Date offerExpiryDateAfter;	
	private Date offerStartDateBefore;
	private Date offerStartDateAfter;
	private String reason;
	
	/**
	 * Leaves all fields null for setters to fill.
	 */
	public OffersTD() {
		
	}
	
	/**
	 * Only direct children are read. Repeated names overwrite earlier values, and unknown names
	 * are skipped.
	 */
	public OffersTD(Element offersTDElement) {
		for (Iterator<?> i = offersTDElement.elementIterator(); i.hasNext();) {
			Element offer = (Element)i.next();
	
			if (offer.getName().equals("offerId")) {
				offerId = XmlTypeUtils.convertInt(offer.getText());
			} else if (offer.getName().equals("offerAction")) {
				Integer code = XmlTypeUtils.convertInt(offer.getText());
				
				// When no code was parsed, factory is never called and offerAction stays null.
				if (code != null)
					offerAction =  AccountAction.factory(code);
			} else if (offer.getName().equals("offerExpiryDateBefore")) {
				// Only the plain date children are stored; the DateTime variants further down are
				// matched but not kept.
				offerExpiryDateBefore = XmlTypeUtils.convertDate(offer.getText());
			} else if (offer.getName().equals("offerExpiryDateAfter")) {
				offerExpiryDateAfter = XmlTypeUtils.convertDate(offer.getText());
			} else if (offer.getName().equals("offerStartDateBefore")) {
				offerStartDateBefore = XmlTypeUtils.convertDate(offer.getText());
			} else if (offer.getName().equals("offerStartDateAfter")) {
				offerStartDateAfter = XmlTypeUtils.convertDate(offer.getText());
			} else if (offer.getName().equals("reason")) {
				// The reason is stored as raw text.
				reason = offer.getText();
			} else if (offer.getName().equals("offerStartDateTimeBefore")) {
				// known fields that are not stored
			} else if (offer.getName().equals("offerStartDateTimeAfter")) {
			} else if (offer.getName().equals("offerExpiryDateTimeBefore")) {
			} else if (offer.getName().equals("offerExpiryDateTimeAfter")) {
			} else if (offer.getName().equals("offerProviderIdBefore")) {
			} else if (offer.getName().equals("offerProviderIdAfter")) {
			} else if (offer.getName().equals("productId")) {
			}	
		}
	}

	public Integer getOfferId() {
		return offerId;
	}

	public void setOfferId(Integer offerId) {
		this.offerId = offerId;
	}

	public AccountAction getOfferAction() {
		return offerAction;
	}

	public void setOfferAction(AccountAction offerAction) {
		this.offerAction = offerAction;
	}

	public Date getOfferExpiryDateBefore() {
		return offerExpiryDateBefore;
	}

	public void setOfferExpiryDateBefore(Date offerExpiryDateBefore) {
		this.offerExpiryDateBefore = offerExpiryDateBefore;
	}

	public Date getOfferExpiryDateAfter() {
		return offerExpiryDateAfter;
	}

	public void setOfferExpiryDateAfter(Date offerExpiryDateAfter) {
		this.offerExpiryDateAfter = offerExpiryDateAfter;
	}

	public Date getOfferStartDateBefore() {
		return offerStartDateBefore;
	}

	public void setOfferStartDateBefore(Date offerStartDateBefore) {
		this.offerStartDateBefore = offerStartDateBefore;
	}

	public Date getOfferStartDateAfter() {
		return offerStartDateAfter;
	}

	public void setOfferStartDateAfter(Date offerStartDateAfter) {
		this.offerStartDateAfter = offerStartDateAfter;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
