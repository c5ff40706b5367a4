/*
 * Holds one name/value pair of a CRSRequest, sent in the query string. The value is encoded on the
 * way out: CommandFactoryTest sends a User-Agent holding space, &, = and % and gets it back
 * unchanged.
 */
package com.telvirix.crs.serializer;

import java.io.Serializable;

/**
 * One name/value parameter of a CRSRequest, sent as name=value in the query string.
 */
public class CRSRequestParam implements Serializable {

	private static final long serialVersionUID = 2236049163419183473L;
	private String paramName;
	private String paramValue;

	/**
	 * Leaves both the name and the value null until the setters fill them.
	 */
	public CRSRequestParam() {
		super();
	}

	public CRSRequestParam(String paramName, String paramValue) {
		this.paramName = paramName;
		this.paramValue = paramValue;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

}
