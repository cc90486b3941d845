/*
 * Returns the cache directory after calling mkdirs, which does nothing when the directory already
 * exists.
 */
package util;

import android.content.Context;

import java.io.File;

/**
 * The app's cache directory, created when it is missing.
 */
public final class DirUtils {
    private DirUtils() {
    }

    public static File dir(Context context) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
