// Stand-in for AMap search SDK internals (not served by any registry under these names): reads one cached log entry.
package com.amap.api.services.a;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class dn {
    /** The bytes stored under key (empty when absent); remove drops the entry once read. */
    public static byte[] a(cv cache, String key, boolean remove) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DiskLruCache.Snapshot snapshot = cache.cache.get(key);
        if (snapshot == null) {
            return out.toByteArray();
        }
        try {
            InputStream in = snapshot.getInputStream(0);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            snapshot.close();
        }
        if (remove) {
            cache.c(key);
        }
        return out.toByteArray();
    }
}
