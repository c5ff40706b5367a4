/*
 * Pairs each teleservice name with a fixed integer code, turning codes into constants through
 * factory and constants into display text through toString.
 */
package com.telvirix.crs.model;

public enum TeleserviceCodes {

	Voice(0), Fax(1), Data(2), Unknown(3), SMS(4), GPRS(5), Content(6), VideoTelephony(7), VideoConference(8);

	private final int code;

	TeleserviceCodes(int val) {
		this.code = val;
	}

	public int getValue() {
		return code;
	}

	/**
	 * Picks the text by code, not by constant name. Code 3 (Unknown) has no branch and falls to
	 * the else, so it prints as "3", while VideoTelephony prints as "Video Telephony".
	 */
	public String toString() {
		if (code == 0) {
			return "Voice";
		} else if (code == 1) {
			return "Fax";
		} else if (code == 2) {
			return "Data";
		} else if (code == 4) {
			return "SMS";
		} else if (code == 5) {
			return "GPRS";
		} else if (code == 6) {
			return "Content";
		} else if (code == 7) {
			return "Video Telephony";
		} else if (code == 8) {
			return "Video Conference";
		} else {
			return code+"";
		}
	}
	
	/**
	 * Linear scan over values() that returns the constant whose code equals val, or null when none
	 * does; for example, factory(4) gives SMS and factory(9) gives null.
	 */
	public static TeleserviceCodes factory(int val) {
		for (TeleserviceCodes l: TeleserviceCodes.values()) {
			if (l.getValue() == val) {
				return l;
			}
		}
		return null;
	}
}
