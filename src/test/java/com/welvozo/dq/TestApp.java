package com.welvozo.dq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.welvozo.dq.server.ApiServer;
import com.welvozo.dq.utils.SharedHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;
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

    /** Stores the token that the server stand-in gave this user at login, as LoginActivity does. */
    public static void login(String token) {
        SharedHelper.saveId(RuntimeEnvironment.getApplication(), token);
    }

    /** The device: a GPS fix in the location service and the city its geocoder names for it. */
    public static void feedLocation(double lat, double lon, String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        Address address = new Address(Locale.CHINA);
        address.setLatitude(lat);
        address.setLongitude(lon);
        address.setLocality(city);
        DeviceGeocoder.addresses = Collections.singletonList(address);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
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
