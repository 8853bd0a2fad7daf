package app.ui;

/**
 * Registry of objects stored under a string key.
 */
public interface KeyedCallbackRegistry {

    /**
     * Called to register object for the key.
     */
    void register( String key, PermissionCallback obj );

    /**
     * @return true, if an object is registered for the key. False otherwise.
     */
    boolean isRegistered( final String key );
}
