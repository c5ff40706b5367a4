/*
 * Lists the event descriptions that SubscriptionHistory can filter on. A constant matches an event
 * only through its display text, so the text must equal, character for character, what the event's
 * getEventDescription returns. EventRulesTest checks that every event in its sample history yields
 * one of these texts.
 */
package com.telvirix.crs.model;

/**
 * The descriptions that SubscriptionHistory filters by. toString returns the text that the events'
 * getEventDescription gives; All selects every event.
 */
public enum EventDescription {
	/**
	 * Matches every event instead of one description. The 17 sample events all pass through it.
	 */
	All("All"),
	AccountActivation("Account Activation"),
	Adjustment("Adjustment"),
	AdjustmentfromCSV("Adjustment from CSV"),
	BatchAdjustment("Batch Adjustment"),
	BB4PReservation("BB4P Reservation"),
	Bonus("Bonus"),
	Disconnection("Disconnection"),
	DUOAdjustment("DUO Adjustment"),
	Error("Error"),
	LanguageChange("Language Change"),
	LifecycleChange("Lifecycle Change"),
	MINSATAdjustment("MINSAT Adjustment"),
	NegativeBalanceBarred("Negative Balance Barred"),
	NetGiro("NetGiro"),
	Netmovel("Netmovel"),
	OfflinePayment("Offline Payment"),
	PAMEvaluation("PAM Evaluation"),
	PromotionPlanChange("Promotion Plan Change"),
	Refill("Refill"),
	ServiceClassChange("Service Class Change"),
	ServiceFeeDeduction("Service Fee Deduction"),
	Tomala("Tomala"),
	TUMRecharge("TUM Recharge"),
	ValueVoucherExpiry("Value Voucher Expiry"),
	VoucherRefillFromCSV("Voucher Refill From CSV"),
	Voice("Voice"),
	Fax("Fax"),
	Data("Data"),
	Unknown("Unknown"),
	SMS("SMS"),
	GPRS("GPRS"),
	Content("Content"),
	VideoTelephony("Video Telephony"),
	VideoConference("Video Conference"),
	RingBackTone("RingBackTone"),
	SMSGWContent("SMS GW - Content"),
	MMS("MMS"),
	DiameterSMS("Diameter SMS");

	/**
	 * Can differ from the constant's name, e.g. SMSGWContent reads "SMS GW - Content". Code that
	 * compares descriptions has to use this text, not name().
	 */
	private final String text;

	EventDescription(String s) {
		text = s;
	}

	/**
	 * Returns the display text, not the enum name, so comparing toString with an event's
	 * description finds a match.
	 */
	public String toString() {
		return text;
	}

}
