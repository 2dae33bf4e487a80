// Stand-in for AMap search SDK internals (not served by any registry under these names): the log disk cache, handing on to Jake Wharton's DiskLruCache.
package com.amap.api.services.a;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class cv implements Closeable {
    final DiskLruCache cache;
    private int maxCount = Integer.MAX_VALUE;

    private cv(DiskLruCache cache) {
        this.cache = cache;
    }

    public static cv a(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new cv(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /** Caps the number of entries; the oldest ones go on the next flush. */
    public void a(int maxCount) {
        this.maxCount = maxCount;
    }

    public a b(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new a(editor);
    }

    public File b() {
        return cache.getDirectory();
    }

    public void c() throws IOException {
        File[] files = b().listFiles((dir, name) -> name.endsWith(".0"));
        if (files != null && files.length > maxCount) {
            List<File> entries = new ArrayList<>();
            Collections.addAll(entries, files);
            Collections.sort(entries, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
            for (int i = 0; i < entries.size() - maxCount; i++) {
                String name = entries.get(i).getName();
                cache.remove(name.substring(0, name.length() - 2));
            }
        }
        cache.flush();
    }

    public boolean c(String key) throws IOException {
        return cache.remove(key);
    }

    public void d() throws IOException {
        cache.delete();
    }

    @Override
    public void close() throws IOException {
        cache.close();
    }

    public static final class a {
        private final DiskLruCache.Editor editor;

        a(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream a(int index) throws IOException {
            return editor.newOutputStream(index);
        }

        public void a() throws IOException {
            editor.commit();
        }
    }
}
