/*
 * Kinds of account action, each tied to an integer code from 0 to 6. factory maps a code back to
 * its constant, and toString gives the constant's own name.
 */
package com.telvirix.crs.model;

public enum AccountAction {
    Set(0), Add(1), Subtract(2), Reset(3), Remove(4), Create(5), Modify(6);

    private int action;

    AccountAction(int action) {
	this.action = action;
    }

    public String toString() {
	if (this.action == 0)
	    return "Set";
	if (this.action == 1)
	    return "Add";
	if (this.action == 2)
	    return "Subtract";
	if (this.action == 3)
	    return "Reset";
	if (this.action == 4)
	    return "Remove";
	if (this.action == 5)
	    return "Create";
	if (this.action == 6)
	    return "Modify";
	return "Unknown";
    }

    /**
     * Returns null for any code outside 0 to 6, so callers must check the result before use.
     */
    public static AccountAction factory(int action) {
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
	return null;
    }
}
