/*
 * Prints a subscriber's account history from the command line, one line per event, followed by one
 * indented line per section of that event's transaction details. A single CommandFactory builds
 * both commands: one history command fetches every event in the date range, then each event costs
 * one more details request, made in the order the history lists the events. Each command has to be
 * executed before its result getter is read. An exception from any request ends the loop and exits
 * with status 1, so lines already printed stay on the output.
 */
package com.telvirix.crs.example;

import com.telvirix.crs.command.CommandFactory;
import com.telvirix.crs.command.RetrieveSubscriptionHistoryCommand;
import com.telvirix.crs.command.RetrieveTransactionDetailsCommand;
import com.telvirix.crs.exception.ConnectionException;
import com.telvirix.crs.model.AbstractAccountEvent;
import com.telvirix.crs.model.DedicatedAccountTD;
import com.telvirix.crs.model.PeriodicAccountManagementTD;
import com.telvirix.crs.model.TransactionDetails;
import com.telvirix.crs.util.StringUtils;
import com.telvirix.crs.util.XmlTypeUtils;

import java.net.URI;
import java.util.Arrays;

/**
 * Runs the library as a caller does: prints a subscriber's history, one line per event, each
 * followed by the sections of its transaction details.
 * Arguments: targetUrl msisdn startDate endDate [transactionType ...], dates as 2026-01-31T23:59:00.
 */
public class PrintHistory {

	public static void main(String[] args) {
		// The first argument serves twice: as the base URL and, through its authority, as the Host
		// value. The authorization header is a fixed string. This line sits outside the try, so
		// running with no arguments fails here with an uncaught exception instead of the error
		// message.
		CommandFactory factory = new CommandFactory(args[0], URI.create(args[0]).getAuthority(), "crs-example", "Basic ZXhhbXBsZTpleGFtcGxl");
		try {
			// Arguments after the fourth become the transaction types. With exactly four
			// arguments, copyOfRange returns an empty array.
			RetrieveSubscriptionHistoryCommand history = factory.getRetrieveSubscriptionHistoryCommand(args[1],
					XmlTypeUtils.convertDate(args[2]), XmlTypeUtils.convertDate(args[3]), Arrays.copyOfRange(args, 4, args.length));
			history.execute();

			// getSubscriptionHistory gives the parsed result only after execute has run.
			for (AbstractAccountEvent event : history.getSubscriptionHistory().getHistory()) {
				String line = StringUtils.formatDate(event.getTransactionDate()) + "  " + event.getEventType() + "  "
						+ event.getEventDescription() + "  before " + event.getBalanceBefore() + "  after " + event.getBalanceAfter()
						+ "  amount " + event.getTransactionAmount();
				String country = event.getCountry();
				String category = event.getCategory();
				// Country and category are appended only when they hold text, so an event without
				// them prints no empty label.
				if (country != null && country.length() > 0) {
					line += "  country " + country;
				}
				if (category != null && category.length() > 0) {
					line += "  category " + category;
				}
				System.out.println(line);

				// Each event id gets its own details request, so N events make N+1 calls in all.
				RetrieveTransactionDetailsCommand details = factory.getRetrieveTransactionDetailsCommand(event.getTransactionId());
				details.execute();
				printDetails(details.getTransactionDetails());
			}
		} catch (ConnectionException e) {
			// ConnectionException carries the HTTP status, and 503 stands for a call that got no
			// answer, so the status is shown next to the message.
			System.err.println(e.getMessage() + " (HTTP status " + e.getHttpStatusCode() + ")");
			System.exit(1);
		} catch (Exception e) {
			// Every other failure, such as a bad date argument or an answer that cannot be parsed,
			// prints only its message.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	private static void printDetails(TransactionDetails td) {
		// Each section prints only when its has-check passes. A dedicatedAccountTD element with no
		// account inside fails that check, so nothing prints for it.
		if (td.hasDedicatedAccountTD()) {
			for (DedicatedAccountTD da : td.getDedicatedAccountContainerTD().getDedicatedAccounts()) {
				System.out.println("    dedicated account " + da.getId() + ": " + da.getAction() + ", " + da.getUnitType() + ", balance "
						+ da.getBalance() + ", units " + da.getUnitBalance() + ", sub-accounts " + da.getSubAccounts().size());
			}
		}
		if (td.hasPeriodicAccountManagementTD()) {
			PeriodicAccountManagementTD pam = td.getPeriodicAccountManagementTD();
			System.out.println("    periodic account management: data " + pam.getDataLCY().size() + ", adjustments "
					+ pam.getAdjustment().size() + ", services " + pam.getService().size());
		}
		if (td.hasOffersTD()) {
			System.out.println("    offer " + td.getOffersTD().getOfferId() + ": " + td.getOffersTD().getOfferAction());
		}
		if (td.hasUsageCounterTresholdTD()) {
			System.out.println("    usage counters " + td.getUsageCounterTresholdTD().getUsageCounters().size() + ", thresholds "
					+ td.getUsageCounterTresholdTD().getUsageTreshold().size());
		}
		if (td.hasBandiwthControlTD()) {
			System.out.println("    bandwidth control: UL " + td.getBandwithControlTD().getMaxRequestedBandwithUL() + ", DL "
					+ td.getBandwithControlTD().getMaxRequestedBandwithDL());
		}
		if (td.hasSpecifiedConsumptionTD()) {
			System.out.println("    specified consumption: " + td.getSpecifiedConsumptionTD().getSpecifiedConsumptions().size() + " entries");
		}
	}
}
