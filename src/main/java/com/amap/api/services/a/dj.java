/*
 * Caches byte payloads on disk and later sends the stored entries in one batch. a(String, byte[],
 * di) opens a cache in directory info.a, passes the payload through info.e.b and writes the result
 * under the key unless "<key>.0" already exists there. a(di) reopens that directory, gathers
 * entries through readChunks up to info.f.b() bytes, and hands them to da.a().b. On a reply with
 * code 1 it removes either the sent keys or the whole cache. Each call opens and closes its own
 * cache instance.
 */
package com.amap.api.services.a;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class dj {
    /**
     * 若缓存中不存在该条目，则将数据经 info.e 处理后写入磁盘缓存。
     */
    public static void a(String key, byte[] data, di info)
            throws IOException, CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException,
            NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        cv mDiskLruCache = null;
        OutputStream mOutputStream = null;
        try {
            // An existing "<key>.0" file makes a repeated key a no-op and keeps the old data;
            // nothing has been opened yet, so the finally block has nothing to close.
            if (entryExists(info.a, key)) {
                return;
            }
            File file = new File(info.a);
            if (!file.exists()) {
                file.mkdirs();
            }
            mDiskLruCache = cv.a(file, 1, 1, info.b * info.d);
            mDiskLruCache.a(info.d);
            data = info.e.b(data);
            cv.a editor = mDiskLruCache.b(key);
            mOutputStream = editor.a(0);
            mOutputStream.write(data);
            editor.a();
            mDiskLruCache.c();
        } finally {
            // The stream closes before the cache, and close failures are only printed, so an
            // exception from the try body still reaches the caller unchanged.
            if (mOutputStream != null) {
                try {
                    mOutputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (mDiskLruCache != null) {
                try {
                    mDiskLruCache.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 读取缓存条目并上传，上传成功后删除已上传的条目或清空整个缓存。
     */
    public static void a(di info) {
        // cacheToClose stays null on success, where deleteEntries or clear is the last to use the
        // cache; it is set only on early returns and failures.
        cv mDiskLruCache = null;
        cv cacheToClose = null;
        try {
            if (info.f.c()) {
                info.f.a(true);
                File file = new File(info.a);
                mDiskLruCache = cv.a(file, 1, 1, info.b * info.d);
                List<String> keys = new ArrayList<String>();
                byte[] data = readChunks(mDiskLruCache, info, keys);
                if (data == null || data.length == 0) {
                    // Handing the cache to cacheToClose makes the finally block close it, on every
                    // early return and on the catch path.
                    cacheToClose = mDiskLruCache;
                    return;
                }
                ce request = new ce(data, info.c);
                byte[] response = da.a().b(request);
                // A missing "code" field or any value but 1 counts as failure and keeps every
                // entry on disk for the next call; a non-JSON reply throws into the catch with the
                // same result.
                JSONObject responseJson = new JSONObject(new String(response));
                if (!responseJson.has("code")
                        || responseJson.getInt("code") != 1) {
                    cacheToClose = mDiskLruCache;
                    return;
                } else {
                    if (info.f != null && data != null) {
                        info.f.a(data.length);
                    }
                }
                // 删除条目或清空缓存的方法会自行处理缓存的关闭
                if (info.f.b() < Integer.MAX_VALUE) {
                    // Only the keys collected in readChunks are deleted here, so entries past the
                    // limit stay for later. When info.f.b() is Integer.MAX_VALUE, the size check
                    // there can never trip and every entry was read, so the else branch drops the
                    // whole cache with clear.
                    deleteEntries(mDiskLruCache, keys);
                } else {
                    clear(mDiskLruCache);
                }
            }
        } catch (Throwable t) {
            cacheToClose = mDiskLruCache;
            cf.c(t, "leg", "uts");
        } finally {
            if (cacheToClose != null) {
                try {
                    cacheToClose.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private static byte[] readChunks(cv mDiskLruCache,
                                     di info, List<String> keys) {
        try {
            File file = mDiskLruCache.b();
            if (file == null || !file.exists()) {
                return new byte[0];
            }
            int hasReadSize = 0;
            for (String name : file.list()) {
                // Any name containing ".0" counts, and its key is the text before the first dot:
                // "a1b2.0" gives "a1b2".
                if (name.contains(".0")) {
                    name = name.split("\\.")[0];
                } else {
                    continue;
                }
                byte[] readChunk = dn.a(
                        mDiskLruCache, name, false);
                // With a limit of 100 and entries of 40, 50 and 30 bytes, the totals 40 and 90
                // pass and 120 breaks, so two keys are recorded.
                hasReadSize += readChunk.length;
                // The entry that passes the limit is neither sent nor added to keys, so it stays
                // for a later upload.
                if (hasReadSize > info.f.b()) {
                    break;
                }
                keys.add(name);
                info.g.b(readChunk);
            }
            return info.g.a();
        } catch (Throwable t) {
            // Any failure, such as file.list() returning null, yields an empty array, which a(di)
            // treats as nothing to send.
            cf.c(t, "leg", "gCo");
        }
        return new byte[0];
    }

    /**
     * 删除整个缓存。
     */
    private static void clear(cv mDiskLruCache) {
        try {
            if (mDiskLruCache != null) {
                mDiskLruCache.d();
            }
        } catch (Throwable e) {
            cf.c(e, "ofm", "dlo");
        }
    }

    /**
     * 删除指定的缓存条目，然后关闭缓存。
     */
    private static void deleteEntries(cv mDiskLruCache,
                                      List<String> keys) {
        try {
            if (mDiskLruCache != null) {
                for (String key : keys) {
                    mDiskLruCache.c(key);
                }
                mDiskLruCache.close();
            }
        } catch (Throwable e) {
            cf.c(e, "ofm", "dlo");
        }
    }

    private static boolean entryExists(String cacheDir, String key) {
        try {
            File file = new File(cacheDir, key + ".0");
            if (file.exists()) {
                return true;
            }
        } catch (Throwable e) {
            cf.c(e, "leg", "fet");
        }
        return false;
    }
}
