/*
 * Represents one specified-consumption entry from XML: an offer id, a product id and two lists of
 * nested consumption records. The element constructor walks the direct children once. It turns the
 * two numeric fields into Integers and hands each nested accountSpecifiedConsumption or
 * usageCounterSpecifiedConsumption element to that type's own element constructor, adding the
 * results in document order.
 */
package com.telvirix.crs.model;

import com.telvirix.crs.util.XmlTypeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class SpecifiedConsumption implements Serializable {

	private static final long serialVersionUID = -2900636058500971719L;
	
	private Integer offerId;
	private Integer productId;
	/**
	 * Both lists start empty rather than null, so a record with no nested entries yields empty
	 * lists. The getters return these live lists and the setters replace them, so changes made
	 * through either are seen by this object.
	 */
	private List<AccountSpecifiedConsumption> accountSpecifiedConsumptions = new ArrayList<AccountSpecifiedConsumption>();
	private List<UsageCounterSpecifiedConsumption> usageCounterSpecifiedConsumptions = new ArrayList<UsageCounterSpecifiedConsumption>();

	public SpecifiedConsumption() {
		super();
	}

	/**
	 * Unknown child names are ignored. A repeated offerId or productId keeps the last value, while
	 * each repeated nested element adds one more list entry.
	 */
	public SpecifiedConsumption(Element element) {

		for (Iterator<Element> it = element.elementIterator(); it.hasNext();) {
			Element e = it.next();
			if (e.getName().equals("offerId")) {
				this.offerId = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("productId")) {
				this.productId = XmlTypeUtils.convertInt(e.getText());
			} else if (e.getName().equals("accountSpecifiedConsumption")) {
				AccountSpecifiedConsumption ac = new AccountSpecifiedConsumption(e);
				accountSpecifiedConsumptions.add(ac);
			} else if (e.getName().equals("usageCounterSpecifiedConsumption")) {
				UsageCounterSpecifiedConsumption uc = new UsageCounterSpecifiedConsumption(e);
				usageCounterSpecifiedConsumptions.add(uc);
			}
		}

	}
	
	public Integer getOfferId() {
		return offerId;
	}

	public void setOfferId(Integer offerId) {
		this.offerId = offerId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public List<AccountSpecifiedConsumption> getAccountSpecifiedConsumptions() {
		return accountSpecifiedConsumptions;
	}

	public void setAccountSpecifiedConsumptions(List<AccountSpecifiedConsumption> accountSpecifiedConsumptions) {
		this.accountSpecifiedConsumptions = accountSpecifiedConsumptions;
	}

	public List<UsageCounterSpecifiedConsumption> getUsageCounterSpecifiedConsumptions() {
		return usageCounterSpecifiedConsumptions;
	}

	public void setUsageCounterSpecifiedConsumptions(
			List<UsageCounterSpecifiedConsumption> usageCounterSpecifiedConsumptions) {
		this.usageCounterSpecifiedConsumptions = usageCounterSpecifiedConsumptions;
	}
}
