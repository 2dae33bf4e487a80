/*
 * Robolectric tests that run without AppTest: one checks the WeChat refresh receiver, the others
 * check log caching against a JDK HttpServer on a free localhost port. That server's /log handler
 * records each request body in posted and answers with the current reply, using status 200 when it
 * starts with "{" and 500 otherwise. The cache tests call dj.a with keys and bytes, then with a di
 * built by info(limit), and judge the outcome only by the files left in dir and by the gunzipped
 * bodies posted. A new server starts before each test and is stopped after it.
 */
package com.welvozo.dq.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.amap.api.services.a.di;
import com.amap.api.services.a.dj;
import com.sun.net.httpserver.HttpServer;
import com.welvozo.dq.wxapi.AppRegister;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** WeChat's refresh receiver, AMap's log cache upload (dj). */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer http;
    private final List<byte[]> posted = new ArrayList<>();
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile.
     */
    private volatile String reply = "{\"code\":1}";
    private File dir;

    @Before
    public void setUp() {
        startServer();
        // The cache directory sits under the app's cache dir; files are expected there as key plus
        // ".0".
        dir = new File(app.getCacheDir(), "amap-log");
    }

    private void startServer() {
        try {
            // Port 0 lets the system choose a free port; info() reads the actual port back from
            // the server's address.
            http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        } catch (java.io.IOException e) {
            // Wrapping the IOException as an AssertionError lets it fail the test from a method
            // without a throws clause.
            throw new AssertionError(e);
        }
        http.createContext("/log", ex -> {
            posted.add(read(ex.getRequestBody()));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // For example, "server error" gets a 500, while "{\"msg\":\"no code\"}" gets a 200
            // with no code field.
            ex.sendResponseHeaders(reply.startsWith("{") ? 200 : 500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    @Test
    public void weChatRefreshBroadcastRegistersTheAppWithTheSdk() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(refresh, 0);
        // The manifest must register AppRegister as the first receiver for this action.
        assertEquals(AppRegister.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(refresh);
        // Idling the main looper delivers the broadcast.
        shadowOf(Looper.getMainLooper()).idle();

        // WeChat is not installed here, so the SDK's registerApp stops at its check of WeChat's signature.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("register app failed for wechat app signature check failed")));
    }

    @Test
    public void logIsCachedOncePerKeyAndUploadedUntilTheServerAccepts() throws Exception {
        dj.a("k1", bytes("first"), info(Integer.MAX_VALUE - 1));
        dj.a("k1", bytes("again"), info(Integer.MAX_VALUE - 1));
        dj.a("k2", bytes("second"), info(Integer.MAX_VALUE - 1));
        // The second write for k1 leaves the cached "first" in place.
        assertEquals("first", gunzip(Files.readAllBytes(new File(dir, "k1.0").toPath())));

        reply = "{\"code\":0}";
        // A code of 0 still posts both entries, in either order, but both files stay.
        dj.a(info(Integer.MAX_VALUE - 1));
        assertEquals(1, posted.size());
        String sent = gunzip(posted.get(0));
        assertTrue(sent.equals("firstsecond") || sent.equals("secondfirst"));
        assertTrue(new File(dir, "k1.0").exists() && new File(dir, "k2.0").exists());

        reply = "{\"code\":1}";
        // A code of 1 posts again and deletes both files.
        dj.a(info(Integer.MAX_VALUE - 1));
        assertEquals(2, posted.size());
        assertFalse(new File(dir, "k1.0").exists() || new File(dir, "k2.0").exists());

        // nothing cached: nothing is posted
        dj.a(info(Integer.MAX_VALUE - 1));
        assertEquals(2, posted.size());
    }

    @Test
    public void acceptedUploadDeletesOnlyTheEntriesItSent() throws Exception {
        for (String k : new String[]{"k1", "k2", "k3"}) {
            // Each entry is two bytes, six in all, with limit 50 in the di.
            dj.a(k, bytes(k), info(50));
        }
        dj.a(info(50));
        String[] left = dir.list((d, name) -> name.endsWith(".0"));
        assertEquals(1, left.length);
        // The accepted upload carried four characters, that is two of the three entries, and
        // exactly the one it left out is still on disk.
        assertEquals(4, gunzip(posted.get(0)).length());
        assertFalse(gunzip(posted.get(0)).contains(left[0].substring(0, 2)));
    }

    @Test
    public void unlimitedUploadClearsTheCacheAndFailedUploadsKeepIt() throws Exception {
        dj.a("k1", bytes("kept"), info(Integer.MAX_VALUE));

        reply = "server error";
        // A 500 reply, a 200 without a code, and then no server at all: only the first two reach
        // the handler, and the file is kept each time.
        dj.a(info(Integer.MAX_VALUE));
        reply = "{\"msg\":\"no code\"}";
        dj.a(info(Integer.MAX_VALUE));
        http.stop(0);
        dj.a(info(Integer.MAX_VALUE));
        assertEquals(2, posted.size());
        assertEquals("kept", gunzip(Files.readAllBytes(new File(dir, "k1.0").toPath())));

        reply = "{\"code\":1}";
        startServer();
        // info() is called afresh, so it uses the restarted server's new port.
        dj.a(info(Integer.MAX_VALUE));
        assertEquals(3, posted.size());
        // With limit Integer.MAX_VALUE an accepted upload leaves the directory empty.
        assertEquals(0, dir.list().length);
    }

    private di info(int limit) {
        di info = new di();
        // a carries the cache directory's path and c the server's /log URL; the other fields are
        // fixed values.
        info.a = dir.getPath();
        info.b = 20;
        info.d = 1024;
        info.c = "http://localhost:" + http.getAddress().getPort() + "/log";
        info.e = new di.e();
        info.f = new di.f(limit);
        info.g = new di.g();
        return info;
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String gunzip(byte[] data) throws Exception {
        return new String(read(new GZIPInputStream(new ByteArrayInputStream(data))), StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop stops when read returns 0 or -1 and copies only the n bytes actually read each
        // time.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
