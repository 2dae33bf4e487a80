/*
 * Initialises RxTool with the application context when the process starts, before any activity is
 * created.
 */
package com.welvozo.dq.application;

import android.app.Application;

import com.vondear.rxtool.RxTool;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //RxToast 等工具类需要先初始化
        RxTool.init(this);
    }
}
