// Stand-in for AMap search SDK internals (not served by any registry under these names): the log cache/upload settings that dj reads.
package com.amap.api.services.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class di {
    /** cache directory */
    public String a;
    /** cache size, in units of d */
    public long b;
    /** upload URL */
    public String c;
    /** size unit and entry cap */
    public int d;
    public e e;
    public f f;
    public g g;

    /** Turns an entry into its stored form (gzip). */
    public static class e {
        public byte[] b(byte[] data) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data);
            }
            return out.toByteArray();
        }
    }

    /** Upload policy: one upload at a time, at most b() bytes per upload. */
    public static class f {
        private final int limit;
        private boolean uploading;

        public f(int limit) {
            this.limit = limit;
        }

        public boolean c() {
            return !uploading;
        }

        public void a(boolean uploading) {
            this.uploading = uploading;
        }

        /** dj reports the bytes it sent; nothing here reads them. */
        public void a(int sentBytes) {
        }

        public int b() {
            return limit;
        }
    }

    /** Gathers the entries of one upload; a() hands them over and starts afresh. */
    public static class g {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        public void b(byte[] data) {
            buffer.write(data, 0, data.length);
        }

        public byte[] a() {
            byte[] data = buffer.toByteArray();
            buffer.reset();
            return data;
        }
    }
}
