package app.ui;

public class ResultBase {
	/**
	 * One shared instance with an empty value. Its field is final, so the same instance can be
	 * reused.
	 */
	public static final ResultBase EMPTY = new ResultBase("");

	/**
	 * The value of this result.
	 */
	public final String value;


	/**
	 * Constructs a result with the given value.
	 *
	 * @param result The value of the result.
	 */
	protected ResultBase(final String result) {
		value = result;
	}

	/**
	 * Retrieves a value indicating if this result is valid, i.e. the value is not empty.
	 *
	 * @return True if the result is valid, false otherwise.
	 */
	public boolean isValid() {
		// Validity here depends on value alone; subclasses override this to add more conditions.
		return !HelperFuncs.isEmpty(value);
	}
}
