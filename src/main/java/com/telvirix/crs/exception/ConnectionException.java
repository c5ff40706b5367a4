package com.telvirix.crs.exception;

/**
 * A call that got no 200 answer. The HTTP status travels in the exception: the server's code, or
 * 503 when no answer came at all.
 */
public class ConnectionException extends Exception {

	private static final long serialVersionUID = -3106958216745830184L;

	private int httpStatusCode;

	public ConnectionException(String message, int httpStatusCode) {
		super(message);
		this.httpStatusCode = httpStatusCode;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

}
