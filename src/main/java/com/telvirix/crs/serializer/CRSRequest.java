/*
 * Holds a call's method name and an unordered set of name/value parameters, which are read and
 * updated by scanning the set for a matching name.
 */
package com.telvirix.crs.serializer;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * CRSRequest class entity
 * 
 *
 */
public class CRSRequest implements Serializable {

	private static final long serialVersionUID = -9154141175918915992L;
	private Set<CRSRequestParam> params = new HashSet<CRSRequestParam>();
	private String method;

	public CRSRequest() {
		super();
	}

	public CRSRequest(String method) {
		this.method = method;
	}

	public void addParam(String paramName, String paramValue) {
		CRSRequestParam param = new CRSRequestParam(paramName, paramValue);
		params.add(param);
	}

	public void addParam(CRSRequestParam param) {
		params.add(param);
	}

	/**
	 * Returns the value of the first param whose name matches, or null when none does; if several
	 * share a name, which one wins depends on the set's iteration order.
	 */
	public String getValue(String paramName) {
		for (CRSRequestParam param: params)
			if (param.getParamName().equals(paramName))
				return param.getParamValue();
		
		return null;
	}

	/**
	 * Changes the matching param in place and returns true; an absent name adds nothing and
	 * returns false, so new names must go through addParam.
	 */
	public boolean setValue(String paramName, String paramValue) {
		for (CRSRequestParam param : params)
			if (param.getParamName().equals(paramName)) {
				param.setParamValue(paramValue);
				return true;
			}

		return false;
	}

	/**
	 * Hands out the live set, so a caller's changes alter this request.
	 */
	public Set<CRSRequestParam> getParams() {
		return params;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

}
