/*
 * Holds the exact spellings of CRS parameter and element names. Commands pass a constant's
 * toString as the name of a request param, for example msisdn, startDate, endDate,
 * transactionTypes and transactionId. Keeping the text separate from the constant lets a spelling
 * change without renaming the code that uses it.
 */
package com.telvirix.crs.command;

public enum CRSTokens {

	accountActivationMA("accountActivationMA"), 
	accountStatus("accountStatus"), 
	activationDate("activationDate"), 
	adjustmentMA("adjustmentMA"), 
	aIRSRefillMA("aIRSRefillMA"), 
	batchAdjustmentMA("batchAdjustmentMA"), 
	bonusMA("bonusMA"), 
	cDRMA("cDRMA"), 
	disconnectionMA("disconnectionMA"), 
	endDate("endDate"), 
	errorMA("errorMA"), 
	initialAmount("initialAmount"), 
	initServiceFeePeriodExpDate("initServiceFeePeriodExpDate"), 
	initSupervisionPeriodExpDate("initSupervisionPeriodExpDate"), 
	languageChangeMA("languageChangeMA"), 
	lifeCycleChangeMA("lifeCycleChangeMA"), 
	msisdn("msisdn"), 
	negativeBalanceBarredMA("negativeBalanceBarredMA"), 
	offLinePaymentMA("offLinePaymentMA"), 
	operatorId("operatorId"), 
	originNodeId("originNodeId"), 
	originNodeType("originNodeType"), 
	originTransactionId("originTransactionId"), 
	pAMEvaluationMA("pAMEvaluationMA"), 
	promotionPlanChangeMA("promotionPlanChangeMA"), 
	serviceClassChangeMA("serviceClassChangeMA"), 
	serviceFeeDeductionMA("serviceFeeDeductionMA"), 
	startDate("startDate"), 
	subscriberNumber("subscriberNumber"), 
	subscriptionHistoryMA("subscriptionHistoryMA"), 
	timeZone("timeZone"), 
	transactionDateTime("transactionDateTime"), 
	transactionId("transactionId"), 
	transactionTypes("transactionTypes"), 
	valueVoucherExpiryMA("valueVoucherExpiryMA");

	private final String text;

	CRSTokens(String text) {
		this.text = text;
	}

	/**
	 * Returns the stored text, which for every constant here equals the constant's own name.
	 */
	public String toString() {
		return text;
	}
}
