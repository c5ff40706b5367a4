/*
 * Asks the CRS server for a subscriber's history between two dates, optionally limited to certain
 * transaction types. prepareRequest calls the shrMA.pub method with msisdn, startDate and endDate,
 * and adds transactionTypes only when some were given. prepareResponse accepts only a
 * subscriptionHistoryMA root and wraps it in a SubscriptionHistory.
 */
package com.telvirix.crs.command;

import com.telvirix.crs.exception.CRSCommandException;
import com.telvirix.crs.model.SubscriptionHistory;
import com.telvirix.crs.serializer.CRSRequestParam;
import com.telvirix.crs.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Element;

public class RetrieveSubscriptionHistoryCommand extends AbstractCRSCommand {
	private static Logger logger = Logger.getLogger(RetrieveSubscriptionHistoryCommand.class);

	private String msisdn;
	private Date startDate;
	private Date endDate;
	/**
	 * Starts empty; left empty, no transactionTypes param is sent at all.
	 */
	private List<String> transactionTypes = new ArrayList<String>();
	private SubscriptionHistory subscriptionHistory;

	RetrieveSubscriptionHistoryCommand(String targetUrl, String msisdn, Date startDate, Date endDate, String crsHost, String userAgent, String authorization) {
		super(targetUrl, crsHost, userAgent, authorization);
		this.msisdn = msisdn;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	RetrieveSubscriptionHistoryCommand(String targetUrl, String msisdn, Date startDate, Date endDate, String crsHost, String userAgent,
			String authorization, String... transactionTypes) {
		super(targetUrl, crsHost, userAgent, authorization);
		this.msisdn = msisdn;
		this.startDate = startDate;
		this.endDate = endDate;

		for (String type : transactionTypes) {
			this.transactionTypes.add(type);
		}
	}

	public void prepareRequest() {
		this.getRequest().setMethod(CRSRequestMethod.shrMARequestMethod.toString());

		this.getRequest().addParam(new CRSRequestParam(CRSTokens.msisdn.toString(), msisdn));
		this.getRequest().addParam(new CRSRequestParam(CRSTokens.startDate.toString(), StringUtils.formatDate(startDate)));
		this.getRequest().addParam(new CRSRequestParam(CRSTokens.endDate.toString(), StringUtils.formatDate(endDate)));

		// Types are joined with commas and no trailing separator; for example, ["A", "B"] gives
		// "A,B", and a single type gives just "A".
		if (this.transactionTypes.size() > 0) {
			CRSRequestParam param = new CRSRequestParam();
			param.setParamName(CRSTokens.transactionTypes.toString());
			String strTypes = "";

			for (String type : this.transactionTypes) {
				if (strTypes.length() > 0) {
					strTypes += ",";
				}

				strTypes += type;
			}

			param.setParamValue(strTypes);
			this.getRequest().addParam(param);
		}
	}

	public void prepareResponse() throws CRSCommandException {
		Element element = xmlResponse.getRootElement();
		logger.debug("Received subscription history from CRS: " + StringUtils.getPrettyPrintXML(element));

		// Any other root name, such as an error element, becomes a CRSCommandException naming that
		// element.
		if (element.getName().equals("subscriptionHistoryMA")) {
			subscriptionHistory = new SubscriptionHistory(element);
		} else {
			throw new CRSCommandException("Could not retrieve subscription history from CRS system: Unexpected response element: " + element.getName());
		}
	}

	/**
	 * Returns null until execute has finished successfully.
	 */
	public SubscriptionHistory getSubscriptionHistory() {
		return this.subscriptionHistory;
	}

}
