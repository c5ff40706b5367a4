/*
 * Checks the figures, labels, descriptions, country matching and filtering that the model derives
 * from event XML. The history is parsed straight from the history.xml resource with no HTTP.
 * Single events are also built from inline XML through each event class's Element constructor.
 * Events in the sample file are looked up by transaction id, so the expected values here depend on
 * that file's content.
 */
package com.telvirix.crs.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules that the history's figures, descriptions and filter rest on.
 */
public class EventRulesTest {
	private SubscriptionHistory history;

	@Before
	public void readHistory() throws Exception {
		// A new SubscriptionHistory is built before each test, so the filter set in one test does
		// not carry into another.
		history = new SubscriptionHistory(new SAXReader().read(getClass().getResourceAsStream("/history.xml")).getRootElement());
	}

	/**
	 * Searches the list in order by transaction id and fails the test when no event has that id.
	 */
	private AbstractAccountEvent event(String transactionId) {
		for (AbstractAccountEvent e : history.getHistory()) {
			if (e.getTransactionId().equals(transactionId)) {
				return e;
			}
		}
		throw new AssertionError("no event " + transactionId);
	}

	private static Element element(String xml) throws Exception {
		return DocumentHelper.parseText(xml).getRootElement();
	}

	/**
	 * The figures are compared as Float objects with equals. So null expects a missing value, and
	 * a number must match exactly with no tolerance.
	 */
	private void assertFigures(String transactionId, Float before, Float after, Float amount) {
		AbstractAccountEvent e = event(transactionId);
		assertEquals("before " + transactionId, before, e.getBalanceBefore());
		assertEquals("after " + transactionId, after, e.getBalanceAfter());
		assertEquals("amount " + transactionId, amount, e.getTransactionAmount());
	}

	@Test
	public void derivesBalancesAndAmounts() {
		// The sign of the amount depends on the kind of event. Event 2 goes from 100 to 130 with
		// amount 30, while event 1 goes from 0 to 50 with amount -50.
		assertFigures("1", 0f, 50f, -50f);
		assertFigures("2", 100f, 130f, 30f);
		assertFigures("3", 30f, 50f, -20f);
		assertFigures("4", 30f, 50f, -20f);
		assertFigures("5", 55f, 80f, -25f);
		assertFigures("6", 10f, 7.5f, 2.5f);
		// A figure the event cannot derive stays null instead of turning into 0.
		assertFigures("9", null, null, 3f);
		assertFigures("10", null, -5f, null);
		assertFigures("11", 15f, 25f, -10f);
		assertFigures("15", 50f, 40f, 10f);
		assertFigures("17", null, null, 5f);
	}

	@Test
	public void readsEventsMissingAnAmountOrBalance() throws Exception {
		String balance = "<e><mainAccountBalance>40</mainAccountBalance></e>";
		// Each event kind gets only a main account balance. The loop then checks that a missing
		// amount stays null.
		AbstractAccountEvent[] events = { new ServiceFeeDeductionEvent(element(balance)), new BonusEvent(element(balance)),
				new BatchAdjustmentEvent(element(balance)), new OfflinePaymentEvent(element(balance)), new AccountActivationEvent(element(balance)) };
		for (AbstractAccountEvent e : events) {
			assertNull(e.getClass().getSimpleName(), e.getTransactionAmount());
			// The before balance is 40 for every kind here except AccountActivationEvent, which
			// gives 0.
			assertEquals(e.getClass().getSimpleName(), e instanceof AccountActivationEvent ? 0f : 40f, e.getBalanceBefore(), 0f);
		}
		// With an amount but no balance, the before balance stays null.
		assertNull(new ServiceFeeDeductionEvent(element("<e><mainAmountDeducted>10</mainAmountDeducted></e>")).getBalanceBefore());
		assertEquals(Integer.valueOf(30), ((BonusEvent) event("5")).getCreditClearanceGracePeriod());
	}

	@Test
	public void givesLabelsThroughLookups() {
		// Service class ids come back as labels: 1 reads Prepaid, 2 Postpaid and 3 Hybrid, while
		// an id outside the list reads "Unknown".
		assertEquals("Prepaid", ((RefillEvent) event("3")).getServiceClassId());
		assertEquals("Postpaid", ((PAMEvaluationEvent) event("12")).getServiceClassId());
		assertEquals("Hybrid", ((ServiceClassChangeEvent) event("14")).getNewServiceClassId());
		assertEquals("Unknown", ((ServiceClassChangeEvent) event("14")).getOldServiceClassId());
		assertEquals("English", ((LanguageChangeEvent) event("8")).getNewLanguage().getLabel());
		assertEquals("Offline Promotion", ((ErrorEvent) event("17")).getOperation().toString());
		assertEquals("10 Amigos", event("6").getCategory());
		// The event type of a call record is "UsageEvent", while a refill reads "Refill".
		assertEquals("UsageEvent", event("6").getEventType());
		assertEquals("Refill", event("3").getEventType());
	}

