// Stand-in for AMap search SDK internals (not served by any registry under these names): logs an SDK error with where it happened.
package com.amap.api.services.a;

import android.util.Log;

public class cf {
    public static void c(Throwable t, String className, String method) {
        Log.e("AMapSDK", className + "." + method, t);
    }
}
