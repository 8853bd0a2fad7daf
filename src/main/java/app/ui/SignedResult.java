package app.ui;

public class SignedResult extends ResultWithCode {
	/**
	 * The result data.
	 */
	private byte[] data;

	/**
	 * The normalized identifier of the result.
	 */
	private final String hash;

	/**
	 * The signature of the data.
	 */
	private byte[] signature;

	/**
	 * Constructs a signed result with the given result code and signed data.
	 *
	 * @param hash The identifier for the result; it is normalized before it is stored.
	 * @param result The result code.
	 * @param jsonData The result data.
	 * @param signature The signature of the data.
	 */
	public SignedResult(final String hash, final int result, final byte[] jsonData, final byte[] signature) {
		super(result);
		// The arrays are stored by reference, not copied. Later changes by the caller show
		// through.
		setData(jsonData);
		setSignature(signature);
		// The hash is normalized once here, so getHash returns the normalized form rather than the
		// argument.
		this.hash = IdNormalizer.normalizeId(hash);
	}

	/**
	 * Retrieves the hash identifier for the result.
	 *
	 * @return The hash identifier for the result.
	 */
	public String getHash() {
		return hash;
	}

	/**
	 * Indicates if this object contains signed data.
	 *
	 * @return True if a signature is set, false otherwise.
	 */
	public boolean isSigned() {
		return signature != null;
	}

	/**
	 * Sets the result data that was received.
	 *
	 * @param signed The result data that was received.
	 */
	public void setData(final byte[] signed) {
		data = signed;
	}

	/**
	 * Sets the signature for the data.
	 *
	 * @param signature The signature for the data.
	 */
	public void setSignature(final byte[] signature) {
		this.signature = signature;
	}

	@Override
	public boolean isValid() {
		// All four must hold: a non-empty hash and value, plus non-null signature and data.
		return !HelperFuncs.isEmpty(hash) && !HelperFuncs.isEmpty(value) && signature != null && data != null;
	}
}
