/*
 * Checked exception for a rejected request message; the constructor puts a fixed label in front of
 * the given text.
 */
package com.telvirix.crs.exception;

public class BadXmlFormatException extends Exception {
    private static final long serialVersionUID = 4526052889981778578L;

    public BadXmlFormatException(String message) {
	super("Illegal request message: " + message);
    }
}
