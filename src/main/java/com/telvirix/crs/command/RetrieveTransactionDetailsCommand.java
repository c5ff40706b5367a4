/*
 * Fetches the details of one transaction by its id through the shrTD.pub method. prepareRequest
 * sends the transactionId as the only command param. prepareResponse accepts only a
 * subscriptionHistoryTD root and wraps it in TransactionDetails.
 */
package com.telvirix.crs.command;

import com.telvirix.crs.exception.CRSCommandException;
import com.telvirix.crs.model.TransactionDetails;
import com.telvirix.crs.serializer.CRSRequestParam;
import com.telvirix.crs.util.StringUtils;

import org.apache.log4j.Logger;
import org.dom4j.Element;

public class RetrieveTransactionDetailsCommand extends AbstractCRSCommand {
	private static Logger logger = Logger.getLogger(RetrieveTransactionDetailsCommand.class);

	private String transactionId;
	private TransactionDetails transactionDetails;

	RetrieveTransactionDetailsCommand(String targetUrl, String transactionId, String crsHost, String userAgent, String authorization) {
		super(targetUrl, crsHost, userAgent, authorization);
		this.transactionId = transactionId;
	}

	public void prepareRequest() {
		this.getRequest().setMethod(CRSRequestMethod.shrTDRequestMethod.toString());
		this.getRequest().addParam(new CRSRequestParam(CRSTokens.transactionId.toString(), transactionId));
	}

	public void prepareResponse() throws CRSCommandException {
		Element element = xmlResponse.getRootElement();
		logger.debug("Received transaction details from CRS: " + StringUtils.getPrettyPrintXML(element));

		// Any other root name becomes a CRSCommandException that names the element received.
		if (element.getName().equals("subscriptionHistoryTD")) {
			transactionDetails = new TransactionDetails(element);
		} else {
			throw new CRSCommandException("Could not retrieve transaciton details from CRS system: Unexpected response element: " + element.getName());
		}
	}

	/**
	 * Returns null until execute has finished successfully.
	 */
	public TransactionDetails getTransactionDetails() {
		return this.transactionDetails;
	}

}
