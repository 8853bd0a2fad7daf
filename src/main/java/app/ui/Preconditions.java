package app.ui;

/**
 * Argument and state checks that fail fast with an exception.
 */
final class Preconditions
{
	private Preconditions()
	{
	}

	/**
	 * @throws IllegalArgumentException if the expression is false
	 */
	static void checkArgument(final boolean expression)
	{
		if (!expression)
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * @return the reference, if it is not null
	 * @throws NullPointerException if the reference is null
	 */
	static <T> T checkNotNull(final T reference)
	{
		if (reference == null)
		{
			throw new NullPointerException();
		}
		return reference;
	}
}