	@Test
	public void describesAdjustmentsByOriginNode() throws Exception {
		// Each origin node id maps to a description. A node id matching no case is returned as the
		// description itself, e.g. EXT_OTHER.
		String[][] cases = { { "EXT_MCELAPP1", "Tomala" }, { "EXT_SAETOM42", "Tomala" }, { "EXT_MCELAPPDUO", "DUO Adjustment" },
				{ "ADM_minsat", "MINSAT Adjustment" }, { "EXT_MCEL_CSV_ADJUSTMENT", "Adjustment from CSV" },
				{ "EXT_GPRSRecharge", "Netmovel" }, { "EXT_BB4P", "BB4P Reservation" }, { "EXT_VoiceAddOnData", "NetGiro" },
				{ "EXT_MCELTUMAPP07", "TUM Recharge" }, { "EXT_OTHER", "EXT_OTHER" } };
		for (String[] c : cases) {
			AdjustmentEvent e = new AdjustmentEvent(element("<adjustmentMA><originNodeId>" + c[0] + "</originNodeId></adjustmentMA>"));
			assertEquals(c[0], c[1], e.getEventDescription());
		}
		// An adjustment with no originNodeId falls back to "Adjustment".
		assertEquals("Adjustment", new AdjustmentEvent(element("<adjustmentMA/>")).getEventDescription());
		assertEquals("Voucher Refill From CSV", event("3").getEventDescription());
		// A refill from a node that is not a CSV origin keeps the plain "Refill" description.
		assertEquals("Refill", new RefillEvent(element("<aIRSRefillMA><originNodeId>AIR1</originNodeId></aIRSRefillMA>")).getEventDescription());
	}

	@Test
	public void describesCallsByServiceCodeAndProvider() throws Exception {
		assertEquals("RingBackTone", event("6").getEventDescription());
		// Service code 6 splits three ways by provider: 1000 gives "SMS GW - Content", no provider
		// gives "GPRS", any other provider gives "Content". An unlisted code, or no code at all,
		// gives "Unknown".
		String[][] cases = { { "<tSC>6</tSC><serviceProviderId>1000</serviceProviderId>", "SMS GW - Content" },
				{ "<tSC>6</tSC>", "GPRS" }, { "<tSC>6</tSC><serviceProviderId>42</serviceProviderId>", "Content" },
				{ "<tSC>7</tSC>", "Video Telephony" }, { "<tSC>2</tSC>", "Data" }, { "<tSC>9</tSC>", "Unknown" }, { "", "Unknown" } };
		for (String[] c : cases) {
			assertEquals(c[0], c[1], new CDREvent(element("<cDRMA>" + c[0] + "</cDRMA>")).getEventDescription());
		}
	}

	@Test
	public void matchesCountryByDialPrefix() {
		// The dial prefix has to be matched precisely. 352 gives Luxembourg and 5999 gives
		// Curaçao; 4428 picks Northern Ireland over the rest of 44; 1 and 7 split by the digits
		// after them. The number length matters too: 258841234567 gives Mozambique, while the same
		// number one digit shorter gives Unknown. A null number gives an empty string.
		assertEquals("Portugal", event("6").getCountry());
		assertEquals("Luxembourg", Country.matchDialPrefix("352621123456"));
		assertEquals("Ukraine", Country.matchDialPrefix("380441234567"));
		assertEquals("Iran", Country.matchDialPrefix("982112345678"));
		assertEquals("Curaçao", Country.matchDialPrefix("5999123456"));
		assertEquals("Mozambique", Country.matchDialPrefix("258841234567"));
		assertEquals("Unknown", Country.matchDialPrefix("25884123456"));
		assertEquals("Northern Ireland", Country.matchDialPrefix("442890123456"));
		assertEquals("United Kingdom", Country.matchDialPrefix("442071234567"));
		assertEquals("", Country.matchDialPrefix(null));
		assertEquals("Canada", Country.matchDialPrefix("14165551234"));
		assertEquals("USA", Country.matchDialPrefix("12125551234"));
		assertEquals("Kazakhstan", Country.matchDialPrefix("77172123456"));
		assertEquals("Russia", Country.matchDialPrefix("74951234567"));
	}

	@Test
	public void filtersByEventDescription() {
		// Setting a description changes what getEventHistoryFiltered returns. Tomala matches only
		// event 2 in the sample file.
		history.setSelectedEventDescription(EventDescription.Tomala);
		assertEquals("2", history.getEventHistoryFiltered().get(0).getTransactionId());
		assertEquals(1, history.getEventHistoryFiltered().size());

		history.setSelectedEventDescription(EventDescription.RingBackTone);
		assertEquals("6", history.getEventHistoryFiltered().get(0).getTransactionId());

		history.setSelectedEventDescription(EventDescription.All);
		// All keeps every one of the 17 sample events.
		assertEquals(17, history.getEventHistoryFiltered().size());

		List<String> texts = new ArrayList<String>();
		// Every event's description has to appear among the enum texts, or filtering could never
		// select that event.
		for (EventDescription d : EventDescription.values()) {
			texts.add(d.toString());
		}
		for (AbstractAccountEvent e : history.getHistory()) {
			assertTrue(e.getEventDescription(), texts.contains(e.getEventDescription()));
		}
	}
}
