package com.telvirix.crs.command;

import com.telvirix.crs.exception.BadXmlFormatException;
import com.telvirix.crs.exception.CRSCommandException;
import com.telvirix.crs.exception.ConnectionException;

/**
 * A command represents a method call on the CRS server. Implementations
 * prepare the request, send it and parse the XML response into local objects.
 */
public interface Command {
	/**
	 * Sends the request and parses the response. Results are read afterwards through the
	 * implementing command's getters.
	 */
	void execute() throws BadXmlFormatException, ConnectionException, CRSCommandException;
}
