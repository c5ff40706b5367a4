/*
 * Holds the dedicated-account and main-account parts of a specified-consumption section. Each part
 * is built from the matching child of a dom4j element, and either part stays null when its child
 * is missing.
 */
package com.telvirix.crs.model;

import java.io.Serializable;
import java.util.Iterator;

import org.dom4j.Element;

public class AccountSpecifiedConsumption implements Serializable {
    private static final long serialVersionUID = -1168240876601036178L;
    private DedicatedAccountSpecifiedConsumption dedicatedAccountSpecifiedConsumption;
    private MainAccountSpecifiedConsumption mainAccountSpecifiedConsumption;

    public AccountSpecifiedConsumption() {
    }

    @SuppressWarnings("unchecked")
    public AccountSpecifiedConsumption(Element element) {
	// A raw iterator with a cast is used here, hence the unchecked suppression. A repeated child
	// replaces the part built earlier, and any other name is ignored.
	for (Iterator it = element.elementIterator(); it.hasNext();) {
	    Element ec = (Element) it.next();

	    if (ec.getName().equals("dedicatedAccountSpecifiedConsumption"))
		this.dedicatedAccountSpecifiedConsumption = new DedicatedAccountSpecifiedConsumption(
			ec);
	    else if (ec.getName().equals("mainAccountSpecifiedConsumption")) {
		this.mainAccountSpecifiedConsumption = new MainAccountSpecifiedConsumption(
			ec);
	    }
	}
    }

    public DedicatedAccountSpecifiedConsumption getDedicatedAccountSpecifiedConsumption() {
	return this.dedicatedAccountSpecifiedConsumption;
    }

    public void setDedicatedAccountSpecifiedConsumption(
	    DedicatedAccountSpecifiedConsumption dedicatedAccountSpecifiedConsumption) {
	this.dedicatedAccountSpecifiedConsumption = dedicatedAccountSpecifiedConsumption;
    }

    public MainAccountSpecifiedConsumption getMainAccountSpecifiedConsumption() {
	return this.mainAccountSpecifiedConsumption;
    }

    public void setMainAccountSpecifiedConsumption(
	    MainAccountSpecifiedConsumption mainAccountSpecifiedConsumption) {
	this.mainAccountSpecifiedConsumption = mainAccountSpecifiedConsumption;
    }
}
