package com.telvirix.crs.util;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class StringUtils {
	/**
	 * Writes the XML dateTime form the answers use, e.g. 2026-01-31T23:59:00. The text goes into
	 * the query as it is, so it holds no character that needs URL encoding.
	 */
	public static String formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
	}

	public static String getPrettyPrintXML(Element element) {
		StringWriter out = new StringWriter();
		try {
			XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
			writer.write(element);
			writer.flush();
		} catch (IOException e) {
			return element.asXML();
		}
		return out.toString();
	}
}
