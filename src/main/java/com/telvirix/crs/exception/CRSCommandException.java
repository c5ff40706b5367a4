/*
 * Checked exception for a failed command, created with or without a message.
 */
package com.telvirix.crs.exception;

public class CRSCommandException extends Exception {

	private static final long serialVersionUID = 7721353441900323942L;

	public CRSCommandException() { }

	public CRSCommandException(String message) {
		super(message);
	}
	
}
