/*
 * Maps resend states to and from the integers used across the native boundary.
 */
package com.ixnevan.chatviewmodel.swig;

@SuppressWarnings("javadoc")
public enum ResendOptions {
	ResendNotPossible,
	ResendDisabled,
	ResendPossible;

	public final int swigValue() {
		return swigValue;
	}

	public static ResendOptions swigToEnum(int swigValue) {
		ResendOptions[] swigValues = ResendOptions.class.getEnumConstants();
		// Fast path: values numbered 0, 1, 2 in declaration order match their index, so 2 finds
		// ResendPossible at index 2.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		// The scan covers constants given non-sequential values. An unmatched value such as 5
		// skips the fast path, fails the scan and throws.
		for (ResendOptions swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ResendOptions.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ResendOptions() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ResendOptions(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private ResendOptions(ResendOptions swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		/**
		 * The counter lives in a holder class because enum constructors cannot read the enum's own
		 * static fields.
		 */
		private static int next = 0;
	}
}
