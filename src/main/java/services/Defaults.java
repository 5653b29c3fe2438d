/*
 * Holds a single int constant, zero, set in a static initializer.
 */
package services;

public final class Defaults {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}
}
