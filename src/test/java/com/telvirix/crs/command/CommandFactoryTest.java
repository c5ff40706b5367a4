/*
 * Runs both commands end to end through CommandFactory against a JDK HttpServer on a loopback
 * port. The server's single handler records the path, decoded query and headers of each request
 * and answers with whatever status and body the test has set in the fields. So each test sets
 * body, and optionally status, before it calls execute, then asserts on what was sent and what was
 * parsed. The tests cover the request shape, the parsing of history and details, the details
 * has-checks, and how each kind of failure is reported.
 */
package com.telvirix.crs.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.telvirix.crs.exception.BadXmlFormatException;
import com.telvirix.crs.exception.CRSCommandException;
import com.telvirix.crs.exception.ConnectionException;
import com.telvirix.crs.model.AbstractAccountEvent;
import com.telvirix.crs.model.DedicatedAccountTD;
import com.telvirix.crs.model.PeriodicAccountManagementService;
import com.telvirix.crs.model.SpecifiedConsumption;
import com.telvirix.crs.model.TransactionDetails;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the commands as a caller does, through CommandFactory, against an HTTP server inside the test.
 */
public class CommandFactoryTest {
	/**
	 * A new server and factory are made for each test by startServer and torn down by stopServer.
	 */
	private HttpServer server;
	private CommandFactory factory;
	/**
	 * Read by the handler at request time. It stays at 200 unless a test changes it.
	 */
	private int status = 200;
	private String body;
	private String path;
	/**
	 * Never cleared within a test. A second request overwrites only the keys it sends, so
	 * assertions after a second request check only keys that request carries.
	 */
	private Map<String, String> query = new HashMap<String, String>();
	private Headers headers;

