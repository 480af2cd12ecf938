/*
 * Passes two files and a string unchanged to its superclass constructor.
 */
package app.storage;

import com.google.android.gms.internal.ads.Sy;

import java.io.File;

public final class CacheFileStore extends Sy {
    public CacheFileStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}
