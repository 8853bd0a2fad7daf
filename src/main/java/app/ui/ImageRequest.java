/*
 * Holds the options of one image load and carries it from the calling thread to a loader worker
 * thread. into() first looks in the memory cache under a key built from the URL and the target
 * size, and shows a hit at once. Otherwise it sets the placeholder and hands the request to the
 * loader. On a worker, fetch() reads the bytes, decodes and scales them, and stores the bitmap in
 * the cache. Options set before into() are the ones fetch() later reads on that worker.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One image to load from a URL (http, https, file or content), built by ImageLoader.load and
 * started by into().
 */
public final class ImageRequest {
    private final ImageLoader loader;
    private final String url;
    /**
     * A size of 0 on either side keeps the decoded size, since fetch scales only when both values
     * are positive.
     */
    private int targetWidth = 0;
    private int targetHeight = 0;
    private boolean showPlaceholder = true;
    private Drawable placeholder = null;
    private boolean readCache = true;
    private boolean writeCache = true;
    private Object tag = null;
    /**
     * Volatile because the loader sets it while fetch reads it on a worker thread.
     */
    private volatile boolean cancelled = false;

    ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /**
     * Scales the loaded image to this size.
     */
    public ImageRequest resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    /**
     * The view keeps what it shows until the image is there.
     */
    public ImageRequest noPlaceholder() {
        showPlaceholder = false;
        return this;
    }

    /**
     * Shown in the view while the image loads.
     */
    public ImageRequest placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /**
     * Policies add up. NO_CACHE turns off the lookup in into, NO_STORE turns off the store in
     * fetch, and any other value changes nothing.
     */
    public ImageRequest memoryPolicy(CachePolicy policy, CachePolicy... additional) {
        applyPolicy(policy);
        for (CachePolicy other : additional) {
            applyPolicy(other);
        }
        return this;
    }

    /**
     * Groups requests, so that ImageLoader.pauseTag/resumeTag act on all of them.
     */
    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void into(ImageView target, ImageCallback callback) {
        if (readCache) {
            // The size is part of the key, so one URL loaded at 100x100 and unscaled gives two
            // entries, "u#100x100" and "u#0x0".
            Bitmap cached = loader.getCached(cacheKey());
            if (cached != null) {
                loader.show(target, cached, callback);
                return;
            }
        }
        if (showPlaceholder) {
            // A null placeholder clears the view.
            target.setImageDrawable(placeholder);
        }
        loader.submit(this, target, callback);
    }

    Object getTag() {
        return tag;
    }

    void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }

    /**
     * Runs on a background thread. Returns null when the image can't be read or decoded.
     */
    Bitmap fetch() {
        // A request cancelled before its worker starts skips the read; the loader already drops
        // results of cancelled requests.
        if (cancelled) {
            return null;
        }
        try {
            byte[] data = readAll();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                return null;
            }
            // Example: an 800x600 image with resize(200, 150) becomes 200x150, while resize(200,
            // 0) leaves it at 800x600.
            if (targetWidth > 0 && targetHeight > 0
                    && (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            }
            if (writeCache) {
                loader.putCached(cacheKey(), bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            // Every read or decode failure ends as null, which the loader reports as onError.
            Logger.logException("ImageRequest", e);
            return null;
        }
    }

    private byte[] readAll() throws IOException {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        InputStream in;
        HttpURLConnection connection = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            // Integer division groups status codes: 204 / 100 = 2 passes, while 304 or 404 gives 3
            // or 4 and throws.
            if (connection.getResponseCode() / 100 != 2) {
                int code = connection.getResponseCode();
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
            in = connection.getInputStream();
        } else {
            in = loader.getContext().getContentResolver().openInputStream(uri);
            // Both file and content URIs are opened through the ContentResolver.
            if (in == null) {
                throw new IOException("cannot open " + url);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs whether or not the copy finished, so the stream and any HTTP connection are
            // released on errors too.
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void applyPolicy(CachePolicy policy) {
        if (policy == CachePolicy.NO_CACHE) {
            readCache = false;
        } else if (policy == CachePolicy.NO_STORE) {
            writeCache = false;
        }
    }

    private String cacheKey() {
        return url + "#" + targetWidth + "x" + targetHeight;
    }
}