	private static final Date START = new GregorianCalendar(2026, Calendar.JANUARY, 1, 0, 0, 0).getTime();
	private static final Date END = new GregorianCalendar(2026, Calendar.JANUARY, 31, 23, 59, 0).getTime();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which the factory reads back from the server
		// address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			path = exchange.getRequestURI().getPath();
			// The raw query is split on & before decoding, so an encoded & inside a value stays in
			// that value. Names are kept undecoded. Every request sent here has a query, so
			// getRawQuery is never null.
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
			}
			headers = exchange.getRequestHeaders();
			// The body field is read when the request arrives, so a test can change it between two
			// calls.
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
		server.start();
		// The Host value crs.test differs from the URL's host on purpose: the tests check that the
		// header carries the value given to the factory, not the value taken from the URL.
		factory = new CommandFactory("http://127.0.0.1:" + server.getAddress().getPort(), "crs.test", "crs-client", "Basic dGVzdDp0ZXN0");
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static String resource(String name) {
		InputStream in = CommandFactoryTest.class.getResourceAsStream(name);
		// The \A delimiter matches only at the start of input, so next() returns the whole
		// resource as one string.
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void retrievesHistoryNewestFirst() throws Exception {
		body = resource("/history.xml");
		RetrieveSubscriptionHistoryCommand cmd = factory.getRetrieveSubscriptionHistoryCommand("258841234567", START, END);
		cmd.execute();

		assertEquals("/shrMA.pub", path);
		// The user agent is sent twice, as a query parameter and as a header.
		assertEquals("crs-client", query.get("User-Agent"));
		assertEquals("258841234567", query.get("msisdn"));
		// Both the dates and the formatter use the default time zone, so the expected text holds
		// in any zone. The format is yyyy-MM-dd'T'HH:mm:ss.
		assertEquals("2026-01-01T00:00:00", query.get("startDate"));
		assertEquals("2026-01-31T23:59:00", query.get("endDate"));
		// With no types given, the transactionTypes parameter is left out entirely, not sent
		// empty.
		assertFalse(query.containsKey("transactionTypes"));
		assertEquals("crs.test", headers.getFirst("Host"));
		assertEquals("crs-client", headers.getFirst("User-Agent"));
		assertEquals("Basic dGVzdDp0ZXN0", headers.getFirst("Authorization"));

		List<String> kinds = new ArrayList<String>();
		for (AbstractAccountEvent event : cmd.getSubscriptionHistory().getHistory()) {
			kinds.add(event.getClass().getSimpleName());
		}
		// The expected list pins down both the event class chosen for each element of history.xml
		// and the order in which the history keeps them.
		assertEquals("[ErrorEvent, ValueVoucherExpiryEvent, ServiceFeeDeductionEvent, ServiceClassChangeEvent, "
				+ "PromotionPlanChangeEvent, PAMEvaluationEvent, OfflinePaymentEvent, NegativeBalanceBarredEvent, "
				+ "LifeCycleChangeEvent, LanguageChangeEvent, DisconnectionEvent, CDREvent, BonusEvent, "
				+ "BatchAdjustmentEvent, RefillEvent, AdjustmentEvent, AccountActivationEvent]", kinds.toString());
	}

	@Test
	public void sendsTransactionTypesJoinedByCommas() throws Exception {
		// An empty root element is a valid answer and yields an empty history, not an error.
		body = "<subscriptionHistoryMA/>";
		RetrieveSubscriptionHistoryCommand cmd = factory.getRetrieveSubscriptionHistoryCommand("258841234567", START, END, "cDRMA", "bonusMA");
		cmd.execute();

		// The varargs types are joined with commas, with no spaces, in the order they were given.
		assertEquals("cDRMA,bonusMA", query.get("transactionTypes"));
		assertEquals("258841234567", query.get("msisdn"));
		assertTrue(cmd.getSubscriptionHistory().getHistory().isEmpty());

		// Space, &, = and % would all break the query if sent raw. Getting the value back intact
		// proves it was encoded.
		String agent = "crs client & co=100%";
		new CommandFactory("http://127.0.0.1:" + server.getAddress().getPort(), "crs.test", agent, "none")
				.getRetrieveSubscriptionHistoryCommand("258841234567", START, END).execute();
		assertEquals(agent, query.get("User-Agent"));
		assertEquals("258841234567", query.get("msisdn"));
	}

	@Test
	public void retrievesTransactionDetailsSections() throws Exception {
		body = resource("/details.xml");
		RetrieveTransactionDetailsCommand cmd = factory.getRetrieveTransactionDetailsCommand("T1");
		cmd.execute();

		assertEquals("/shrTD.pub", path);
		assertEquals("T1", query.get("transactionId"));
		assertEquals("Basic dGVzdDp0ZXN0", headers.getFirst("Authorization"));

		TransactionDetails td = cmd.getTransactionDetails();
		assertEquals("T1", td.getTransactionId());
		// details.xml holds all six sections, so every has-check should pass.
		assertTrue(td.hasDedicatedAccountTD() && td.hasPeriodicAccountManagementTD() && td.hasOffersTD()
				&& td.hasUsageCounterTresholdTD() && td.hasBandiwthControlTD() && td.hasSpecifiedConsumptionTD());

		DedicatedAccountTD da = td.getDedicatedAccountContainerTD().getDedicatedAccounts().get(0);
		assertEquals("Crop", da.getAction().toString());
		assertEquals("Volume", da.getUnitType().toString());
		assertEquals(4.5f, da.getSubAccounts().get(0).getBalance(), 0f);

		assertEquals(Integer.valueOf(1), td.getPeriodicAccountManagementTD().getDataLCY().get(0).getPamServiceId());
		assertEquals(Integer.valueOf(2), td.getPeriodicAccountManagementTD().getAdjustment().get(0).getPamClassIdAfter());
		PeriodicAccountManagementService service = td.getPeriodicAccountManagementTD().getService().get(0);
		assertEquals("active", service.getLifeCycleInformation().getAccountStatus());
		assertEquals(Integer.valueOf(60), service.getLifeCycleInformation().getServiceRemovelGracePeriod());
		assertEquals("Add", service.getAdjustmentDedicatedAccounts().get(0).getAction().toString());
		assertEquals(Long.valueOf(100), service.getUsageCounters().get(0).getUsageCounterValueAfter().getDataUsageValue());

		assertEquals("Create", td.getOffersTD().getOfferAction().toString());
		assertEquals("Subtract", td.getUsageCounterTresholdTD().getUsageTreshold().get(0).getUsageTresholdAction().toString());
		assertEquals(Integer.valueOf(4), td.getUsageCounterTresholdTD().getUsageCounters().get(0).getUsageCounterId());
		assertEquals(Integer.valueOf(1000), td.getBandwithControlTD().getMaxRequestedBandwithUL());

		SpecifiedConsumption sc = td.getSpecifiedConsumptionTD().getSpecifiedConsumptions().get(0);
		assertEquals(1.25f, sc.getAccountSpecifiedConsumptions().get(0).getMainAccountSpecifiedConsumption().getTotalAmount(), 0f);
		assertEquals(Long.valueOf(300), sc.getAccountSpecifiedConsumptions().get(1).getDedicatedAccountSpecifiedConsumption().getTotalUnit());
		assertEquals("Time", sc.getAccountSpecifiedConsumptions().get(1).getDedicatedAccountSpecifiedConsumption().getUnitType().toString());
		assertEquals(0.5f, sc.getUsageCounterSpecifiedConsumptions().get(0).getUsageCounterChange().getMoneyUsageValue(), 0f);
	}

	@Test
	public void hasDedicatedAccountTDNeedsAnAccount() throws Exception {
		// The section element is present but holds no account. The assertion shows
		// hasDedicatedAccountTD needs at least one account, and the other checks stay false.
		body = "<subscriptionHistoryTD><dedicatedAccountTD/></subscriptionHistoryTD>";
		RetrieveTransactionDetailsCommand cmd = factory.getRetrieveTransactionDetailsCommand("T2");
		cmd.execute();

		TransactionDetails td = cmd.getTransactionDetails();
		assertFalse(td.hasDedicatedAccountTD() || td.hasPeriodicAccountManagementTD() || td.hasOffersTD()
				|| td.hasUsageCounterTresholdTD() || td.hasBandiwthControlTD() || td.hasSpecifiedConsumptionTD());
	}

	@Test
	public void reportsFailedCalls() throws Exception {
		status = 404;
		body = "not found";
		// A 404 answer becomes a ConnectionException that keeps the server's code.
		assertEquals(404, connectionFailure(factory));

		// Binding and then closing a socket gives a port that nothing listens on, so the call gets
		// no answer and reports 503.
		ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		int closedPort = socket.getLocalPort();
		socket.close();
		assertEquals(503, connectionFailure(new CommandFactory("http://127.0.0.1:" + closedPort, "crs.test", "crs-client", "none")));

		status = 200;
		// A 200 answer whose body is not XML raises BadXmlFormatException, not
		// ConnectionException.
		body = "this is not XML";
		try {
			factory.getRetrieveTransactionDetailsCommand("T1").execute();
			fail("expected BadXmlFormatException");
		} catch (BadXmlFormatException expected) {
		}

		// An answer whose root is errorMA raises CRSCommandException from either command. The
		// message ends with the root's name.
		body = "<errorMA><errorCode>100</errorCode></errorMA>";
		try {
			factory.getRetrieveSubscriptionHistoryCommand("258841234567", START, END).execute();
			fail("expected CRSCommandException");
		} catch (CRSCommandException expected) {
			assertTrue(expected.getMessage().endsWith("errorMA"));
		}
		try {
			factory.getRetrieveTransactionDetailsCommand("T1").execute();
			fail("expected CRSCommandException");
		} catch (CRSCommandException expected) {
			assertTrue(expected.getMessage().endsWith("errorMA"));
		}
	}

	/**
	 * Returns the status carried by the ConnectionException. The AssertionError is thrown outside
	 * the try, so the catch cannot swallow it.
	 */
	private static int connectionFailure(CommandFactory factory) throws Exception {
		try {
			factory.getRetrieveSubscriptionHistoryCommand("258841234567", START, END).execute();
		} catch (ConnectionException e) {
			return e.getHttpStatusCode();
		}
		throw new AssertionError("expected ConnectionException");
	}
}
