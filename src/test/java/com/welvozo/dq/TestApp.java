package com.welvozo.dq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvozo.dq.server.ApiServer;

import java.util.function.BooleanSupplier;

/** The API server stand-in for the tests, started once per JVM on a free port, and the main-looper wait. */
public final class TestApp {
    private static ApiServer server;

    private TestApp() {
    }

    /** The running server with its initial data; the app's base URL setting points at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("dq.api.url", server.baseUrl());
        }
        server.reset();
        return server;
    }

    /**
     * The test thread is Robolectric's paused main looper: what io() threads post to it runs only
     * when the test idles it. Idle, check, sleep a little, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
