/*
 * Opens Baidu Map's geocoder view or AMap's keyword navigation on an address through a deep link
 * aimed at that app's package; when no activity answers the intent, a toast asks the user to
 * install the app.
 */
package com.welvozo.dq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vondear.rxtool.view.RxToast;

/**
 * Opens an installed map app on an address; without the app a toast says so.
 */
public class MapUtil {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static void JumpBaiduMap(String address, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent, "请先安装百度地图");
    }

    public static void JumpGaodeMap(String address, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2"));
        intent.setPackage(GAODE_PACKAGE);
        start(context, intent, "请先安装高德地图");
    }

    private static void start(Context context, Intent intent, String notInstalled) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // A non-Activity context has no task to start into, so the new-task flag is required.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            RxToast.normal(notInstalled);
        }
    }
}
