/*
 * Enumerates numeric reason codes: factory turns a code into a constant, and toString turns a
 * constant into display text.
 */
package com.telvirix.crs.model;

public enum Reason {

	/**
	 * The codes run from 1 to 5 and then 7, so no constant holds 6.
	 */
	SC_CHANGED(1),
	SUBS_DELETED(2),
	SUPERVISION_EXPIRED(3),
	DEDIC_ACCT_EXPIRED(4),
	OTHER_EVENT(5),
	OFFER_EXPIRED(7);
	
	private int reason;
	
	private Reason(int reason){
		this.reason = reason;
	}
	
	/**
	 * The text is chosen by the stored code, so OFFER_EXPIRED with code 7 prints "Offer expired".
	 * No constant reaches the "Unknown" branch.
	 */
	public String toString(){
		if(reason == 1)
			return "Service Class was changed";
		else if(reason == 2)
			return "Subscriber was deleted";
		else if(reason == 3)
			return "Supervision period expired";
		else if(reason == 4)
			return "Dedicated Account Expired";
		else if(reason == 5)
			return "Other event";
		else if(reason == 7)
			return "Offer expired";
		else
			return "Unknown";
				
	}
	
	/**
	 * Returns null for any code without a constant, such as 6 or 0, so the result can be null.
	 */
	public static Reason factory(int reason){
		if(reason == 1)
			return SC_CHANGED;
		else if(reason == 2)
			return SUBS_DELETED;
		else if(reason == 3)
			return SUPERVISION_EXPIRED;
		else if(reason == 4)
			return DEDIC_ACCT_EXPIRED;
		else if(reason == 5)
			return OTHER_EVENT;
		else if(reason == 7)
			return OFFER_EXPIRED;
		else
			return null;
	}

}
