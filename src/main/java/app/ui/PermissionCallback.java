package app.ui;

/**
 * Receives the outcome of a runtime permission request made through a KeyedCallbackRegistry.
 */
public interface PermissionCallback
{
	void onPermissionGranted();

	void onPermissionDenied();

	/**
	 * The permission was denied, but the system would still show the request again. By default
	 * this counts as a denial.
	 */
	default void onRationaleRequired()
	{
		onPermissionDenied();
	}
}
