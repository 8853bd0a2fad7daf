package app.ui;

/**
 * How an image request uses the memory cache of the ImageLoader.
 */
public enum CachePolicy {
    /**
     * Don't look the image up in the memory cache.
     */
    NO_CACHE,
    /**
     * Don't put the loaded image into the memory cache.
     */
    NO_STORE
}
