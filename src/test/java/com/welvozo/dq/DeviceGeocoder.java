package com.welvozo.dq;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's geocoder in the tests: every Geocoder the app creates answers the addresses that
 * TestApp.feedLocation set (Robolectric's own shadow answers only the instance it was given).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    static List<Address> addresses = Collections.emptyList();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }
}
