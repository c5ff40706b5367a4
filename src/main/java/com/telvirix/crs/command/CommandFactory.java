/*
 * Builds the two command types, passing each one the target URL, host, user agent and
 * authorization given once to this factory. Callers supply only the per-call values and then run
 * execute on the returned command.
 */
package com.telvirix.crs.command;

import java.util.Date;

public class CommandFactory {
	private String targetUrl;
	private String crsHost;
	private String userAgent;
	private String authorization;

	public CommandFactory(String targetUrl, String crsHost, String userAgent, String authorization) {
		this.targetUrl = targetUrl;	
		this.crsHost = crsHost;
		this.userAgent = userAgent;
		this.authorization = authorization;
	}

	public RetrieveSubscriptionHistoryCommand getRetrieveSubscriptionHistoryCommand(String msisdn, Date startDate, Date endDate) {
		return new RetrieveSubscriptionHistoryCommand(targetUrl, msisdn, startDate, endDate, this.crsHost, this.userAgent, this.authorization);
	}

	/**
	 * Each given type is kept, and the request later sends them all as one comma-joined
	 * transactionTypes param.
	 */
	public RetrieveSubscriptionHistoryCommand getRetrieveSubscriptionHistoryCommand(String msisdn, Date startDate, Date endDate, String... transactionTypes) {
		return new RetrieveSubscriptionHistoryCommand(targetUrl, msisdn, startDate, endDate, this.crsHost, this.userAgent, this.authorization, transactionTypes);
	}

	public RetrieveTransactionDetailsCommand getRetrieveTransactionDetailsCommand(String transactionId) {
		return new RetrieveTransactionDetailsCommand(targetUrl, transactionId, this.crsHost, this.userAgent, this.authorization);
	}

}
