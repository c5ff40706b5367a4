/*
 * Maps the numeric dedicated-account unit codes 0 to 6 onto named constants, with factory turning
 * a code into its constant and toString giving the constant's name.
 */
package com.telvirix.crs.model;

public enum DedicatedAccountUnitType {
	Time(0),
	Money(1),
	TotalOctets(2),
	InputOctets(3),
	OutputOctets(4),
	ServiceSpecificUnit(5),
	Volume(6);
	
	private int type;
	
	
	DedicatedAccountUnitType(int type) {
		this.type = type;
	}
	
	public String toString(){
		if (type==0) return "Time";
		if (type==1) return "Money";
		if (type==2) return "TotalOctets";
		if (type==3) return "InputOctets";
		if (type==4) return "OutputOctets";
		if (type==5) return "ServiceSpecificUnit";
		if (type==6) return "Volume";
		return "Unknown";
	}
	
	/**
	 * Any code outside 0 to 6 returns null, so callers must check; for example, 2 gives
	 * TotalOctets.
	 */
	public static DedicatedAccountUnitType factory (int type) {
		if (type==0) return Time;
		if (type==1) return Money;
		if (type==2) return TotalOctets;
		if (type==3) return InputOctets;
		if (type==4) return OutputOctets;
		if (type==5) return ServiceSpecificUnit;
		if (type==6) return Volume;
		return null;
	}
}
