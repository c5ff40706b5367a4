/*
 * Names nine dedicated-account actions, each bound to an integer code from 0 to 8, and converts
 * between a code, its constant and its display text.
 */
package com.telvirix.crs.model;

public enum DedicatedAccountAction {
	Set(0), Add(1), Subtract(2), Reset(3), Remove(4), Create(5), Modify(6), Reserved(7), Crop(8);

	/**
	 * Code for the action; codes follow declaration order, so ordinal() equals this value for
	 * every constant.
	 */
	private int action;

	DedicatedAccountAction(int action) {
		this.action = action;
	}

	public String toString() {

		if (action == 0)
			return "Set";
		if (action == 1)
			return "Add";
		if (action == 2)
			return "Subtract";
		if (action == 3)
			return "Reset";
		if (action == 4)
			return "Remove";
		if (action == 5)
			return "Create";
		if (action == 6)
			return "Modify";
		if (action == 7)
			return "Reserved";
		if (action == 8)
			return "Crop";
		else
			return "Unknown";

	}

	/**
	 * Maps a code back to its constant; any code outside 0 to 8, such as 9 or -1, returns null, so
	 * callers must check the result before using it.
	 */
	public static DedicatedAccountAction factory(int action) {

		if (action == 0)
			return Set;
		if (action == 1)
			return Add;
		if (action == 2)
			return Subtract;
		if (action == 3)
			return Reset;
		if (action == 4)
			return Remove;
		if (action == 5)
			return Create;
		if (action == 6)
			return Modify;
		if (action == 7)
			return Reserved;
		if (action == 8)
			return Crop;
		else
			return null;

	}

}
