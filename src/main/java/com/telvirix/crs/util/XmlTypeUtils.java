/*
 * Turns XML Schema lexical strings into Java wrapper values through JAXB's DatatypeConverter, with
 * null or empty input giving null instead of a parse attempt.
 */
package com.telvirix.crs.util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;

public class XmlTypeUtils {
	public static Date convertDate(String xsdDate) {
		if (xsdDate == null || xsdDate.length() == 0)
			return null;

		// Parses the xsd:dateTime form; getTime then yields the instant that the parsed fields and
		// any offset denote.
		Calendar cal = DatatypeConverter.parseDateTime(xsdDate);

		return cal.getTime();
	}

	public static Float convertFloat(String xsdDecimal) {
		if (xsdDecimal == null || xsdDecimal.length() == 0)
			return null;

		BigDecimal decimal = DatatypeConverter.parseDecimal(xsdDecimal);

		// Narrowing to float can lose digits, e.g. 123456789 becomes 123456792.
		return decimal.floatValue();
	}

	public static Integer convertInt(String xsdInt) {
		if (xsdInt == null || xsdInt.length() == 0)
			return null;

		return DatatypeConverter.parseInt(xsdInt);
	}

	public static Long convertLong(String xsdLong) {
		if (xsdLong == null || xsdLong.length() == 0)
			return null;

		return DatatypeConverter.parseLong(xsdLong);
	}
	
	public static Boolean convertBool(String xsdBool) {
		if (xsdBool == null || xsdBool.length() == 0)
			return null;

		// XML Schema's boolean forms are true, false, 1 and 0.
		return DatatypeConverter.parseBoolean(xsdBool);
	}
}
