/*
 * Names the two CRS server methods; toString returns the path segment that execute appends to the
 * target URL, such as shrMA.pub.
 */
package com.telvirix.crs.command;

public enum CRSRequestMethod {

	shrMARequestMethod("shrMA.pub"), shrTDRequestMethod("shrTD.pub");

	private String method;

	CRSRequestMethod(String method) {
		this.method = method;
	}

	public String toString() {
		if (this.equals(shrMARequestMethod))
			return "shrMA.pub";
		else if (this.equals(shrTDRequestMethod))
			return "shrTD.pub";
		else
			return null;

	}

}
