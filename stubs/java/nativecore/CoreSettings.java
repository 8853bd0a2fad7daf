/*
 * Part of the native core stand-in (see Core): the core's settings store, one table per scope,
 * kept in a file in the storage directory the app gives the core at creation, so that settings
 * outlive a restart of the app.
 */
package nativecore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class CoreSettings {
    private final Properties values = new Properties();
    private File file;

    public static CoreSettings get() {
        return Core.model(CoreSettings.class);
    }

    /** Reads the settings stored in the directory; from now on each change is stored there. */
    public void open(File directory) {
        file = new File(directory, "core-settings.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String read(int scope, String key) {
        return values.getProperty(scope + "/" + key);
    }

    public void write(int scope, String key, String value) {
        values.setProperty(scope + "/" + key, value);
        if (file != null) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
