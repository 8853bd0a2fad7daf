package app.ui;

/**
 * Told on the main thread whether an image request has put its image into the target.
 */
public interface ImageCallback {
    void onSuccess();

    void onError();
}
