/*
 * Gathers a subscriber's account events from an XML element into one ordered collection. It offers
 * read-only and filtered views of that collection, plus selection state for a viewer. The element
 * constructor dispatches each direct child by name to the matching event class. Filtering compares
 * each event's description text with the selected EventDescription, and toString writes the events
 * back out inside a subscriptionHistoryMA wrapper.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.command.CRSTokens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.dom4j.Element;

/**
 * This class represents the subscription history data.
 */
public class SubscriptionHistory implements Serializable {

	private static final long serialVersionUID = 757765667249834639L;

	/**
	 * A TreeSet without a comparator, so events are kept in their natural compareTo order and must
	 * be Comparable. An event that compares equal to one already held is not added.
	 */
	private Set<AbstractAccountEvent> history = new TreeSet<AbstractAccountEvent>();

	/**
	 * Selection state kept for callers, and nothing else in this class reads currentViewedEvent.
	 * selectedEventDescription drives getEventHistoryFiltered and starts at All, so the filter is
	 * off by default.
	 */
	private AbstractAccountEvent currentViewedEvent = null;
	private EventDescription selectedEventDescription = EventDescription.All;

	public SubscriptionHistory() {

	}

	/**
	 * Each child name is compared with the string form of a CRSTokens constant, and the first
	 * match picks the event class, which then parses the child itself.
	 */
	public SubscriptionHistory(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			AbstractAccountEvent event = null;
			Element e = it.next();
			
			if (e.getName().equals(CRSTokens.accountActivationMA.toString())) {
				event = new AccountActivationEvent(e);
			} else if (e.getName().equals(CRSTokens.adjustmentMA.toString())) {
				event = new AdjustmentEvent(e);
			} else if (e.getName().equals(CRSTokens.aIRSRefillMA.toString())) {
				event = new RefillEvent(e);
			} else if (e.getName().equals(CRSTokens.batchAdjustmentMA.toString())) {
				event = new BatchAdjustmentEvent(e);
			} else if (e.getName().equals(CRSTokens.bonusMA.toString())) {
				event = new BonusEvent(e);
			} else if (e.getName().equals(CRSTokens.cDRMA.toString())) {
				event = new CDREvent(e);
			} else if (e.getName().equals(CRSTokens.disconnectionMA.toString())) {
				event = new DisconnectionEvent(e);
			} else if (e.getName().equals(CRSTokens.languageChangeMA.toString())) {
				event = new LanguageChangeEvent(e);
			} else if (e.getName().equals(CRSTokens.lifeCycleChangeMA.toString())) {
				event = new LifeCycleChangeEvent(e);
			} else if (e.getName().equals(CRSTokens.negativeBalanceBarredMA.toString())) {
				event = new NegativeBalanceBarredEvent(e);
			} else if (e.getName().equals(CRSTokens.offLinePaymentMA.toString())) {
				event = new OfflinePaymentEvent(e);
			} else if (e.getName().equals(CRSTokens.pAMEvaluationMA.toString())) {
				event = new PAMEvaluationEvent(e);
			} else if (e.getName().equals(CRSTokens.promotionPlanChangeMA.toString())) {
				event = new PromotionPlanChangeEvent(e);
			} else if (e.getName().equals(CRSTokens.serviceClassChangeMA.toString())) {
				event = new ServiceClassChangeEvent(e);
			} else if (e.getName().equals(CRSTokens.serviceFeeDeductionMA.toString())) {
				event = new ServiceFeeDeductionEvent(e);
			} else if (e.getName().equals(CRSTokens.valueVoucherExpiryMA.toString())) {
				event = new ValueVoucherExpiryEvent(e);
			} else if (e.getName().equals(CRSTokens.errorMA.toString())) {
				event = new ErrorEvent(e);
			} else {
				// TODO unmarshal other events
			}
			// Children that matched no branch leave event null, and a comparator-less TreeSet does
			// not accept null, so those are skipped here.
			if (event != null) {
				history.add(event);
			}
		}
	}

	public List<AbstractAccountEvent> getHistory() {
		// Copies the set into a new array and wraps it, giving a fixed-size snapshot in set order.
		// Calling add or remove on the result throws UnsupportedOperationException, and set
		// changes only the copy, never history.
		return Arrays.asList(history.toArray(new AbstractAccountEvent[history.size()]));
	}

	public List<AbstractAccountEvent> getEventHistoryFiltered() {
		// selectedEventDescription must not be null here, or this equals call throws
		// NullPointerException; the All case returns the full snapshot.
		if (selectedEventDescription.equals(EventDescription.All)) {
			return getHistory();
		} else {
			List<AbstractAccountEvent> events = new ArrayList<AbstractAccountEvent>();
			List<AbstractAccountEvent> eventHistory = getHistory();
			for (AbstractAccountEvent e: eventHistory) {
				// With any filter other than All, one event without a description aborts the whole
				// call with a RuntimeException naming its origin transaction id, origin node id
				// and event type.
				if (e.getEventDescription()== null) {
					throw new RuntimeException("Event description could not be retrieved for event: "+e.getOriginTransactionId() + " "+e.getOriginNodeId() + " "+e.getEventType());
				} else {
					// Matching is by exact string: a ServiceFeeDeductionEvent, whose description
					// is "Service Fee Deduction", is kept only when the selected value's
					// toString() yields exactly that text.
					if (e.getEventDescription().equals(selectedEventDescription.toString())) {
						events.add(e);
					}
				}
			}
			return events;
		}
	}

	public AbstractAccountEvent getCurrentViewedEvent() {
		return currentViewedEvent;
	}

	public void setCurrentViewedEvent(AbstractAccountEvent currentViewedEvent) {
		this.currentViewedEvent = currentViewedEvent;
	}

	public EventDescription getSelectedEventDescription() {
		return selectedEventDescription;
	}

	public void setSelectedEventDescription(EventDescription selectedEventDescription) {
		this.selectedEventDescription = selectedEventDescription;
	}
	
    /**
     * Overridden method that returns the subscription history in XML format
     *
     * @return String XML format of the subscription history
     */
    public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("<subscriptionHistoryMA>\n");
		// Iterates the set directly, so events appear in the same order as in getHistory, each
		// followed by a newline.
		for (AbstractAccountEvent evt: history) {
			builder.append(evt.toString() + "\n");
		}
		builder.append("</subscriptionHistoryMA>");
		return builder.toString();
	}
}
