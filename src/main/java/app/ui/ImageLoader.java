package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads images from URLs into ImageViews on background threads, with a memory cache. A newer
 * request for a view replaces the older one, and a request whose tag is paused delivers its
 * result only when the tag is resumed.
 */
public final class ImageLoader {
    private static ImageLoader instance = null;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // Daemon threads, so pending downloads never keep the process alive.
            Thread thread = new Thread(runnable, "ImageLoader");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final LruCache<String, Bitmap> memoryCache;
    private final Map<ImageView, ImageRequest> targets = new WeakHashMap<>();
    private final Set<Object> pausedTags = new HashSet<>();
    private final Map<Object, List<Runnable>> pendingDeliveries = new HashMap<>();

    private ImageLoader(Context context) {
        this.context = context;
        // An eighth of the heap, counted in kilobytes.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url);
    }

    /**
     * The view drops its pending request; a result that arrives later is not shown.
     */
    public void cancelRequest(ImageView target) {
        synchronized (targets) {
            ImageRequest request = targets.remove(target);
            if (request != null) {
                request.cancel();
            }
        }
    }

    public void pauseTag(Object tag) {
        synchronized (pausedTags) {
            pausedTags.add(tag);
        }
    }

    /**
     * Delivers, on the main thread, the results that arrived while the tag was paused.
     */
    public void resumeTag(Object tag) {
        final List<Runnable> deliveries;
        synchronized (pausedTags) {
            pausedTags.remove(tag);
            deliveries = pendingDeliveries.remove(tag);
        }
        if (deliveries != null) {
            for (Runnable delivery : deliveries) {
                mainHandler.post(delivery);
            }
        }
    }

    Bitmap getCached(String key) {
        return memoryCache.get(key);
    }

    void putCached(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    Context getContext() {
        return context;
    }

    /**
     * Shows a cached bitmap at once, or starts the download and shows the result when it is there.
     */
    void submit(final ImageRequest request, final ImageView target, final ImageCallback callback) {
        synchronized (targets) {
            ImageRequest previous = targets.put(target, request);
            if (previous != null && previous != request) {
                previous.cancel();
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = request.fetch();
                deliver(request.getTag(), new Runnable() {
                    @Override
                    public void run() {
                        complete(request, target, bitmap, callback);
                    }
                });
            }
        });
    }

    private void deliver(Object tag, Runnable delivery) {
        synchronized (pausedTags) {
            if (tag != null && pausedTags.contains(tag)) {
                List<Runnable> deliveries = pendingDeliveries.get(tag);
                if (deliveries == null) {
                    deliveries = new ArrayList<>();
                    pendingDeliveries.put(tag, deliveries);
                }
                deliveries.add(delivery);
                return;
            }
        }
        mainHandler.post(delivery);
    }

    private void complete(ImageRequest request, ImageView target, Bitmap bitmap, ImageCallback callback) {
        synchronized (targets) {
            if (request.isCancelled() || targets.get(target) != request) {
                return;
            }
            targets.remove(target);
        }
        if (bitmap != null) {
            target.setImageDrawable(new BitmapDrawable(target.getResources(), bitmap));
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onError();
        }
    }

    /**
     * Puts a bitmap from the cache into the view at once.
     */
    void show(ImageView target, Bitmap bitmap, ImageCallback callback) {
        cancelRequest(target);
        target.setImageDrawable(new BitmapDrawable(target.getResources(), bitmap));
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
