/*
 * Pairs each language with a numeric code and a label, and converts either form back to the
 * constant.
 */
package com.telvirix.crs.model;

public enum Language {
	Portuguese (1),
	English (2);

	private Integer language;

	private Language(Integer language) {
		this.language = language;
	}

	public String getLabel() {
		if (this.language == 1) {
			return "Portuguese";
		} else if (this.language == 2) {
			return "English";
		} else {
			return "";
		}
	}

	public Integer getValue() {
		return this.language;
	}

	public String toString() {
		return this.getLabel();
	}

	/**
	 * Returns null for a null code or one matching no constant; for example, 2 gives English and 3
	 * gives null.
	 */
	public static Language factory(Integer val) {
		if (val==null) {
			return null;
		}
		for (Language item : Language.values()) {
			if (item.getValue().equals(val)) {
				return item;
			}
		}
		return null;
	}
	
	/**
	 * val must not be null, since trim is called on it. Matching is exact after trimming, so "
	 * English " gives English while "english" gives null.
	 */
	public static Language factory(String val) {
		if (val.trim().equals("Portuguese")) {
			return Portuguese;
		}
		if (val.trim().equals("English")) {
			return English;
		}
		return null;
	}

}
