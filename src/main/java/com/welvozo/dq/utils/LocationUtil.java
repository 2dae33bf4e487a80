/*
 * Locates the device from two sources at once: the AMap client in high-accuracy mode, and every
 * enabled LocationManager provider, whose last known fix is sent first and whose later fixes
 * follow. A device fix is wrapped in an AMapLocation and given a city from Geocoder on a worker
 * thread. Both paths meet in deliver, which posts to the main thread and passes the fix on only
 * while a run started by dingwei has not been stopped. destroyLocation also releases the AMap
 * client and forgets the listener.
 */
package com.welvozo.dq.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device through the AMap client and, beside it, through Android's own LocationManager
 * (last known fix and updates); a device fix gets its city from Geocoder. Fixes reach the listener
 * on the main thread until stopLocation is called.
 */
public class LocationUtil {

    public interface OnLocChangedListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClient mLocationClient;
    private LocationManager mLocationManager;
    private OnLocChangedListener mListener;
    /**
     * Written by the start and stop calls and read inside runnables posted to the main thread, so
     * it is volatile; deliver checks it when the post runs, not when it is queued.
     */
    private volatile boolean isLocating;

    private final LocationListener mDeviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            fromDevice(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationUtil(Context context) {
        this.context = context.getApplicationContext();
        mLocationClient = new AMapLocationClient(this.context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            // AMap fixes with an error code are dropped without a report; only successful ones go
            // on.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                deliver(aMapLocation);
            }
        });
        mLocationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocChangedListener(OnLocChangedListener listener) {
        mListener = listener;
    }

    //开始定位
    public void dingwei() {
        // Set before either source starts, since a last known fix can reach deliver within this
        // method.
        isLocating = true;
        mLocationClient.startLocation();
        if (mLocationManager == null) {
            return;
        }
        try {
            // Only enabled providers are listed; each one first replays its cached fix, then
            // streams updates with zero minimum time and distance on the main looper, so every
            // change the provider reports is passed on.
            for (String provider : mLocationManager.getProviders(true)) {
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null) {
                    fromDevice(last);
                }
                mLocationManager.requestLocationUpdates(provider, 0, 0, mDeviceListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No location permission: only the AMap client is asked.
        }
    }

    public void stopLocation() {
        isLocating = false;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mDeviceListener);
        }
    }

    public void destroyLocation() {
        stopLocation();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // With the listener gone, posts still queued find it null and deliver nothing.
        mListener = null;
    }

    /**
     * The city lookup may block, so it runs off the main thread.
     */
    private void fromDevice(Location location) {
        new Thread(() -> {
            // The AMapLocation is built from the platform fix, and the city is added before
            // delivery.
            AMapLocation aMapLocation = new AMapLocation(location);
            aMapLocation.setCity(city(location.getLatitude(), location.getLongitude()));
            deliver(aMapLocation);
        }).start();
    }

    private String city(double lat, double lon) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            // Chinese locale for place names and at most one result; the first address's locality
            // becomes the city, while a missing result, a missing locality or an exception gives
            // an empty string.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lon, 1);
            if (list != null && !list.isEmpty() && list.get(0).getLocality() != null) {
                return list.get(0).getLocality();
            }
        } catch (Exception e) {
            // No geocoder answer: the city stays empty.
        }
        return "";
    }

    private void deliver(AMapLocation aMapLocation) {
        // A null city becomes empty, so listeners never see null here.
        if (aMapLocation.getCity() == null) {
            aMapLocation.setCity("");
        }
        handler.post(() -> {
            if (isLocating && mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }
        });
    }
}
