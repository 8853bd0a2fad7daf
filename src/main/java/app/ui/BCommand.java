package app.ui;

/**
 * Common interface for all commands.
 */
public interface BCommand {

	/**
	 * Each accessor selects a field by the ParameterKey passed in.
	 */
	ByteArrayValue getBytes(final ParameterKey property);

	StringValue getString(final ParameterKey property);


	ValueHolder getValue(final ParameterKey property);

	/**
	 * Returns the list stored under a key.
	 * @param property The list key.
	 * @return A wrapper for the list.
	 */
	ListValue getList(final ParameterKey property);


	/**
	 * Sets a boolean value for the <code>property</code>.
	 * @param property The key of the property.
	 * @param val The boolean value to assign.
	 */
	void setValue(final ParameterKey property, boolean val);


	/**
	 * Closes the command.
	 */
	void close();

	/**
	 * @param property The key of the struct.
	 * @return The struct stored under the key.
	 */
	StructValue getStruct(final ParameterKey property);

	/**
	 * Whether this command is usable.
	 */
	boolean isValid();

	CommandType getCommandType();

	void reset();

	/**
	 * True for a command kept past the consumer call that received it: the dispatcher then leaves
	 * it unreset.
	 */
	boolean isRetained();

	/**
	 * The wrapper classes are built from this id alone, by passing it to the native command
	 * constructor.
	 */
	long getId();
}
