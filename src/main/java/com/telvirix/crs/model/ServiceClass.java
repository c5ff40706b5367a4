package com.telvirix.crs.model;

/**
 * The operator's service classes, by id. Only a short list ships here: add the operator's own
 * ids as constants with a label branch each.
 */
public enum ServiceClass {
	Prepaid (1),
	Postpaid (2),
	Hybrid (3);

	private Integer serviceClass;

	private ServiceClass(Integer serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getLabel() {
		if (this.serviceClass == 1) {
			return "Prepaid";
		} else if (this.serviceClass == 2) {
			return "Postpaid";
		} else if (this.serviceClass == 3) {
			return "Hybrid";
		} else {
			return "";
		}
	}

	public Integer getValue() {
		return this.serviceClass;
	}

	public String toString() {
		return this.getLabel();
	}

	/**
	 * Returns null for a null id and for any id not listed.
	 */
	public static ServiceClass factory(Integer val) {
		if (val==null) {
			return null;
		}
		for (ServiceClass item : ServiceClass.values()) {
			if (item.getValue().equals(val)) {
				return item;
			}
		}
		return null;
	}

}
