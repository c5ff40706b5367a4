/*
 * Maps the integer codes 0 to 3 to operations. factory turns a code into its constant and gives
 * null for any other code, and toString gives a display label per code.
 */
package com.telvirix.crs.model;

public enum Operation {
	Undefined (0),
	Refill (1),
	Adjustment (2),
	OfflinePromotion (3);
	
	private int opCode;
	
	private Operation(int opCode) {
		this.opCode = opCode;
	}
	
	public String toString() {
		if (opCode == 0) {
			return "Undefined";
		} else if (opCode == 1) {
			return "Refill";
		} else if (opCode == 2) {
			return "Adjustment";
		} else if (opCode == 3){
			return "Offline Promotion";
		} else {
			return "Unknown";
		}
	}
	
	public static Operation factory(int opCode) {
		if (opCode == 0) {
			return Undefined;
		} else if (opCode == 1) {
			return Refill;
		} else if (opCode == 2) {
			return Adjustment;
		} else if (opCode == 3) {
			return OfflinePromotion;
		} else {
			return null;
		}
	}
}
