/*
 * Lists the transaction types, each paired with the text that toString returns.
 */
package com.telvirix.crs.model;

public enum TransactionTypes {
	accountActivationMA("accountActivationMA"),
	adjustmentMA("adjustmentMA"),
	batchAdjustmentMA("batchAdjustmentMA"),
	bonusMA("bonusMA"),
	cdrMA("cDRMA"),
	disconnectionMA("disconnectionMA"),
	errorMA("errorMA"),
	languageChangeMA("languageChangeMA"),
	lifeCycleChangeMA("lifeCycleChangeMA"),
	negativeBalanceBarredMA("negativeBalanceBarredMA"),
	offLinePaymentMA("offLinePaymentMA"),
	pAMEvaluationMA("pAMEvaluationMA"),
	promotionPlanChangeMA("promotionPlanChangeMA"),
	refillMA("aIRSRefillMA"),
	serviceClassChangeMA("serviceClassChangeMA"),
	serviceFeeDeductionMA("serviceFeeDeductionMA"),
	valueVoucherExpiryMA("valueVoucherExpiryMA")
	;

	private final String text;

	TransactionTypes(String s) {
		text = s;
	}

	/**
	 * For most constants the text equals the constant name, but cdrMA gives cDRMA and refillMA
	 * gives aIRSRefillMA. Compare against toString, not name().
	 */
	public String toString() {
		return text;
	}

}
